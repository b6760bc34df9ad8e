/*
 * Caps a primitive double iterator at limit values by counting calls to nextDouble.
 */
package unnamed;

/**
 * limits number of elements from underlying primitive iterator
 */
public class LimitedDoubleIterator extends Iterators.PrimitiveDoubleIterator {

    private final Iterators.PrimitiveDoubleIterator source;

    private final long limit;

    private long consumed;

    public LimitedDoubleIterator(Iterators.PrimitiveDoubleIterator source, long limit) {
        this.source = source;
        this.limit = limit;
        this.consumed = 0;
    }

    @Override
    public double nextDouble() {
        this.consumed++;
        return source.nextDouble();
    }

    @Override
    public boolean hasNext() {
        // A limit of 3 over five values yields three. nextDouble counts without checking the
        // limit, so callers rely on hasNext.
        return this.consumed < limit && source.hasNext();
    }
}
