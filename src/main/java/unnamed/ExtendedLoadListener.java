/*
 * Adds no members of its own; it is simply a distinct RefreshHeader type.
 */
package unnamed;

public interface ExtendedLoadListener extends RefreshHeader {
}
