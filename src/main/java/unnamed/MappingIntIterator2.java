/*
 * Wraps a long iterator and lazily converts one value per nextInt call through the mapper to an
 * int. hasNext simply defers to the source, so both end together.
 */
package unnamed;

public class MappingIntIterator2 extends PrimitiveIterators.IntIterator {
    private final PrimitiveIterators.LongIterator source;
    private final LongToIntMapper mapper;

    public MappingIntIterator2(final PrimitiveIterators.LongIterator source, final LongToIntMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override public int nextInt() {
        return this.mapper.apply(this.source.nextLong());
    }

    @Override public boolean hasNext() {
        return this.source.hasNext();
    }
}
