/*
 * Compile-time build constants; as static final primitives and strings they are inlined into
 * calling code, so changing one requires recompiling its callers.
 */
package unnamed;

public final class AppConstants4 {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final String EMPTY_VALUE = "";
    public static final String JAR_NAME = "1.0.0.12.jar";
    public static final String VIVO_IDENTIFIER_PACKAGE = "com.vivo.identifier";
    public static final int VERSION_CODE = 13;
}
