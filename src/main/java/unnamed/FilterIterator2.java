/*
 * Adapts a LongIterator to an Advancer that yields elements up to and including the first one the
 * predicate accepts, then ends.
 */
package unnamed;

public class FilterIterator2 extends AsyncIterators.Advancer {
    private final Iterators.LongIterator iterator;
    private final ElementPredicate predicate;

    public FilterIterator2(Iterators.LongIterator iterator, ElementPredicate predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }

    /**
     * Before started is set, the predicate is skipped. Afterwards, the previous value is tested:
     * for 1,2,3 and a predicate matching 2, the values 1 and 2 come out, and the next advance ends
     * the sequence.
     */
    @Override
    public void advance() {
        // 上一个元素满足条件后停止迭代
        hasNextValue = iterator.hasNext() && (!started || !predicate.test(nextValue));
        if (hasNextValue) {
            nextValue = iterator.next();
        }
    }
}
