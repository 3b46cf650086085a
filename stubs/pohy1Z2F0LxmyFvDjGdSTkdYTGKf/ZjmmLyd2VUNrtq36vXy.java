// Stand-in for Firebase components' Deferred (firebase-components internal): the handler told once a deferred provider is available.
package pohy1Z2F0LxmyFvDjGdSTkdYTGKf;

public final class ZjmmLyd2VUNrtq36vXy {
    public interface X389cSQZxQgsn {
        void GQEPRhPcvs5JF(t7SR6AqmtOkI.ZjmmLyd2VUNrtq36vXy provider);
    }
}
