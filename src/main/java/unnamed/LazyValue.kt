/*
 * Exposes a value of covariant type T plus an initialization flag.
 */
package unnamed

internal interface LazyValue<out T> {
    val value: T
    val isInitialized: Boolean
}
