/*
 * Iterates a running reduction of a source iterator. Each prefetch pulls one element and combines
 * it with the previously produced value through the Accumulator. For example, inputs 1, 2, 3 with
 * addition come out as 1, 3, 6 once hasPrepared is true after the first value.
 */
package unnamed;

import java.util.Iterator;

public class ReducingIterator<T> extends PrefetchIterator<T> {
    private final Accumulator<T, T, T> reducer;
    private final Iterator<? extends T> source;

    public ReducingIterator(Iterator<? extends T> iterator, Accumulator<T, T, T> accumulator) {
        this.source = iterator;
        this.reducer = accumulator;
    }

    @Override
    public void computeNext() {
        // When the source is exhausted, iteration ends and nextValue keeps the last total.
        this.hasNextValue = this.source.hasNext();
        if (!this.hasNextValue) {
            return;
        }
        T t = this.source.next();
        // Until a value has been prepared, the first element is emitted unchanged instead of being
        // reduced.
        if (this.hasPrepared) {
            this.nextValue = this.reducer.apply(this.nextValue, t);
        } else {
            this.nextValue = t;
        }
    }
}
