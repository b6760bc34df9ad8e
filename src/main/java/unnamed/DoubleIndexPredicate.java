package unnamed;

/** Tests a double value together with its index. */
public interface DoubleIndexPredicate {
    boolean test(int index, double value);
}
