package unnamed;

/** Gives a double key for a value. */
public interface DoubleKeyExtractor<T> {
    double extract(T value);
}
