/*
 * Compile-time constants describing a release build with logging off; since they are static final,
 * uses are inlined where referenced.
 */
package unnamed;

public final class RefreshLayoutBuildConfig {

    public static final String  BUILD_TYPE    = "release";
    public static final String  PACKAGE_NAME  = "com.scwang.smartrefresh.layout";
    public static final boolean LOG_ENABLED   = false;
    public static final int     VERSION_CODE  = 1;
    public static final String  VERSION_NAME  = "1.0";
    public static final String  EMPTY_TEXT    = "";

}
