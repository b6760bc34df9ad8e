/*
 * Splits a source iterator into lists of consecutive elements that share a key. A one-element
 * lookahead (peeked/hasPeeked) lets the first element of the next run be read without being lost.
 * Equal keys that are not adjacent form separate groups.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupingIterator<T, K> extends BaseIterator<List<T>> {
    private final MapFunction<? super T, ? extends K> keyFunction;
    private boolean hasPeeked;
    private T peeked;
    private final Iterator<? extends T> source;

    public GroupingIterator(Iterator<? extends T> source, MapFunction<? super T, ? extends K> keyFunction) {
        this.source = source;
        this.keyFunction = keyFunction;
    }

    private T peek() {
        if (!this.hasPeeked) {
            this.peeked = this.source.next();
            this.hasPeeked = true;
        }
        return this.peeked;
    }

    private T consume() {
        T value = peek();
        this.hasPeeked = false;
        return value;
    }

    @Override
    public List<T> next() {
        K key = this.keyFunction.apply(peek());
        List<T> group = new ArrayList<>();
        while (true) {
            group.add(consume());
            // The loop stops at the end of the source or at the first key change. The element that
            // differs stays buffered for the next call, so keys A,A,B,A give [A,A], [B], [A].
            if (!this.source.hasNext() || !key.equals(this.keyFunction.apply(peek()))) {
                break;
            }
        }
        return group;
    }

    @Override
    public boolean hasNext() {
        // A buffered element still counts as pending even after the source itself is exhausted.
        return this.hasPeeked || this.source.hasNext();
    }
}
