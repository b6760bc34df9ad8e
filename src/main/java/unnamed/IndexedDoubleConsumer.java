package unnamed;

/** Takes a double value with its index. */
public interface IndexedDoubleConsumer {
    void accept(int index, double value);
}
