package unnamed;

/** Running results: the first value, then each value combined with the result before it. */
public class ReduceDoubleIterator extends AsyncIterators.BaseIterator {
    private final Iterators.PrimitiveDoubleIterator source;
    private final DoubleOperator op;

    public ReduceDoubleIterator(Iterators.PrimitiveDoubleIterator source, DoubleOperator op) {
        this.source = source;
        this.op = op;
    }

    @Override
    public void advance() {
        if (hasNext = source.hasNext()) {
            double value = source.nextDouble();
            next = isInit ? op.apply(next, value) : value;
        }
    }
}
