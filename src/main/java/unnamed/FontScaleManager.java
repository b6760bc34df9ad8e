/*
 * Singleton, via a holder class, that limits the app's font scale. On first use it reads the
 * system fontScale from Resources, picks a limit of 1.0 when that value is at most 1.29 and 1.3
 * otherwise, and caches the limit rounded to two decimals. adjustResources writes the limit into
 * the Resources configuration, resetResources writes 1.0, and getScaleFactor returns the cached
 * rounded limit.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.webkit.WebView;

import java.math.BigDecimal;

/**
 * 字体缩放工具类：管理应用全局字体缩放逻辑，支持限制系统字体缩放比例、手动调整Resources与WebView的字体缩放。
 */
public class FontScaleManager {

    /**
     * -1 marks the system scale as not yet read.
     */
    private float systemFontScale = -1;

    /**
     * -1 marks the limit as not yet chosen.
     */
    private float maxFontScale = -1;

    private Double cachedScale;

    private FontScaleManager() {
    }

    private void loadFontScale(Resources resources) {
        // Once cached, nothing is recomputed, so a later change of the system font size is not
        // picked up.
        if (this.cachedScale != null) {

            return;
        }

        if (this.systemFontScale == -1) {
            this.systemFontScale = resources.getConfiguration().fontScale;
            if (this.maxFontScale == -1) {
                // For example a system scale of 1.15 gives a limit of 1.0, and 1.5 gives 1.3.
                if (this.systemFontScale <= 1.29) {
                    this.maxFontScale = 1.0f;
                } else {
                    this.maxFontScale = 1.3f;
                }
                BigDecimal decimal = new BigDecimal(this.maxFontScale);

                // The float 1.3f widens to about 1.2999999523, and half-up rounding to two places
                // yields 1.3.
                this.cachedScale = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        }
    }

    public static FontScaleManager getInstance() {

        return Holder.getInstance();
    }

    /**
     * 单例持有类
     */
    public static class Holder {
        private static final FontScaleManager INSTANCE = new FontScaleManager();

        private Holder() {
        }

        public static FontScaleManager getInstance() {
            
            return INSTANCE;
        }
    }

    /**
     * 将Resources的字体缩放比例设为指定值
     */
    public Resources applyFontScale(Resources resources, float scale) {
        // Equal scales skip updateConfiguration entirely.
        if (resources.getConfiguration().fontScale != scale) {
            Configuration newConfiguration = resources.getConfiguration();
            newConfiguration.fontScale = scale;
            resources.updateConfiguration(newConfiguration, resources.getDisplayMetrics());
        }
        
        return resources;
    }

    /** 按限制后的缩放比例调整Resources */
    public Resources adjustResources(Resources resources) {
        loadFontScale(resources);
        return applyFontScale(resources, maxFontScale);
    }

    public void applyWebZoom(WebView webView, String url){
        // Text zoom is set to 100 percent for any url passed in.
        webView.getSettings().setTextZoom(100);
    }

    public double getScaleFactor(Resources resources){
        loadFontScale(resources);
        return this.cachedScale;
    }

    public Resources resetResources(Resources resources) {
        return applyFontScale(resources, 1.0f);
    }
}
