/*
 * Marker function type for five parameters; it declares no invoke method.
 */
package functions;

public abstract interface Function5<P1, P2, P3, P4, P5, R> extends kotlin.Function<R> {

}
