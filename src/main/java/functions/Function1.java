/*
 * Function type taking one P1 argument; invoke maps it to R.
 */
package functions;

public abstract interface Function1<P1, R> extends kotlin.Function<R> {
  public abstract R invoke(P1 p1);
}
