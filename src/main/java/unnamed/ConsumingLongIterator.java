/*
 * Wraps a long iterator so each value returned by nextLong is first handed to the consumer.
 * hasNext only forwards, so iteration ends exactly when the delegate's does.
 */
package unnamed;

public class ConsumingLongIterator extends PrimitiveIterators.LongIterator {

    private final PrimitiveIterators.LongIterator delegate;
    private final LongConsumer consumer;

    public ConsumingLongIterator(PrimitiveIterators.LongIterator delegate, LongConsumer consumer) {
        this.delegate = delegate;
        this.consumer = consumer;
    }

    @Override
    public long nextLong() {
        long v = delegate.nextLong();
        consumer.accept(v);
        return v;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }
}
