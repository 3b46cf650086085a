// Stand-in for Firebase's App Check token provider (firebase-functions internal): the App Check instance once available, how
// often it changed, and the listener told each new token.
package eqjD8gxZYdpLRPVw0eq5nqGEhxE;

public final class ZjmmLyd2VUNrtq36vXy {
    public qAErtY3SeAaO.X389cSQZxQgsn L9sEygmcjptjG;
    public int N1CYlHQ1NFNvkRqgphjQjT;
    public mLK25U9RrowxsiM3K03l.qtBhlrMn6JXIWSILo1EDydGcK<mrXGQ6UPkZ6JgRMxOFCN7atYeN> FCTBBKBy5g0;
}
