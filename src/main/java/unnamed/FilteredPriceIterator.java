/*
 * Wraps a primitive double iterator. On a call to advance while isInit is false, it drops the
 * leading values that pass the predicate.
 */
package unnamed;

/**
 * 双精度迭代器的包装。
 * 
 * 该类继承自BaseIterator，在初始化前跳过开头满足条件的元素。
 */
public class FilteredPriceIterator extends AsyncIterators.BaseIterator {
    private final Iterators.PrimitiveDoubleIterator source;
    private final PriceFilter predicate;

    /**
     * 创建一个新的FilteredPriceIterator实例。
     * 
     * @param source 源双精度迭代器
     * @param predicate 判断条件，初始化前满足该条件的开头元素会被跳过
     */
    public FilteredPriceIterator(Iterators.PrimitiveDoubleIterator source, PriceFilter predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    /**
     * 取下一个元素。
     * 未初始化时跳过满足条件的元素，直到遇到第一个不满足条件的元素；之后按顺序逐个读取。
     */
    @Override
    public void advance() {
        if (!isInit) {
            // Example with predicate x < 2 and source 1, 2, 3: 1 passes and is skipped, 2 fails,
            // so next becomes 2 and advance returns. If every value passes, hasNext ends false.
            while(hasNext = source.hasNext()) {
                next = source.next();
                if(!predicate.test(next)) {
                    return;
                }
            }
        }
        hasNext = (hasNext && source.hasNext());
        if(hasNext) {
            next = source.next();
        } else {
            return;
        }
    }
}
