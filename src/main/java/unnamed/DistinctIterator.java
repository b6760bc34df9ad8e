/*
 * Lazily yields each element of the source only the first time it appears, comparing by equals and
 * hashCode.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DistinctIterator<T> extends PrefetchIterator<T> {
    private final Iterator<? extends T> source;
    private final Set<T> seen = new HashSet<T>();

    public DistinctIterator(Iterator<? extends T> source) {
        this.source = source;
    }

    @Override
    public void computeNext() {

        while ((this.hasNextValue = this.source.hasNext())) {

            // Elements read a, b, a, c produce a, b, c; the repeated a fails add and the loop
            // reads on.
            if (this.seen.add(this.nextValue = this.source.next())) {

                break;
            }
        }


    }
}
