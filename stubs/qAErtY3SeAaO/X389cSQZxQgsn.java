// Stand-in for Firebase App Check (firebase-appcheck internal): its current token, and token refresh.
package qAErtY3SeAaO;

public class X389cSQZxQgsn {
    public String token;
    public int refreshes;

    public X389cSQZxQgsn(String token) {
        this.token = token;
    }

    public String MGMvPpCzEwTWwK() {
        return token;
    }

    public void FCTBBKBy5g0() {
        refreshes++;
    }
}
