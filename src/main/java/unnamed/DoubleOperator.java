package unnamed;

/** Combines two double values. */
public interface DoubleOperator {
    double apply(double left, double right);
}
