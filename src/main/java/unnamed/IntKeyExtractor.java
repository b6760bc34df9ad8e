package unnamed;

/** Gives an int key for a value. */
public interface IntKeyExtractor<T> {
    int extract(T value);
}
