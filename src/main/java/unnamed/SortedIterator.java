/*
 * Yields a source's elements in comparator order by draining the whole source into a list, sorting
 * it once, and then serving elements from that list. PrefetchIterator holds the hasPrepared,
 * hasNextValue and nextValue state that computeNext fills.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class SortedIterator<T> extends PrefetchIterator<T> {
    private final Iterator<? extends T> source;

    private final Comparator<? super T> comparator;

    private Iterator<T> sortedIterator;

    public SortedIterator(Iterator<? extends T> source, Comparator<? super T> comparator) {
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    public void computeNext() {
        // The source is read and sorted only while hasPrepared is false, so the whole source is
        // consumed before the first element is returned. Collections.sort is stable, so equal
        // elements keep their source order.
        if (!hasPrepared) {
            List<T> list = ValueLoader.toList(source);
            Collections.sort(list, comparator);
            sortedIterator = list.iterator();
        }
        // The assignment records hasNextValue, and next is called only when it is true.
        if (hasNextValue = sortedIterator.hasNext()) {
            nextValue = sortedIterator.next();
        }
    }
}
