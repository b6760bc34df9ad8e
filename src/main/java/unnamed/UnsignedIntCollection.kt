package unnamed

/**
 * Interface with no members of its own that extends MappedMarker.
 */
public interface UnsignedIntCollection : MappedMarker
