package unnamed;

/** Maps an int value to an int. */
public interface IntGenerator {
    int apply(int value);
}
