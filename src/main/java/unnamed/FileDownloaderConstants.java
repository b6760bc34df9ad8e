package unnamed;

/**
 * 下载组件常量类
 * 定义了下载组件中使用的基本常量值
 */
public final class FileDownloaderConstants {
    // 组件版本信息
    public static final String PACKAGE_NAME = "com.liulishuo.filedownloader";  // 包名
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.liulishuo.filedownloader";  // 旧版本包名
    public static final String VERSION_NAME = "1.0";  // 版本号

    // 调试相关常量
    public static final boolean DEBUG = false;  // 调试模式标志
    public static final String BUILD_TYPE = "release";  // 构建类型

    // 基础常量
    public static final String EMPTY_STRING = "";  // 空字符串常量
    public static final int INVALID_ID = -1;  // 无效ID值
}
