package unnamed;

/** Tests a value together with its index. */
public interface IndexedPredicate<T> {
    boolean test(int index, T value);
}
