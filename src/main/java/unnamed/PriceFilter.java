/*
 * A one-method test on a double value, with a helper that builds a filter answering the opposite
 * of a given one.
 */
package unnamed;

/** Tests a double value (such as a price). */
public interface PriceFilter {
    boolean test(double value);

    class Util {
        private Util() {
        }

        public static PriceFilter negate(final PriceFilter predicate) {
            return new PriceFilter() {
                @Override
                public boolean test(double value) {
                    return !predicate.test(value);
                }
            };
        }
    }
}
