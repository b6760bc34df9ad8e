/*
 * Wraps a LongIterator and applies mapper to each value only when nextLong is called; hasNext and
 * exhaustion follow the source.
 */
package unnamed;

public class MappedLongIterator2 extends Iterators.LongIterator {
    private final Iterators.LongIterator source;
    private final LongUnaryOp mapper;

    public MappedLongIterator2(Iterators.LongIterator source, LongUnaryOp mapper) {
        this.source = source; this.mapper = mapper;
    }

    @Override
    public boolean hasNext() { return source.hasNext(); }
    @Override
    public long nextLong() { return mapper.map(source.nextLong()); }
}
