package unnamed;

/** Maps an int value to a result. */
public interface IntToSourceMapper<R> {
    R apply(int value);
}
