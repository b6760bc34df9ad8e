package unnamed;

/**
 * 功能开关：测试模式（调试包打开；打开时请求走 {@link SettingsStore} 中保存的测试地址）
 */
public final class AdFeatureFlags {

    private AdFeatureFlags() {
    }

    public static boolean isDescriptionVisible() {
        return AppBootstrap.isDebug();
    }

    /** The feature flags the app starts the SDK with (AdConfig.getFlags()): none set. */
    public static int getDefaultFlags() {
        return 0;
    }
}
