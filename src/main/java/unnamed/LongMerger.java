package unnamed;

/** Maps a long value and its index to a long. */
public interface LongMerger {
    long merge(int index, long value);
}
