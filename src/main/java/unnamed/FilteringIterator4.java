/*
 * Reads ints from the source one at a time and marks each as ready only when it passes the
 * predicate.
 */
package unnamed;

import unnamed.PrimitiveIterators.IntIterator;

public class FilteringIterator4 extends AsyncIterators.AbstractIterator {
    private final IntIterator sourceIterator;
    private final Predicate filter;

    public FilteringIterator4(IntIterator sourceIterator, Predicate filter) {
        this.sourceIterator = sourceIterator;
        this.filter = filter;
    }

    @Override
    public void computeNext() {
        // Each call reads at most one value. If that value fails the test or the source is empty,
        // ready is false even though later values might pass.
        ready = sourceIterator.hasNext() && filter.test(next = sourceIterator.next());
    }
}
