/*
 * Walks a double array from front to back, one element per nextDouble call, reading the caller's
 * array directly rather than a copy.
 */
package unnamed;

public class DoubleArrayIterator extends Iterators.PrimitiveDoubleIterator {
    private final double[] array;
    private int index;

    public DoubleArrayIterator(double[] doubleArray) {
        this.array = doubleArray;
        this.index = 0;
    }

    @Override
    public double nextDouble() {
        // There is no hasNext check here, so calling this past the end throws
        // ArrayIndexOutOfBoundsException.
        return array[index++];
    }

    @Override
    public boolean hasNext() {
        return (index < array.length);
    }
}
