/*
 * Iterator that drops the first limit elements of the source lazily, on the first hasNext call,
 * and then passes the rest through unchanged.
 */
package unnamed;

import java.util.Iterator;

public class SkippingIterator2<T> extends BaseIterator<T> {
    
    private final Iterator<? extends T> source;
    private final long limit;
    private long skipped;

    public SkippingIterator2(Iterator<? extends T> source, long limit) {
        this.source = source;
        this.limit = limit;
        skipped = 0;
    }
    
    @Override
    public boolean hasNext() {
        // skipped persists across calls, so later hasNext calls skip nothing more. A source that
        // runs out early gives false, and a limit of 0 or less skips nothing.
        while (skipped < limit) {
            if (!source.hasNext()) {
                return false;
            }
            source.next();
            skipped++;
        }
        return source.hasNext();
    }

    @Override
    public T next() {
        // next does no skipping itself: called before any hasNext, it returns the first source
        // element.
        return source.next();
    }
}
