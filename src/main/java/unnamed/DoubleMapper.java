package unnamed;

/** Maps a long value to a double. */
public interface DoubleMapper {
    double apply(long value);
}
