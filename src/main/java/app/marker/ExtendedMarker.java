/*
 * Empty interface that extends Marker and adds no members.
 */
package app.marker;

public interface ExtendedMarker extends Marker{
}
