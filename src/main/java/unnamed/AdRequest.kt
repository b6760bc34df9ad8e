/*
 * Marker interface with a covariant result type R and no members of its own.
 */
package unnamed

public interface AdRequest<out R>
