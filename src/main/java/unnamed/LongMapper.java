package unnamed;

/** Gives a long key for a value. */
public interface LongMapper<T> {
    long extract(T value);
}
