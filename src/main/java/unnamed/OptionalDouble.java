/*
 * The present flag, not the value, says whether a double exists, so of(0.0) differs from empty().
 */
package unnamed;

/** A double value that may be absent. */
public final class OptionalDouble {

    /**
     * Shared by every empty() call; its 0 value carries no meaning.
     */
    private static final OptionalDouble EMPTY = new OptionalDouble(false, 0);

    private final boolean present;
    private final double value;

    private OptionalDouble(boolean present, double value) {
        this.present = present;
        this.value = value;
    }

    public static OptionalDouble empty() {
        return EMPTY;
    }

    public static OptionalDouble of(double value) {
        return new OptionalDouble(true, value);
    }
}
