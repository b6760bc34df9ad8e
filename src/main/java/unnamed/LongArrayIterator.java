/*
 * Walks a long array front to back, returning primitive longs.
 */
package unnamed;

/**
 * An iterator over an array of longs.
 */
public class LongArrayIterator extends Iterators.LongIterator {
    private final long[] values;
    private int index;

    public LongArrayIterator(long[] array) {
        values = array;
        index = 0;
    }

    @Override
    public long nextLong() {
        // Call hasNext first; past the end the array access throws ArrayIndexOutOfBoundsException.
        return values[index++];
    }

    @Override
    public boolean hasNext() {
        return index < values.length;
    }
}
