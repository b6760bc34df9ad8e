package unnamed;

/** Takes a long value; may throw. */
public interface ThrowableConsumer<E extends Throwable> {
    void accept(long value) throws E;
}
