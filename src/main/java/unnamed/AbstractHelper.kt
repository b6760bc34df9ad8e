package unnamed

/** Base of the helper holders. */
abstract class AbstractHelper
