package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class PrefetchIterator<T> implements Iterator<T> {


    public T nextValue;
    public boolean hasPrepared;
    public boolean hasNextValue;

    @Override
    public boolean hasNext() {
        if (!hasPrepared) {
            computeNext();
            hasPrepared = true;
        }
        return hasNextValue;
    }
    @Override
    public T next() {
        if (!hasPrepared) {
            hasNext();
        }

        if (!hasNextValue) throw new NoSuchElementException();

        T result = nextValue;

        computeNext();
        if (!hasNextValue) {
            nextValue = null;
        }
        return result;
    }

    /**
     * 此类一般不使用此方法，该操作不被支持
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }

    /**
     * Should set the value of nextValue to the next element in the sequence. If there is
     * no next, then hasNextValue should be set to false.
     */
    public abstract void computeNext();

}
