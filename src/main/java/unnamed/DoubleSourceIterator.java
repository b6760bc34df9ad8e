/*
 * Endless double iterator: hasNext is always true and each nextDouble pulls a fresh value from the
 * DoubleSource, so callers must bound how many they take.
 */
package unnamed;

public class DoubleSourceIterator extends Iterators.PrimitiveDoubleIterator {
    private final DoubleSource source;

    @Override
    public double nextDouble() {
        return this.source.getAsDouble();
    }

    public DoubleSourceIterator(DoubleSource doubleSource) {
        this.source = doubleSource;
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
