package unnamed;

/** Supplies int values. */
public interface ValueSource {
    int getValue();
}
