/*
 * Lazily yields only those source elements that an IndexedPredicate accepts, given each element's
 * source position and the element itself. hasNext looks ahead by pulling from the source until a
 * match is found and caches it in nextItem. next hands out that cached item and clears the peek
 * flag, so the following hasNext scans again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * 过滤迭代器：只返回满足谓词（按位置和元素判断）的元素。
 */
public class FilteringIterator<T> implements Iterator<T> {
    private boolean hasMatch;
    private T nextItem;
    private final CountingIterator<? extends T> source;
    /**
     * True while hasMatch and nextItem hold a look-ahead result that next has not yet consumed, so
     * repeated hasNext calls do not advance the source.
     */
    private boolean peeked;
    private final IndexedPredicate<? super T> predicate;

    public FilteringIterator(CountingIterator<? extends T> source, IndexedPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    /**
     * 持续推进迭代器直到找到符合条件的元素或达到末尾。
     */
    private void advance() {
        while (this.source.hasNext()) {
            // The position is read before next() is called, so the predicate gets the source's
            // position from before this element was taken.
            int position = this.source.getPosition();
            this.nextItem = this.source.next();
            if (this.predicate.test(position, this.nextItem)) {
                this.hasMatch = true;
                return;
            }
        }
        // When the source runs out, nextItem may still hold the last rejected element, but a false
        // hasMatch keeps next from returning it.
        this.hasMatch = false;
    }

    /**
     * 检查当前迭代器中是否还有更多元素。
     * <p>
     * 如果当前处于未提前状态，则进行一次预览以确定是否有元素，并更新提前状态。
     * @return 如果还有符合条件的元素，则返回true；否则返回false。
     */
    @Override
    public boolean hasNext() {
        if (!this.peeked) {
            advance();
            this.peeked = true;
        }
        return this.hasMatch;
    }

    @Override
    public T next() {
        // 确保已经预览过下一个元素是否存在
        if (!this.peeked) {
            // hasNext also sets peeked to true, so this assignment only repeats what advance
            // already stored.
            this.hasMatch = hasNext();
        }
        // 如果没有下一个元素,则抛出异常
        if (!this.hasMatch) {
            throw new NoSuchElementException();
        }
        // 设置已预览标志为false,准备获取下一个元素
        this.peeked = false;
        return this.nextItem;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }

}
