package unnamed;

/** Maps a double value to a long. */
public interface LongMapper2 {
    long applyAsLong(double value);
}
