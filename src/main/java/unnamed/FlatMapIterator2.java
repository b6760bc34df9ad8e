/*
 * Flattens a source iterator into one sequence of doubles. Each source element is mapped to a
 * DoubleStream, and that stream's iterator is drained before the next element is mapped. advance
 * fills the inherited next and hasNext fields with the following value, or clears hasNext at the
 * end.
 */
package unnamed;

import java.util.Iterator;

public class FlatMapIterator2<T> extends AsyncIterators.BaseIterator {
    private final Iterator<? extends T> sourceIterator;
    private final MapFunction<? super T, ? extends DoubleStream> mapper;
    private Iterators.PrimitiveDoubleIterator currentIterator;

    public FlatMapIterator2(Iterator<? extends T> source, MapFunction<? super T, ? extends DoubleStream> mapper) {
        this.sourceIterator = source;
        this.mapper = mapper;
    }

    // 核心逻辑：找到下一个有效元素
    @Override
    public void advance() {
        // 1. 尝试从当前子迭代器中获取
        if (currentIterator != null && currentIterator.hasNext()) {
            next = currentIterator.next();
            hasNext = true; // 找到元素，标记为有效
            return;
        }

        // 2. 当前子迭代器没了，循环遍历源迭代器
        while (sourceIterator.hasNext()) {
            // 从当前子迭代器为空，或者 map 结果为空/子迭代器空，尝试获取下一个源元素
            if (currentIterator == null || !currentIterator.hasNext()) {
                // Example: sources a, b and c map to [1, 2], null and [3], which yields 1, 2, 3.
                // The null leaves a's drained iterator in place, the check below fails, and the
                // loop moves on to c.
                T nextSource = sourceIterator.next();
                // 映射源元素到新的子迭代器
                DoubleStream mi = mapper.apply(nextSource);

                if (mi != null) {
                    currentIterator = mi.getIterator();

                }
            }

            // 再次尝试从新的子迭代器中获取
            if (currentIterator != null && currentIterator.hasNext()) {
                next = currentIterator.next();
                hasNext = true; // 找到元素，标记为有效
                return;
            }
            // 如果 mi 为空或者 iterator() 返回的迭代器是空的，继续外层 while 循环，尝试下一个 T source
        }

        // 3. 所有源迭代器和子迭代器都找完了，迭代结束
        hasNext = false;
    }

}
