/*
 * Marker function type for four parameters; it declares no invoke method.
 */
package functions;

public abstract interface Function4<P1, P2, P3, P4, R> extends kotlin.Function<R> {

}
