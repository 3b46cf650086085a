// Stand-in for Firestore's async supplier type (firebase-firestore internal): work that yields a value.
package dBkUn5GcR1RERLKKVt0Cac5TKxgZz;

public final class w8haQrj6UYWkOcw2kWh {
    public interface X389cSQZxQgsn {
        Object get();
    }
}
