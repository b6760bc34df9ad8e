/*
 * Turns an indexed iterator into a long iterator by handing each element's index and value to the
 * merger; hasNext defers to the source.
 */
package unnamed;

import unnamed.IndexedIterators.IntLongIterator;

public class MergingLongIterator extends Iterators.LongIterator {
    private final IntLongIterator source;
    private final LongMerger combiner;

    public MergingLongIterator(IntLongIterator source, LongMerger combiner) {
        this.source = source;
        this.combiner = combiner;
    }

    @Override
    public long nextLong() {
        // Java evaluates arguments left to right, so nextIndex is read before next is called.
        return combiner.merge(source.nextIndex(), source.next());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
