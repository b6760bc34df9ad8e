/*
 * An endless iterator of long values: hasNext always answers true, and each nextLong call pulls
 * one fresh value from the supplied source.
 */
package unnamed;

public class DelegatingLongIterator extends Iterators.LongIterator {
    private final LongSource delegate;

    public DelegatingLongIterator(LongSource longSource) {
        this.delegate = longSource;
    }

    @Override
    public long nextLong() {
        return this.delegate.get();
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
