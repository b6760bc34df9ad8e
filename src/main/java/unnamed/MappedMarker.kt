package unnamed

/** Marks collection types. */
interface MappedMarker
