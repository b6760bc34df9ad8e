/*
 * Fixed release build constants: debug off, the build type and an empty string.
 */
package unnamed;

public final class BuildFlags {
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
    public static final String EMPTY_VALUE = "";

}
