package unnamed;

/** Maps a double value to a result. */
public interface DoubleMapper2<R> {
    R apply(double value);
}
