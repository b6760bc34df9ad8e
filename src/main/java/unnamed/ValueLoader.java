/*
 * Drains iterators into collections: primitive doubles go through a growable DoubleList into an
 * array, and objects go into a new ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Reads iterators out into arrays and lists. */
public final class ValueLoader {

    private ValueLoader() {
    }

    /**
     * Consumes the iterator fully, so the caller gets it back exhausted.
     */
    public static double[] load(Iterators.PrimitiveDoubleIterator iterator) {
        PrimitiveCollections.DoubleList list = new PrimitiveCollections.DoubleList();
        while (iterator.hasNext()) {
            list.accept(iterator.nextDouble());
        }
        return list.toArray();
    }

    /**
     * Keeps iteration order and returns a fresh, modifiable ArrayList.
     */
    public static <T> List<T> toList(Iterator<? extends T> iterator) {
        List<T> list = new ArrayList<T>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
