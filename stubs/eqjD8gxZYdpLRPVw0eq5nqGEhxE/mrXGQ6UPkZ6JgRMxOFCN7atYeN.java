// Stand-in for Firebase's App Check token result (firebase-functions internal): a token, or the shared "no token" result.
package eqjD8gxZYdpLRPVw0eq5nqGEhxE;

public final class mrXGQ6UPkZ6JgRMxOFCN7atYeN {
    public static final mrXGQ6UPkZ6JgRMxOFCN7atYeN L9sEygmcjptjG = new mrXGQ6UPkZ6JgRMxOFCN7atYeN(null);
    public final String token;

    public mrXGQ6UPkZ6JgRMxOFCN7atYeN(String token) {
        this.token = token;
    }
}
