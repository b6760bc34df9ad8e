/*
 * Adds an invoke operator to AdRequest, so instances are callable like functions.
 */
package unnamed

interface ThunkSupplier<R> : AdRequest<R> {
    operator fun invoke(): R
}
