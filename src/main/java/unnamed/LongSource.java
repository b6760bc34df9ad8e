package unnamed;

/** Supplies long values. */
public interface LongSource {
    long get();
}
