package unnamed;

/** Supplies values. */
public interface ValueProvider<T> {
    T get();
}
