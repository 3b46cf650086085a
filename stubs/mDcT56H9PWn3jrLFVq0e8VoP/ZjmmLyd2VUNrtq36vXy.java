// Stand-in for an analytics-connector registrar (firebase internal): takes event handlers.
package mDcT56H9PWn3jrLFVq0e8VoP;

public interface ZjmmLyd2VUNrtq36vXy {
    void MGMvPpCzEwTWwK(X389cSQZxQgsn handler);
}
