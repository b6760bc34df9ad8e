package unnamed;

/** Tests a value. */
public interface ItemPredicate<T> {
    boolean test(T value);
}
