package unnamed

/** Base of the constant holders. */
abstract class ConstantsBase
