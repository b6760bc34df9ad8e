package unnamed;

/** Takes a double value. */
public interface DoubleSink {
    void accept(double value);
}
