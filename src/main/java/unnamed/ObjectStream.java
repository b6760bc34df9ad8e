/*
 * Each operation wraps the current iterator in a new one and returns a new stream with the same
 * CloseActions, so work happens lazily as the last stream is consumed.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;

/** A stream of objects, as {@link DoubleStream#boxed()} and {@link DoubleStream#mapToObj} make it. */
public final class ObjectStream<T> {

    private final CloseActions closeActions;
    private final Iterator<? extends T> iterator;

    public ObjectStream(CloseActions closeActions, Iterator<? extends T> iterator) {
        this.closeActions = closeActions;
        this.iterator = iterator;
    }

    public ObjectStream<T> sorted(Comparator<? super T> comparator) {
        // The new stream reads through the old iterator, so consuming the old stream afterwards
        // advances the same source.
        return new ObjectStream<T>(closeActions, new SortedIterator<T>(iterator, comparator));
    }

    public ObjectStream<T> distinct() {
        return new ObjectStream<T>(closeActions, new DistinctIterator<T>(iterator));
    }

    public DoubleStream mapToDouble(final DoubleKeyExtractor<? super T> mapper) {
        return new DoubleStream(closeActions, new Iterators.PrimitiveDoubleIterator() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public double nextDouble() {
                // One object is pulled and converted per nextDouble; hasNext just asks the source.
                return mapper.extract(iterator.next());
            }
        });
    }
}
