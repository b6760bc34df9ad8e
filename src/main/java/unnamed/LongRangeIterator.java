/*
 * Counts upward over an inclusive long range: a start of 3 and a last of 5 yield 3, 4 and 5, and a
 * start above last yields nothing.
 */
package unnamed;

public class LongRangeIterator extends Iterators.LongIterator {
    private long current;

    private final long last;

    private boolean hasMore;

    public LongRangeIterator(long value, long last) {
        this.last = last;
        this.current = value;
        this.hasMore = current <= last;
    }

    @Override
    public long nextLong() {
        long value = this.current;
        // Reaching last clears hasMore, and any later call keeps returning last.
        if (value >= last) {
            hasMore = false;
            return last;
        } else {
            this.current = value + 1L;
            return value;
        }
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }
}
