/*
 * Wraps an int iterator so that every value taken through nextInt() is first reported to an
 * observer, while hasNext() simply defers to the wrapped iterator.
 */
package unnamed;

public class IntIteratorWrapper extends Iterators.IntIterator {

    private final Iterators.IntIterator delegate;
    private final IntObserver listener;

    public IntIteratorWrapper(Iterators.IntIterator delegate, IntObserver listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public int nextInt() {
        int next = delegate.next();
        listener.onValue(next);
        return next;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }
}
