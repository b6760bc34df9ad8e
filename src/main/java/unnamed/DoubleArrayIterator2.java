/*
 * Yields every value of a primitive double source in ascending order. The first advance loads all
 * values through ValueLoader and sorts them, then each call moves one value into next and sets
 * hasNext.
 */
package unnamed;

import java.util.Arrays;

public class DoubleArrayIterator2 extends AsyncIterators.BaseIterator {
    private final Iterators.PrimitiveDoubleIterator source;
    private int index;
    private double[] values;

    public DoubleArrayIterator2(Iterators.PrimitiveDoubleIterator source) {
        this.source = source;
        index = 0;
    }

    @Override
    public void advance() {
        if (!isInit) {
            values = ValueLoader.load(source);
            Arrays.sort(values);
        }
        hasNext = index < values.length;
        if (hasNext) {
            next = values[index++];
        }
    }
}
