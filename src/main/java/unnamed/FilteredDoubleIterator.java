/*
 * Wraps an indexed stream of doubles and yields only the values whose index and value pass a
 * predicate. hasNext does the lookahead, pulling source elements until one matches, and caches the
 * result. nextDouble then hands back that cached value. The peeked flag ties the two together, so
 * any number of hasNext calls consume at most one matching element.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilteredDoubleIterator extends Iterators.PrimitiveDoubleIterator {
    private final IndexedIterators.IndexedDoubleIterator source;
    private final DoubleIndexPredicate predicate;
    /**
     * Valid only while peeked is true; it records whether the last lookahead found a match.
     */
    private boolean hasNextValue;
    /**
     * True when a lookahead has run and its value has not yet been returned by nextDouble.
     */
    private boolean peeked;
    private double nextValue;

    public FilteredDoubleIterator(IndexedIterators.IndexedDoubleIterator iterator, DoubleIndexPredicate predicate) {
        this.source = iterator;
        this.predicate = predicate;
    }

    /**
     * Consumes source elements until one passes. For source [1.0, -2.0, 3.0] and a predicate of
     * value > 0, the first call stops at 1.0 and the next at 3.0, skipping -2.0.
     */
    private void advance() {
        while (this.source.hasNext()) {
            // The index is read before next so that it belongs to the element about to be
            // returned.
            int index = this.source.nextIndex();
            this.nextValue = this.source.next();
            if (!this.predicate.test(index, this.nextValue)) continue;
            this.hasNextValue = true;
            return;
        }
        this.hasNextValue = false;
    }

    @Override
    public double nextDouble() {
        // Calling nextDouble without hasNext still runs the lookahead once.
        if (!this.peeked) {
            this.hasNextValue = this.hasNext();
        }
        if (!this.hasNextValue) {
            throw new NoSuchElementException();
        }
        // Clearing the flag makes the next hasNext fetch a fresh element instead of repeating this
        // one.
        this.peeked = false;
        return this.nextValue;
    }

    @Override
    public boolean hasNext() {
        // Repeated calls without nextDouble return the cached answer and do not advance the
        // source.
        if (!this.peeked) {
            this.advance();
            this.peeked = true;
        }
        return this.hasNextValue;
    }
}
