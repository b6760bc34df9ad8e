/*
 * Adapts a wrapped iterator to PrefetchIterator, and computeNext consults an ItemPredicate to
 * decide whether another value is read.
 */
package unnamed;

import java.util.Iterator;

public class FilteredIterator<I> extends PrefetchIterator<I> {
    private final ItemPredicate<? super I> predicate;
    private final Iterator<? extends I> iterator;

    public FilteredIterator(Iterator<? extends I> iterator, ItemPredicate<? super I> predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }

    @Override
    public void computeNext() {
        // A value is read only while the source has more and either hasPrepared is false or the
        // last nextValue fails the predicate; with predicate x > 2, once nextValue is 3 with
        // hasPrepared set, the source is not read again.
        this.hasNextValue = this.iterator.hasNext() && (!this.hasPrepared || !this.predicate.test(this.nextValue));
        if (this.hasNextValue) {
            this.nextValue = this.iterator.next();
        }
    }
}
