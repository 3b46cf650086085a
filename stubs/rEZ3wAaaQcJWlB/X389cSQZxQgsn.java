// Stand-in for an analytics-connector proxy (firebase internal): forwards handlers to the current registrar and remembers those
// given while only the placeholder registrar is there.
package rEZ3wAaaQcJWlB;

import java.util.ArrayList;
import java.util.List;

import mDcT56H9PWn3jrLFVq0e8VoP.ZjmmLyd2VUNrtq36vXy;

public final class X389cSQZxQgsn {
    public ZjmmLyd2VUNrtq36vXy L9sEygmcjptjG;
    public final List<mDcT56H9PWn3jrLFVq0e8VoP.X389cSQZxQgsn> FCTBBKBy5g0 = new ArrayList<>();

    public X389cSQZxQgsn(ZjmmLyd2VUNrtq36vXy registrar) {
        this.L9sEygmcjptjG = registrar;
    }
}
