/*
 * Lazily converts a double iterator to an int iterator: each nextInt pulls one double and maps it,
 * and hasNext simply asks the source.
 */
package unnamed;

/** Maps each double value to an int. */
public class MappedIntIterator extends Iterators.IntIterator {
    private final Iterators.PrimitiveDoubleIterator source;
    private final DoubleToIntMapper mapper;

    public MappedIntIterator(Iterators.PrimitiveDoubleIterator source, DoubleToIntMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public int nextInt() {
        return mapper.applyAsInt(source.nextDouble());
    }
}
