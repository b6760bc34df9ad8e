package unnamed;

/** Maps a value to a result. */
public interface MapFunction<T, R> {
    R apply(T value);
}
