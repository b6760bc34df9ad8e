/*
 * Wraps an iterator and yields at most limit elements. hasNext stops once next has been called
 * limit times, so a limit of zero or less is empty.
 */
package unnamed;

import java.util.Iterator;

public class LimitedIterator2<T> extends BaseIterator<T> {
    private final Iterator<? extends T> source;
    private final long limit;
    private long count;
    public LimitedIterator2(Iterator<? extends T> source, long limit) {
        this.source = source;
        this.limit = limit;
        this.count = 0;
    }
    @Override
    public boolean hasNext() {
        return count<limit && source.hasNext();
    }
    @Override
    public T next() {
        // next does not check the limit itself, so callers must go through hasNext to get the cap.
        count++;
        return source.next();
    }
}
