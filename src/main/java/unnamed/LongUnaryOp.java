package unnamed;

/** Maps a long value to a long. */
public interface LongUnaryOp {
    long map(long value);
}
