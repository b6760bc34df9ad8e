/*
 * Build-time constants: a debug switch, version code and name, a package name, the build type and
 * the flavor.
 */
package unnamed;

public final class SdkConstants {

    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.0";

    public static final String OPEN_DEVICE_ID_PACKAGE = "com.zui.opendeviceidlibrary";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";
}
