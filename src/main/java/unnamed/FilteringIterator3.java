/*
 * Wraps an indexed int iterator and yields only the values whose index and value pass the
 * predicate. It keeps one element of lookahead: hasNext finds and caches the next match, and
 * nextInt returns it and clears the peeked flag so the next hasNext searches again.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilteringIterator3 extends PrimitiveIterators.ElementIterator {
    private final IndexedIterators.IndexedIterator sourceIterator;
    private final IntPredicate predicate;
    private boolean nextFound;
    private int nextValue;
    private boolean peeked;

    public FilteringIterator3(IndexedIterators.IndexedIterator sourceIterator, IntPredicate predicate) {
        this.sourceIterator = sourceIterator;
        this.predicate = predicate;
    }

    private void advance() {
        while (sourceIterator.hasNext()) {
            // Arguments run left to right, so getIndex is read before next moves the source.
            if (predicate.test(sourceIterator.getIndex(), nextValue = sourceIterator.next())) {
                nextFound = true;
                return;
            }
        }
        nextFound = false;
    }

    @Override
    public int nextInt() {
        if (!peeked) nextFound = hasNext();
        if (!nextFound) throw new NoSuchElementException();
        peeked = false;
        return nextValue;
    }

    @Override
    public boolean hasNext() {
        if (!peeked) {
            advance();
            peeked = true;
        }
        return nextFound;
    }
}
