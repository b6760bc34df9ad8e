/*
 * Every iterator() call wraps a freshly supplied iterator in IndexedValueIterator.
 */
package unnamed

class FactoryIterable<T>(
    private val iteratorFactory: ThunkSupplier<out Iterator<T>>
) : Iterable<IndexedValue<T>> {

    override fun iterator(): Iterator<IndexedValue<T>> = IndexedValueIterator(iteratorFactory.invoke())
}
