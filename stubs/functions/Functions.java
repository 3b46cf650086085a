// Stand-in for Firebase datatransport's function types: a consumer of one value.
package functions;

public final class Functions {
    public interface Consumer {
        void invoke(Object value);
    }
}
