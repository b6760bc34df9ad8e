/*
 * Wraps a double iterator and discards its first count values lazily, on the first hasNext or
 * nextDouble call.
 */
package unnamed;

/** Leaves out the first n values. */
public class SkippingDoubleIterator extends Iterators.PrimitiveDoubleIterator {
    private final Iterators.PrimitiveDoubleIterator source;
    private final long count;
    private long skipped;

    public SkippingDoubleIterator(Iterators.PrimitiveDoubleIterator source, long count) {
        this.source = source;
        this.count = count;
    }

    @Override
    public boolean hasNext() {
        // Skipping happens once in total: skipped persists, so later calls pass straight through,
        // and a source shorter than count just ends early.
        while (skipped < count && source.hasNext()) {
            source.nextDouble();
            skipped++;
        }
        return source.hasNext();
    }

    @Override
    public double nextDouble() {
        hasNext();
        return source.nextDouble();
    }
}
