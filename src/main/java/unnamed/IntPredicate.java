package unnamed;

/** Tests an int value together with its index. */
public interface IntPredicate {
    boolean test(int index, int value);
}
