/*
 * Implements Marker with no members, for code that only needs a Marker instance.
 */
package unnamed;

public class EmptyMarker3 implements Marker {
}
