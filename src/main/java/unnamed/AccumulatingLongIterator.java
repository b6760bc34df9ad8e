package unnamed;

public class AccumulatingLongIterator extends AsyncIterators.Advancer {
    private final LongIterator sourceIterator;
    private final LongCombiner accumulator;

    public AccumulatingLongIterator(LongIterator sourceIterator, LongCombiner accumulator) {
        this.sourceIterator = sourceIterator;
        this.accumulator = accumulator;
    }

    @Override
    public void computeNext() {
        if (ready = sourceIterator.hasNext()) {
            long nextValue = sourceIterator.nextLong();
            if (hasPrevious) {
                next = accumulator.combine(next, nextValue);
            } else {
                next = nextValue;
            }
        }
    }
}
