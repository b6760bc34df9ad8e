/*
 * Yields only the doubles from a source iterator that pass a PriceFilter, pulling from the source
 * lazily. hasNext advances to the next accepted value and caches it, setting the peeked flag so
 * repeated calls do not skip values. nextDouble returns the cached value and clears the flag.
 */
package unnamed;

import java.util.NoSuchElementException;

public class DoubleFilterIterator extends Iterators.PrimitiveDoubleIterator {
    private boolean hasPendingValue;
    private double currentValue;
    private boolean peeked;
    private final Iterators.PrimitiveDoubleIterator source;
    private final PriceFilter filter;

    public DoubleFilterIterator(Iterators.PrimitiveDoubleIterator source, PriceFilter filter) {
        this.source = source;
        this.filter = filter;
    }

    /**
     * Take a source of 1, 5, 3 and a filter that accepts values above 2. The first call skips 1
     * and stops at 5. Once the source runs out, the pending flag stays false.
     */
    private void advance() {
        while (source.hasNext()) {
            double d = currentValue = source.nextDouble();
            if (filter.test(d)) {
                hasPendingValue = true;
                return;
            }
        }
        hasPendingValue = false;
    }

    @Override
    public double nextDouble() {
        if(!peeked){
            hasPendingValue=hasNext();
        }
        if(!hasPendingValue){
            throw new NoSuchElementException();
        }
        peeked=false;
        return currentValue;
    }

    @Override
    public boolean hasNext() {
        if(!peeked){
            advance();
            peeked = true;
        }
        return this.hasPendingValue;
    }
}
