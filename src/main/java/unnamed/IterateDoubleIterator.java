/*
 * Infinite double sequence: hasNext always returns true, so callers must stop it themselves.
 */
package unnamed;

/** seed, f(seed), f(f(seed)), ... without end. */
public class IterateDoubleIterator extends Iterators.PrimitiveDoubleIterator {
    private final DoubleUnaryOp op;
    private double current;

    public IterateDoubleIterator(double seed, DoubleUnaryOp op) {
        this.op = op;
        this.current = seed;
    }

    @Override
    public boolean hasNext() {
        return true;
    }

    @Override
    public double nextDouble() {
        double result = current;
        // The next value is computed in the same call: seed 1 with x*2 returns 1 and already
        // computes 2.
        current = op.apply(current);
        return result;
    }
}
