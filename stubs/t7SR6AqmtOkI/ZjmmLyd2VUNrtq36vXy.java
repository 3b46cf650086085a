// Stand-in for Firebase components' Provider (firebase-components internal): hands out the value it holds.
package t7SR6AqmtOkI;

public class ZjmmLyd2VUNrtq36vXy {
    private final Object value;

    public ZjmmLyd2VUNrtq36vXy(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
