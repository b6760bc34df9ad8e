/*
 * Produces a running fold of a long sequence: each advance pulls at most one value from the source
 * and folds it into the value produced before it, using the combiner.
 */
package unnamed;

import unnamed.PrimitiveIterators.LongIterator;

public class AccumulatingLongIterator extends AsyncIterators.Advancer {
    private final LongIterator sourceIterator;
    private final LongCombiner accumulator;

    public AccumulatingLongIterator(LongIterator sourceIterator, LongCombiner accumulator) {
        this.sourceIterator = sourceIterator;
        this.accumulator = accumulator;
    }

    @Override
    public void advance() {
        if (hasNextValue = sourceIterator.hasNext()) {
            long value = sourceIterator.nextLong();
            // The value read while started is false is taken as it is; later values are combined
            // with the previous result. When the source is empty, only hasNextValue changes and
            // nextValue keeps its last result.
            if (started) {
                nextValue = accumulator.combine(nextValue, value);
            } else {
                nextValue = value;
            }
        }
    }
}
