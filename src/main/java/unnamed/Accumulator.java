package unnamed;

/** Combines two values into a result. */
public interface Accumulator<A, B, R> {
    R apply(A first, B second);
}
