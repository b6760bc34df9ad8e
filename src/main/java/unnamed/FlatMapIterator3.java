/*
 * Flattens a source iterator by mapping each element to an IterableSource and yielding that
 * source's int elements in turn. computeNext sets the inherited nextValue and hasNextValue, and
 * currentIterator carries over between calls. Sources that map to null or to an empty iterator are
 * skipped.
 */
package unnamed;

import java.util.Iterator;

public class FlatMapIterator3<T> extends BaseIterators.AbstractIterator {
    private final Iterator<? extends T> source;
    private final MapFunction<? super T, ? extends IterableSource> mapper;
    /**
     * Null until a source element maps to a non-null source, then kept until it runs out.
     */
    private Iterators.IntIterator currentIterator;

    public FlatMapIterator3(Iterator<? extends T> source,
                            MapFunction<? super T, ? extends IterableSource> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void computeNext() {
        // 如果当前迭代器有更多元素，直接返回
        if (currentIterator != null && currentIterator.hasNext()) {
            nextValue = currentIterator.next();
            hasNextValue = true;
            return;
        }

        // 尝试获取下一个可迭代对象
        while (source.hasNext()) {
            if (currentIterator == null || !currentIterator.hasNext()) {
                T nextSource = source.next();
                IterableSource iterableSource = mapper.apply(nextSource);
                // A null result leaves the exhausted iterator in place, so the loop moves on;
                // sources mapping to [1,2] then null yield 1, 2, then end.
                if (iterableSource != null) {
                    currentIterator = iterableSource.iterator();
                }
            }

            if (currentIterator != null && currentIterator.hasNext()) {
                nextValue = currentIterator.next();
                hasNextValue = true;
                return;
            }
        }

        hasNextValue = false; // 没有更多元素了
    }

}
