package unnamed;

/**
 * Indexed iterators as {@link DoubleStream} and the int mappers name them.
 */
public class PrimitiveIteratorHelper extends IndexedIterators {

    public static class ObjectIteratorBase extends IndexedDoubleIterator {
        public ObjectIteratorBase(int index, int step, Iterators.PrimitiveDoubleIterator iterator) {
            super(index, step, iterator);
        }
    }
}
