/*
 * Infinite iterator that yields the seed, then function(seed), then function(function(seed)) and
 * so on. hasNext is always true, so callers must bound it.
 */
package unnamed;

public class IterateIterator<T> extends BaseIterator<T> {
    private final Function<T> function;
    private T current;

    public IterateIterator(T t, Function<T> function) {
        this.function = function;
        this.current = t;
    }

    @Override
    public T next() {
        T t = this.current;
        this.current = this.function.apply(t);
        return t;
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
