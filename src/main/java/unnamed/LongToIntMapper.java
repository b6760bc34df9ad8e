package unnamed;

/** Maps a long value to an int. */
public interface LongToIntMapper {
    int apply(long value);
}
