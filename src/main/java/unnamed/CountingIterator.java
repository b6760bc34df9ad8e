/*
 * Wraps an iterator and keeps a position that starts at a given value and grows by a fixed step on
 * each element returned.
 */
package unnamed;

import java.util.Iterator;

/**
 * iterator wrapper that tracks element positions
 */
public class CountingIterator<T> implements Iterator<T> {
    private final Iterator<? extends T> source;
    private final int step;
    private int position;

    public CountingIterator(Iterator<? extends T> iterator) {
        this(0, 1, iterator);
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    public int getPosition() {
        return position;
    }

    @Override
    public T next() {
        T o = source.next();
        // The position grows only after source.next() succeeds, so a throwing next leaves it
        // unchanged. Starting at 5 with step 2 gives 7, then 9.
        position = position + step;
        return o;
    }

    @Override
    public void remove() {
        source.remove();
    }

    public CountingIterator(int position, int step, Iterator<? extends T> source) {
        this.source = source;
        this.step = step;
        this.position = position;
    }

}
