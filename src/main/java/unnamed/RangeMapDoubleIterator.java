/*
 * Lazily applies a mapper to each value of a source double iterator: hasNext defers to the source,
 * and each nextDouble pulls one value and maps it.
 */
package unnamed;

/** Maps each double value to another. */
public class RangeMapDoubleIterator extends Iterators.PrimitiveDoubleIterator {
    private final Iterators.PrimitiveDoubleIterator source;
    private final DoubleUnaryOp mapper;

    public RangeMapDoubleIterator(Iterators.PrimitiveDoubleIterator source, DoubleUnaryOp mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public double nextDouble() {
        return mapper.apply(source.nextDouble());
    }
}
