package unnamed;

/** Combines two int values. */
public interface IntReducer {
    int reduce(int left, int right);
}
