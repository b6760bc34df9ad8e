package unnamed;

/** Tests a long value. */
public interface ElementPredicate {
    boolean test(long value);
}
