/*
 * Marker function type for six parameters; it declares no invoke method.
 */
package functions;

public abstract interface Function6<P1, P2, P3, P4, P5, P6, R> extends kotlin.Function<R> {

}
