package unnamed;

/** Maps an int value to a result. */
public interface IntMapper<R> {
    R apply(int value);
}
