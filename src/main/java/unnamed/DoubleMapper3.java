package unnamed;

/** Maps a value and its index to a double. */
public interface DoubleMapper3 {
    double apply(int index, Object value);
}
