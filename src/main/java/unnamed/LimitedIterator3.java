/*
 * Wraps an IntIterator and stops after limit values or when the delegate runs out, whichever comes
 * first.
 */
package unnamed;

public class LimitedIterator3 extends Iterators.IntIterator {

    private final Iterators.IntIterator delegate;
    private final long limit;
    private long pos;

    public LimitedIterator3(Iterators.IntIterator delegate, long limit) {
        this.delegate = delegate;
        this.limit = limit;
        pos = 0;
    }

    @Override
    public int nextInt() {
        // nextInt does not check the bound itself; with limit 2, hasNext turns false after the
        // second call, and a limit of 0 or less yields nothing.
        pos++;
        return delegate.nextInt();
    }

    @Override
    public boolean hasNext() {
        return pos < limit && delegate.hasNext();
    }

}
