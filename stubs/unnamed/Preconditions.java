/* Stand-in for danikula AndroidVideoCache's Preconditions (not served by Maven Central). */
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
