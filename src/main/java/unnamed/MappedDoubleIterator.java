/*
 * Lazily turns a long iterator into a double iterator: each nextDouble pulls one long and maps it,
 * and hasNext delegates, so both end together.
 */
package unnamed;

public class MappedDoubleIterator extends Iterators.PrimitiveDoubleIterator {
    private final Iterators.LongIterator source;
    private final DoubleMapper mapper;

    public MappedDoubleIterator(Iterators.LongIterator source, DoubleMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public double nextDouble() {
        return mapper.apply(source.nextLong());
    }
}
