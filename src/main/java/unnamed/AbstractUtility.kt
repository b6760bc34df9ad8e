package unnamed

/** Base of the utility holders. */
abstract class AbstractUtility
