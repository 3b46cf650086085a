/*
 * Three-argument function type whose apply method, not invoke, returns R.
 */
package functions;

public abstract interface Function3<P1, P2, P3, R> extends kotlin.Function<R> {
  public abstract R apply(P1 p1, P2 p2, P3 p3);
}
