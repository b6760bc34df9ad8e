/*
 * Int iterator that drops the first skipCount elements of the source, doing the skipping lazily
 * inside hasNext.
 */
package unnamed;

public class SkippingIterator extends Iterators.IntIterator {
    private final Iterators.IntIterator iterator;
    private final long skipCount;
    private long skipped;

    public SkippingIterator(Iterators.IntIterator iterator, long skipCount) {
        this.iterator = iterator;
        this.skipCount = skipCount;
        this.skipped = 0L;
    }

    @Override
    public int nextInt() {
        return this.iterator.nextInt();
    }

    @Override
    public boolean hasNext() {
        // Skipping runs only here, so hasNext must come before the first nextInt; skipped
        // persists, so the skip happens once.
        while (this.iterator.hasNext() && this.skipped != this.skipCount) {
            this.iterator.nextInt();
            this.skipped++;
        }
        return this.iterator.hasNext();
    }
}
