/*
 * Turns an iterator of objects into an int iterator by applying the mapper to each element as it
 * is taken. No element is skipped.
 */
package unnamed;

import java.util.Iterator;

public class FilteringIterator2<T> extends Iterators.IntIterator {

    private final Iterator<? extends T> source;
    private final ToIntMapper<? super T> filter;

    public FilteringIterator2(Iterator<? extends T> source, ToIntMapper<? super T> filter) {
        this.source = source;
        this.filter = filter;
    }

    @Override
    public int nextInt() {
        // Mapping is lazy, one source element per call. An exhausted source throws from its own
        // next.
        return filter.applyAsInt(source.next());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
