package unnamed;

import java.util.Iterator;

/** An iterator that does not support {@code remove()}. */
public abstract class BaseIterator<T> implements Iterator<T> {
    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
