package unnamed;

/** Maps an int value and its index to an int. */
public interface IndexedIntMapper {
    int map(int index, int value);
}
