package unnamed;

/** Supplies double values. */
public interface DoubleSource {
    double getAsDouble();
}
