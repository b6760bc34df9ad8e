/*
 * Exposes an array as a fixed-size List view: get and size read the wrapped array directly, so
 * later writes to that array show through the list, and contains matches elements by reference
 * identity.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * 内部视图：与原数组共享存储
 */
public final class ArrayBackedList<T> extends AbstractList<T> implements RandomAccess {
    private final T[] items;

    public ArrayBackedList(T[] items) {
        this.items = items;
    }

    @Override
    public T get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public boolean contains(Object item) {
        // 注意此处使用 == 比较对象引用，而非 equals(...)
        T[] array = items;
        for (T element : array) {
            // An element that is equal to item but is a distinct object does not match, so
            // contains returns false for it.
            if (element == item) {
                return true;
            }
        }
        return false;
    }
}
