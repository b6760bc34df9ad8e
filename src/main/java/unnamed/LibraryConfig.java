/*
 * Holds compile-time build constants for the library: type, package name, debug flag, version and
 * an empty-string value.
 */
package unnamed;

/**
 * 构建配置常量
 */
public final class LibraryConfig {
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE = "ren.yale.android.cachewebviewlib";

  public static final boolean DEBUG = false;

  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "0.1";

  public static final String EMPTY_VALUE = "";
}
