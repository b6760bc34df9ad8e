/*
 * Turns an int iterator into a long iterator. Each nextLong pulls the next int from the source and
 * maps it through LongMapper3, and hasNext simply mirrors the source, so the source is used up one
 * element at a time.
 */
package unnamed;

public class MappedLongIterator3 extends Iterators.LongIterator {
    private final Iterators.IntIterator source;
    private final LongMapper3 mapper;

    public MappedLongIterator3(Iterators.IntIterator source, LongMapper3 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public long nextLong() {
        return mapper.map(source.nextInt());
    }
}
