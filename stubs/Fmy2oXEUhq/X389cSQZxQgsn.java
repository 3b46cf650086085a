// Stand-in for Firebase App Check's token result (firebase-appcheck): a token, or the error that kept it back.
package Fmy2oXEUhq;

public final class X389cSQZxQgsn {
    private final String token;
    private final Exception error;

    public X389cSQZxQgsn(String token, Exception error) {
        this.token = token;
        this.error = error;
    }

    public Exception MGMvPpCzEwTWwK() {
        return error;
    }

    public String L9sEygmcjptjG() {
        return token;
    }
}
