// Stand-in for Firebase App Check's token listener (firebase-appcheck internal): told each new token result.
package mLK25U9RrowxsiM3K03l;

public interface qtBhlrMn6JXIWSILo1EDydGcK<T> {
    void N1CYlHQ1NFNvkRqgphjQjT(T value);
}
