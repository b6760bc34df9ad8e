package unnamed;

/** Maps a double value to a double. */
public interface DoubleUnaryOp {
    double apply(double value);
}
