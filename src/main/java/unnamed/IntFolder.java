/*
 * Yields the running totals of a fold over an int iterator. The first value is the initial value,
 * and each later value is the reducer applied to the previous total and the next input. started,
 * hasNextValue and accumulator are inherited.
 */
package unnamed;

/** 累计状态的迭代器。 */
public class IntFolder extends ExtIterators.AbstractIterator {
    private final PrimitiveIterators.IntIterator iterator;
    private final int initial;
    private final IntReducer reducer;

    public IntFolder(PrimitiveIterators.IntIterator iterator, int initial, IntReducer reducer) {
        this.iterator = iterator;
        this.initial = initial;
        this.reducer = reducer;
    }

    @Override
    public void step() {
        // 尚未开始：先产出初始值
        if (!started) {
            hasNextValue = true;
            accumulator = initial;
        } else {
            // For example, with initial 0, addition as the reducer and inputs 1, 2, 3, the values
            // are 0, 1, 3, 6. Once the input is exhausted, hasNextValue becomes false.
            hasNextValue = iterator.hasNext();
            if (hasNextValue) {
                accumulator = reducer.reduce(accumulator, iterator.next());
            }
        }
    }
}
