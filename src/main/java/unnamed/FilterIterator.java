/*
 * Yields items from a source iterator through PrefetchIterator's nextValue and hasNextValue
 * fields. Before hasPrepared is set, items the predicate accepts are skipped; once it is set, each
 * call takes the next source item unfiltered.
 */
package unnamed;

import java.util.Iterator;

public class FilterIterator<T> extends PrefetchIterator<T> {
    private final Iterator<? extends T> source;
    private final ItemPredicate<? super T> predicate;

    public FilterIterator(Iterator<? extends T> source, ItemPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void computeNext() {
        if (!hasPrepared) {
            while (hasNextValue = source.hasNext()) {
                nextValue = source.next();
                if (!predicate.test(nextValue)) {
                    return;
                }
            }
        }

        if (!(hasNextValue = hasNextValue && source.hasNext())) {
            return;
        }
        nextValue = source.next();
    }
}
