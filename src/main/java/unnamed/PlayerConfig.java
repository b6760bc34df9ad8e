/*
 * Immutable set of player options made with the nested Builder. The builder collects mutable
 * settings, and build passes it to the private constructor. The constructor copies each setting
 * into a final field through the builder's static accessors and falls back to default player and
 * render-view factories when none was set. Audio focus, mobile-network playback and cutout
 * adaptation start on in a fresh builder; orientation is off and the scale type is 0.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * 播放器配置
 */

public class PlayerConfig {

    /**
     * Stored as given with no range check; it is 0 when the builder never set it.
     */
    public final int screenScaleType;
    /**
     * 是否开启日志
     */
    public final boolean enableLog;
    /**
     * 是否在移动网络下播放
     */
    public final boolean playOnMobileNetwork;
    public final boolean enableAudioFocus;
    public final boolean enableOrientation;

    /**
     * 进度管理器，保存播放进度，需要保存进度的可以设置
     */
    public final LongStore progressManager;
    /**
     * 渲染View的工厂
     */
    public final RenderViewFactory renderViewFactory;
    /**
     * 播放器类型
     */
    public final PresenterFactory playerFactory;
    /**
     * 适配刘海屏
     */
    public final boolean adaptCutout;

    /**
     * Values are copied when the config is built, so later builder changes do not touch it.
     * Factory and progress manager objects are shared by reference, not copied.
     */
    private PlayerConfig(Builder builder) {
        this.enableLog = Builder.getEnableLog(builder);
        this.enableOrientation = Builder.getEnableOrientationFlag(builder);
        this.playOnMobileNetwork = Builder.getPlayOnMobileNetwork(builder);
        this.enableAudioFocus = Builder.getEnableAudioFocus(builder);
        // No fallback here, so progressManager stays null unless the builder was given one.
        this.progressManager = Builder.getProgressManager(builder);
        this.screenScaleType = Builder.getScreenScaleType(builder);
        // The getter is read twice, once for the null check and once for the value. Both reads see
        // the same builder field.
        if (Builder.getPlayerFactory(builder) == null) this.playerFactory = DefaultPlayerFactory.getDefault();
        else this.playerFactory = Builder.getPlayerFactory(builder);
        // A null render-view factory is replaced by the result of
        // SurfaceRenderViewFactory.create().
        if (Builder.getRenderViewFactory(builder) == null)
            this.renderViewFactory = SurfaceRenderViewFactory.create();
        else this.renderViewFactory = Builder.getRenderViewFactory(builder);
        this.adaptCutout = Builder.getAdaptCutout(builder);
    }

    /**
     * Each call returns a separate builder holding the defaults.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Every setter returns the same builder, so calls can be chained before build.
     */
    public static final class Builder {
        private boolean playOnMobileNetwork = true;
        private boolean enableLog;//这里先设置的关闭log
        private boolean enableOrientation;
        private boolean enableAudioFocus = true;
        private int screenScaleType;
        private boolean adaptCutout = true;
        private LongStore progressManager;

        private PresenterFactory playerFactory;
        private RenderViewFactory renderViewFactory;

        public Builder enableAudioFocus(boolean enableAudioFocus) {
            this.enableAudioFocus = enableAudioFocus;
            return this;
        }

        public Builder enableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder enableOrientation(boolean enableOrientation) {
            this.enableOrientation = enableOrientation;
            return this;
        }

        public Builder playOnMobileNetwork(boolean playOnMobileNetwork) {
            this.playOnMobileNetwork = playOnMobileNetwork;
            return this;
        }

        public Builder adaptCutout(boolean adaptCutout) {
            this.adaptCutout = adaptCutout;
            return this;
        }

        /**
         * Stores the progress manager that the config reads. Null is allowed and leaves the config
         * without one.
         */
        public Builder setThreadScheduler(@Nullable LongStore progressManager) {
            this.progressManager = progressManager;
            return this;
        }

        public Builder setPlayerFactory(PresenterFactory playerFactory) {
            this.playerFactory = playerFactory;
            return this;
        }

        public Builder screenScaleType(int screenScaleType) {
            this.screenScaleType = screenScaleType;
            return this;
        }

        public Builder setRenderViewFactory(RenderViewFactory renderViewFactory) {
            this.renderViewFactory = renderViewFactory;
            return this;
        }

        /**
         * build may be called repeatedly; each call makes a separate config from the builder's
         * current values.
         */
        public PlayerConfig build() {
            return new PlayerConfig(this);
        }

        /**
         * These public static accessors take the builder explicitly and let any caller read its
         * pending values.
         */
        public static boolean getPlayOnMobileNetwork(Builder builder) {
            return builder.playOnMobileNetwork;
        }

        public static boolean getEnableOrientationFlag(Builder builder) {
            return builder.enableOrientation;
        }

        public static PresenterFactory getPlayerFactory(Builder builder) {
            return builder.playerFactory;
        }

        public static boolean getEnableLog(Builder builder) {
            return builder.enableLog;
        }

        public static LongStore getProgressManager(Builder builder) {
            return builder.progressManager;
        }

        public static int getScreenScaleType(Builder builder) {
            return builder.screenScaleType;
        }

        public static boolean getAdaptCutout(Builder builder) {
            return builder.adaptCutout;
        }

        public static RenderViewFactory getRenderViewFactory(Builder builder) {
            return builder.renderViewFactory;
        }

        public static boolean getEnableAudioFocus(Builder builder) {
            return builder.enableAudioFocus;
        }
    }
}
