/*
 * Passes double values from a source iterator through until one satisfies the predicate, then ends
 * right after that value.
 */
package unnamed;

import unnamed.PrimitiveIterators.PrimitiveDoubleIterator;

public class FilteredIterator2 extends AsyncIterators.BaseIterator {
    private final PrimitiveDoubleIterator source;
    private final PriceFilter predicate;

    public FilteredIterator2(PrimitiveDoubleIterator src, PriceFilter pred) {
        this.source = src;
        this.predicate = pred;
    }

    @Override
    public void advance() {
        // 在上一个元素满足条件后停止
        hasNext = source.hasNext() && (!isInit || !predicate.test(next));
        if (hasNext) next = source.next();
    }
}
