/*
 * Yields the delegate's ints, each passed through the mapper; hasNext follows the delegate, so the
 * mapped sequence is exactly as long as the source.
 */
package unnamed;

public class MappedIterator2 extends Iterators.IntIterator {

    private final Iterators.IntIterator delegate;
    private final IntGenerator mapper;

    public MappedIterator2(Iterators.IntIterator delegate, IntGenerator mapper) {
        this.delegate = delegate;
        this.mapper = mapper;
    }

    @Override
    public int nextInt() {
        return mapper.apply(delegate.next());
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }
}
