/*
 * Flattens a primitive double source by mapping each value to a DoubleStream and draining that
 * stream's iterator before mapping the next value. hasNext does all the advancing and closes each
 * stream once it moves past it. nextDouble only reads from the current iterator, so each
 * nextDouble must follow a hasNext that returned true.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * 将每个源值映射为一个可关闭的序列，并依次遍历其中的元素。
 */
public class DoubleFlatMapIterator extends Iterators.PrimitiveDoubleIterator {

    private final Iterators.PrimitiveDoubleIterator source;
    private final DoubleMapper2<? extends DoubleStream> mapper;

    private Iterators.PrimitiveDoubleIterator currentIterator;
    /**
     * Tracked apart from currentIterator so a stream is closed even when its iterator was empty
     * and never became current.
     */
    private DoubleStream currentCloseable;

    public DoubleFlatMapIterator(Iterators.PrimitiveDoubleIterator source, DoubleMapper2<? extends DoubleStream> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public double nextDouble() {
        Iterators.PrimitiveDoubleIterator currentIterator = this.currentIterator;
        if (currentIterator == null) {
            throw new NoSuchElementException();
        }
        return currentIterator.nextDouble();
    }

    @Override
    public boolean hasNext() {
        if (currentIterator != null && currentIterator.hasNext()) {
            return true;
        }
        while (source.hasNext()) {
            if (currentCloseable != null) {
                currentCloseable.close();
                currentCloseable = null;
            }
            // A null mapping is skipped, and the source value is consumed without producing
            // elements.
            DoubleStream mapped = mapper.apply(source.nextDouble());
            if (mapped == null) {
                continue;
            }
            currentCloseable = mapped;
            // An empty stream is left in currentCloseable and closed on the next loop turn or
            // after the loop.
            if (mapped.getIterator().hasNext()) {
                currentIterator = mapped.getIterator();
                return true;
            }
        }
        // Once the source is exhausted the last stream is closed, so nothing stays open after
        // hasNext returns false.
        if (currentCloseable != null) {
            currentCloseable.close();
            currentCloseable = null;
        }
        return false;
    }
}
