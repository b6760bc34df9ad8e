package unnamed;

/** Takes an int value; may throw. */
public interface Consumer<E extends Throwable> {
    void accept(int value) throws E;
}
