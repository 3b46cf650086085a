/*
 * Function type taking no arguments, whose invoke method returns an R.
 */
package functions;

public abstract interface Function0<R> extends kotlin.Function<R> {
  public abstract R invoke();
}
