package unnamed;

/** Tests an int value. */
public interface Predicate {
    boolean test(int value);
}
