/*
 * Whether the stored channel applies is decided solely by one ad feature flag.
 */
package unnamed;

/**
 * 渠道来源：测试模式下使用调试设置中保存的渠道号
 */
public final class ChannelSettings {

    private ChannelSettings() {
    }

    public static boolean useStoredChannel() {
        return AdFeatureFlags.isDescriptionVisible();
    }
}
