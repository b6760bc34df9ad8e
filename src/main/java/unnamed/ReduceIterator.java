/*
 * Emits initialValue while hasPrepared is false. Otherwise it emits the accumulator applied to the
 * previously emitted value and the next source element. So summing from 0 over 1, 2, 3 yields 1,
 * 3, 6 after the initial 0.
 */
package unnamed;

import java.util.Iterator;

public class ReduceIterator<T, R> extends PrefetchIterator<R> {

    private final Iterator<? extends T> iterator;
    private final R initialValue;
    private final Accumulator<? super R, ? super T, ? extends R> accumulator;

    public ReduceIterator(Iterator<? extends T> iterator, R initialValue, Accumulator<? super R, ? super T, ? extends R> accumulator) {
        this.iterator = iterator;
        this.initialValue = initialValue;
        this.accumulator = accumulator;
    }

    @Override
    public void computeNext() {
        if (!hasPrepared) {
            hasNextValue = true;
            nextValue = initialValue;
        } else {
            // hasNextValue becomes false once the source is exhausted, which ends the sequence.
            hasNextValue = iterator.hasNext();
            if (hasNextValue) {
                T t = iterator.next();
                nextValue = accumulator.apply(nextValue, t);
            }
        }
    }

}
