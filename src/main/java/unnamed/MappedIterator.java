/*
 * Adapts a primitive double iterator into an object iterator. It applies the mapper to each double
 * only as next() takes it, and ends when the source ends.
 */
package unnamed;

public class MappedIterator<R> extends BaseIterator<R> {
    private final DoubleMapper2<? extends R> mapper;
    private final Iterators.PrimitiveDoubleIterator iterator;

    public MappedIterator(Iterators.PrimitiveDoubleIterator iterator, DoubleMapper2<? extends R> mapper) {
        this.iterator = iterator;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public R next() {
        return this.mapper.apply(this.iterator.nextDouble());
    }
}
