/*
 * Base classes for iterators of long, int and double values: a subclass supplies hasNext and the
 * unboxed nextX method, and next() boxes that same value, so both calls draw from one sequence.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterators over primitive values: each gives its value unboxed and boxes it for {@link Iterator#next()}.
 */
public class PrimitiveIterators {

    public abstract static class LongIterator implements Iterator<Long> {
        public abstract long nextLong();

        @Override
        public Long next() {
            return nextLong();
        }
    }

    public abstract static class IntIterator implements Iterator<Integer> {
        public abstract int nextInt();

        @Override
        public Integer next() {
            return nextInt();
        }
    }

    public abstract static class PrimitiveDoubleIterator implements Iterator<Double> {
        public abstract double nextDouble();

        @Override
        public Double next() {
            return nextDouble();
        }
    }

    /**
     * Adds nothing to IntIterator; subclasses still supply nextInt and hasNext.
     */
    public abstract static class ElementIterator extends IntIterator {
    }
}
