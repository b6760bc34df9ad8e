/*
 * Adapts a primitive double iterator into a long iterator, passing each double through the mapper
 * on demand and ending when the source ends.
 */
package unnamed;

public class MappedLongIterator extends Iterators.LongIterator {
    private final Iterators.PrimitiveDoubleIterator source;
    private final LongMapper2 mapper;

    public MappedLongIterator(Iterators.PrimitiveDoubleIterator primitiveDoubleIterator, LongMapper2 longMapper) {
        this.source = primitiveDoubleIterator;
        this.mapper = longMapper;
    }

    @Override
    public long nextLong() {
        // Mapping is lazy, so each call consumes and converts exactly one source element.
        return this.mapper.applyAsLong(this.source.nextDouble());
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }
}
