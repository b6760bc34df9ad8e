package unnamed;

/** Adds a double value into a result container. */
public interface DoubleAccumulator<R> {
    void accept(R result, double value);
}
