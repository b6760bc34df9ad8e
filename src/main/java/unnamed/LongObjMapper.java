package unnamed;

/** Maps a long value to a result. */
public interface LongObjMapper<R> {
    R map(long value);
}
