package unnamed;

/** Tests a long value together with its index. */
public interface LongPredicate {
    boolean test(int index, long value);
}
