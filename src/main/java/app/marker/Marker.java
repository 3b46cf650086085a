/*
 * Empty interface with no members, which ExtendedMarker extends.
 */
package app.marker;

public interface Marker {
}
