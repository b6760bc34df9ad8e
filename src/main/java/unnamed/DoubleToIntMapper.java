package unnamed;

/** Maps a double value to an int. */
public interface DoubleToIntMapper {
    int applyAsInt(double value);
}
