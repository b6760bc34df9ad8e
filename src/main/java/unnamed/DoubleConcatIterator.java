/*
 * Chains two double iterators lazily. The firstDone flag is set inside hasNext and decides which
 * source nextDouble reads.
 */
package unnamed;

/** The values of the first iterator, then those of the second. */
public class DoubleConcatIterator extends Iterators.PrimitiveDoubleIterator {
    private final Iterators.PrimitiveDoubleIterator first;
    private final Iterators.PrimitiveDoubleIterator second;
    private boolean firstDone;

    public DoubleConcatIterator(Iterators.PrimitiveDoubleIterator first, Iterators.PrimitiveDoubleIterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean hasNext() {
        // Once the first iterator is found empty it is never asked again, so its values cannot
        // appear after the second's.
        if (!firstDone) {
            if (first.hasNext()) {
                return true;
            }
            firstDone = true;
        }
        return second.hasNext();
    }

    @Override
    public double nextDouble() {
        // Relies on hasNext having been called first. Without that call, nextDouble keeps reading
        // the first iterator after it runs dry.
        return firstDone ? second.nextDouble() : first.nextDouble();
    }
}
