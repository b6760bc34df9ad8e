/*
 * Walks two iterators in step and combines each pair through the Accumulator into one result.
 */
package unnamed;

import java.util.Iterator;

public class ZipIterator<F, S, R> extends BaseIterator<R> {
    private final Iterator<? extends F> firstIterator;
    private final Iterator<? extends S> secondIterator;
    private final Accumulator<? super F, ? super S, ? extends R> zipper;

    public ZipIterator(Iterator<? extends F> first, Iterator<? extends S> second, Accumulator<? super F, ? super S, ? extends R> zipper) {
        this.firstIterator = first;
        this.secondIterator = second;
        this.zipper = zipper;
    }

    @Override
    public boolean hasNext() {
        return firstIterator.hasNext() && secondIterator.hasNext();
    }

    @Override
    public R next() {
        return zipper.apply(firstIterator.next(), secondIterator.next());
    }
}
