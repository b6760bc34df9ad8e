/*
 * Three wrappers, for double, int and long iterators, pass hasNext and next through to the wrapped
 * iterator while tracking an index. The index starts at the given value and moves by step after
 * each element. The index getter, read before next, gives the index of the element about to be
 * returned. For example, start 10 and step -2 over three elements gives indices 10, 8 and 6, and
 * the getter reads 4 after the last.
 */
package unnamed;

/**
 * Primitive iterators that also tell the index of the next element (start index, then + step per element).
 */
public class IndexedIterators {

    public static class IndexedDoubleIterator extends Iterators.PrimitiveDoubleIterator {
        private final Iterators.PrimitiveDoubleIterator iterator;
        private final int step;
        /**
         * Index of the next element. It is an int, so a long run with a large step wraps around on
         * overflow.
         */
        private int index;

        public IndexedDoubleIterator(int index, int step, Iterators.PrimitiveDoubleIterator iterator) {
            this.iterator = iterator;
            this.step = step;
            this.index = index;
        }

        public int nextIndex() {
            return index;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public double nextDouble() {
            // The element is read before the index moves, so if the wrapped next throws, the index
            // is unchanged.
            double result = iterator.nextDouble();
            index += step;
            return result;
        }
    }

    public static class IndexedIterator extends Iterators.IntIterator {
        private final Iterators.IntIterator iterator;
        private final int step;
        private int index;

        public IndexedIterator(int index, int step, Iterators.IntIterator iterator) {
            this.iterator = iterator;
            this.step = step;
            this.index = index;
        }

        /**
         * Named getIndex here, but it does the same as nextIndex in the other two wrappers.
         */
        public int getIndex() {
            return index;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public int nextInt() {
            int result = iterator.nextInt();
            index += step;
            return result;
        }
    }

    public static class IntLongIterator extends Iterators.LongIterator {
        private final Iterators.LongIterator iterator;
        private final int step;
        /**
         * The index stays an int even though the values are longs.
         */
        private int index;

        public IntLongIterator(int index, int step, Iterators.LongIterator iterator) {
            this.iterator = iterator;
            this.step = step;
            this.index = index;
        }

        public int nextIndex() {
            return index;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public long nextLong() {
            long result = iterator.nextLong();
            index += step;
            return result;
        }
    }
}
