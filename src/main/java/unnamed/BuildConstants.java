/*
 * Fixed build settings: a release build with debugging off and an empty flavor.
 */
package unnamed;

public final class BuildConstants {
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
}
