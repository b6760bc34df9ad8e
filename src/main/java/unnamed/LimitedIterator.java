/*
 * Wraps a long iterator and stops after limit elements, or earlier if the source runs out. A limit
 * of zero or less yields nothing.
 */
package unnamed;

public class LimitedIterator extends Iterators.LongIterator {
    private final Iterators.LongIterator source;
    private final long limit;
    private long count;

    public LimitedIterator(Iterators.LongIterator source, long limit) {
        this.source = source;
        this.limit = limit;
        count = 0;
    }

    @Override
    public long nextLong() {
        // Counted per call, so limit caps how many elements are taken from source.
        ++count;
        return source.next();
    }

    @Override
    public boolean hasNext() {
        return count < limit && source.hasNext();
    }
}
