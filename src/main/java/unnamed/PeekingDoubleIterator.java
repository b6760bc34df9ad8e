/*
 * Passes each pulled value to the action before returning it, so the action sees exactly the
 * values consumed, in order.
 */
package unnamed;

/** Hands each value to an action as it passes. */
public class PeekingDoubleIterator extends Iterators.PrimitiveDoubleIterator {
    private final Iterators.PrimitiveDoubleIterator source;
    private final DoubleSink action;

    public PeekingDoubleIterator(Iterators.PrimitiveDoubleIterator source, DoubleSink action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public boolean hasNext() {
        // Checking for more values never triggers the action.
        return source.hasNext();
    }

    @Override
    public double nextDouble() {
        double value = source.nextDouble();
        action.accept(value);
        return value;
    }
}
