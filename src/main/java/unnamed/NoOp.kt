package unnamed

/**
 * Does nothing.
 */
@SinceKotlin("1.6")
public fun noOp() {
}
