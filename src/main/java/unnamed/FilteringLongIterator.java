package unnamed;

import java.util.NoSuchElementException;

public class FilteringLongIterator extends Iterators.LongIterator {
    private long current;
    private boolean found;
    private final IndexedIterators.IntLongIterator source;
    private final LongPredicate predicate;
    private boolean peeked;

    public FilteringLongIterator(IndexedIterators.IntLongIterator source, LongPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    // Move to the next valid element to be found
    private void advance() {
        while (source.hasNext()) {
            int index = source.nextIndex();
            this.current = source.next();
            // Check if the element satisfies the predicate and stop if it does
            if (predicate.test(index, current)) {
                found = true;
                return;
            }
        }
        // Mark that no valid elements remain
        found = false;
    }

    // Retrieve the next valid long value
    @Override
    public long nextLong() {
        // Advance to the next valid element if not already done
        if (!peeked) {
            found = hasNext();
        }
        // Throw an exception if no more valid elements
        if (!found) {
            throw new NoSuchElementException();
        }

        peeked = false;
        return current;
    }

    // Check if there are more valid elements
    @Override
    public boolean hasNext() {
        // Advance the iterator if necessary and update the flag
        if (!peeked) {
            advance();
            peeked = true;
        }
        // Return whether a valid element was found
        return found;
    }
}
