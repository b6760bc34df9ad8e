package unnamed;

/** Maps a value to another of its type. */
public interface Function<T> {
    T apply(T value);
}
