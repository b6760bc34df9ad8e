/*
 * Three look-ahead iterators for long, double and int values, all built on one pattern. A
 * subclass's advance or computeNext stores the next value and a flag saying whether one exists. No
 * step runs at construction; the first hasNext call triggers it. Each next call returns the stored
 * value, then steps again, and throws NoSuchElementException once the flag is false.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Look-ahead primitive iterators: {@code advance()} sets the next value and whether there is one;
 * the first call happens on the first {@code hasNext()}.
 */
public class AsyncIterators {

    public abstract static class Advancer extends Iterators.LongIterator {
        protected long nextValue;
        protected boolean hasNextValue, started;

        @Override
        public boolean hasNext() {
            // The started flag makes the first advance run exactly once; later hasNext calls only
            // read hasNextValue.
            if (!started) {
                advance();
                started = true;
            }
            return hasNextValue;
        }

        @Override
        public long nextLong() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // The value is kept before advance overwrites it: for the sequence 5, 7, hasNext
            // stores 5, nextLong returns 5 and stores 7.
            long result = nextValue;
            advance();
            return result;
        }

        /**
         * Must set hasNextValue to false once the source is exhausted, or iteration keeps going.
         */
        public abstract void advance();
    }

    public abstract static class BaseIterator extends Iterators.PrimitiveDoubleIterator {
        protected double next;
        protected boolean hasNext, isInit;

        @Override
        public boolean hasNext() {
            if (!isInit) {
                advance();
                isInit = true;
            }
            return hasNext;
        }

        @Override
        public double nextDouble() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            double result = next;
            advance();
            return result;
        }

        /**
         * Must set both next and hasNext; next alone leaves the old flag in place.
         */
        public abstract void advance();
    }

    public abstract static class AbstractIterator extends Iterators.IntIterator {
        protected int next;
        protected boolean ready, started;

        @Override
        public boolean hasNext() {
            if (!started) {
                computeNext();
                started = true;
            }
            return ready;
        }

        @Override
        public int nextInt() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            int result = next;
            computeNext();
            return result;
        }

        public abstract void computeNext();
    }
}
