/*
 * Wraps a long iterator and yields only the values the predicate accepts, reading one element
 * ahead. hasNext pulls from the source until it finds a match or runs out, then caches that
 * answer, and nextLong hands out the cached value, so calling hasNext several times in a row
 * consumes nothing more from the source.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilteredLongIterator extends Iterators.LongIterator {
    private final Iterators.LongIterator source;

    private final ElementPredicate predicate;

    /**
     * True while the result of the last look-ahead is cached and not yet handed out by nextLong.
     */
    private boolean peeked;

    private long nextValue;

    private boolean hasPending;

    public FilteredLongIterator(Iterators.LongIterator source, ElementPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    /**
     * Skips rejected values; ends with hasPending false once the source is exhausted.
     */
    private void advance() {
        while (source.hasNext()) {
            long value = source.nextLong();
            if (predicate.test(value)) {
                nextValue = value;
                hasPending = true;
                return;
            }
        }
        hasPending = false;
    }

    @Override
    public long nextLong() {
        // Without a prior hasNext, looks ahead now so a bare nextLong still filters.
        if (!peeked) {
            hasPending = hasNext();
        }
        if (!hasPending) {
            throw new NoSuchElementException();
        }
        // Clearing the flag makes the next hasNext or nextLong fetch a fresh match.
        peeked = false;
        return nextValue;
    }

    @Override
    public boolean hasNext() {
        if (!peeked) {
            advance();
            peeked = true;
        }
        return hasPending;
    }
}
