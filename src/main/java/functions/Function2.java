/*
 * Two-argument function type whose apply method, not invoke, returns R.
 */
package functions;

public abstract interface Function2<P1, P2, R> extends kotlin.Function<R> {
  public abstract R apply(P1 p1, P2 p2);
}
