package unnamed;

/** Maps an int value to a long. */
public interface LongMapper3 {
    long map(int value);
}
