// Stand-in for a Firebase components callback type (firebase-components internal): a call that yields a value.
package t7SR6AqmtOkI;

public final class X389cSQZxQgsn {
    public interface X389cSQZxQgsn_2 {
        Object L9sEygmcjptjG();
    }
}
