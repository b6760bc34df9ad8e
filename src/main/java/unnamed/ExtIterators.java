package unnamed;

import java.util.NoSuchElementException;

/**
 * Look-ahead int iterator: {@code step()} sets {@code accumulator} and {@code hasNextValue};
 * {@code started} is false during the first step.
 */
public class ExtIterators {

    public abstract static class AbstractIterator extends Iterators.IntIterator {
        protected int accumulator;
        protected boolean hasNextValue, started;

        @Override
        public boolean hasNext() {
            if (!started) {
                step();
                started = true;
            }
            return hasNextValue;
        }

        @Override
        public int nextInt() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            int result = accumulator;
            step();
            return result;
        }

        public abstract void step();
    }
}
