/*
 * One look-ahead int iterator. The subclass's computeNext stores nextValue and hasNextValue, and
 * the first hasNext call triggers it. nextInt returns the stored value before stepping again, and
 * throws NoSuchElementException when nothing remains.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Look-ahead int iterator: {@code computeNext()} sets {@code nextValue} and {@code hasNextValue}.
 */
public class BaseIterators {

    public abstract static class AbstractIterator extends Iterators.IntIterator {
        protected int nextValue;
        protected boolean hasNextValue, started;

        @Override
        public boolean hasNext() {
            if (!started) {
                computeNext();
                started = true;
            }
            return hasNextValue;
        }

        @Override
        public int nextInt() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            int result = nextValue;
            computeNext();
            return result;
        }

        public abstract void computeNext();
    }
}
