/*
 * Lazily wraps an iterator so that only elements the predicate accepts are returned, looking one
 * element ahead. hasNext pulls from the source until it finds a match or the source runs out, and
 * caches the outcome in peeked and found. next hands back the cached match and clears peeked, so
 * the following call searches again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FilterIterator4<T> implements Iterator<T> {
    private final Iterator<? extends T> source;
    private final ItemPredicate<? super T> predicate;
    private boolean peeked;
    private boolean found;
    private T nextValue;

    public FilterIterator4(Iterator<? extends T> source, ItemPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    /**
     * nextValue also holds rejected candidates; only found tells whether it is a match.
     */
    private void advance() {
        while (source.hasNext()) {
            T candidate = source.next();
            nextValue = candidate;
            if (predicate.test(candidate)) {
                found = true;
                return;
            }
        }
        found = false;
    }

    @Override
    public boolean hasNext() {
        if (!peeked) {
            advance();
            peeked = true;
        }
        return found;
    }

    @Override
    public T next() {
        if (!peeked) {
            found = hasNext();
        }
        if (!found) {
            throw new NoSuchElementException();
        }
        peeked = false;
        return nextValue;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
