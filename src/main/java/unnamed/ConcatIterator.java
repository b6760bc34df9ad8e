/*
 * Yields every element of the first iterator and then every element of the second, filling the
 * inherited prefetch slot one value per computeNext call.
 */
package unnamed;

import java.util.Iterator;

public class ConcatIterator<T> extends PrefetchIterator<T> {

    private final Iterator<? extends T> first;

    private final Iterator<? extends T> second;

    private boolean firstActive;

    public ConcatIterator(Iterator<? extends T> first, Iterator<? extends T> second) {
        this.first = first;
        this.second = second;
        this.firstActive = true;
    }

    @Override
    public void computeNext() {
        if (firstActive) {
            if (first.hasNext()) {
                nextValue = first.next();
                hasNextValue = true;
                return;
            }
            // Once the first iterator runs dry it is never asked again, so later calls go straight
            // to the second.
            firstActive = false;
        }

        if (second.hasNext()) {
            nextValue = second.next();
            hasNextValue = true;
            return;
        }

        // Both sources are exhausted, so no further element is reported.
        hasNextValue = false;
    }
}
