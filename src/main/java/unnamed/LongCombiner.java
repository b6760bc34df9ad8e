package unnamed;

/** Combines two long values. */
public interface LongCombiner {
    long combine(long left, long right);
}
