/*
 * Base for look-ahead double iterators: subclasses implement computeNext to fill nextItem and
 * clear ready once values run out.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Look-ahead double iterator: {@code computeNext()} sets {@code nextItem} and {@code ready}.
 */
public class StreamIterators {

    public abstract static class BaseIterator extends Iterators.PrimitiveDoubleIterator {
        protected double nextItem;
        protected boolean ready, started;

        @Override
        public boolean hasNext() {
            if (!started) {
                // The first value is computed lazily, on the first hasNext or nextDouble call.
                computeNext();
                started = true;
            }
            return ready;
        }

        @Override
        public double nextDouble() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            double result = nextItem;
            // The value is saved first because computeNext overwrites nextItem.
            computeNext();
            return result;
        }

        public abstract void computeNext();
    }
}
