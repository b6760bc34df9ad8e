package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * Helper class for setting various window flags and dimensions.
 * 窗口标志位助手类，用于设置窗口的各种标志位和尺寸。
 */
public class WindowFlagHelper {

    public static final int LAYOUT_NO_LIMITS_FLAG = 0x200;
    public static final int LAYOUT_STABLE_FLAG = 0x100;
    public static final int FULLSCREEN_FLAG = 0x400;

    /**
     * Sets the window to display within cutout area on devices with notches. Android 9.0+
     * 设置窗口在具有刘海或异形屏的设备上在刘海/异形区域内显示
     *
     * @param window The window to modify cutout mode for. 要修改刘海/异形区域模式的窗口
     */
    public static void setCutoutMode(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    /**
     * Sets the window to display within cutout area on Activity level.
     *
     * @param activity The Activity to set cutout mode for. 要设置刘海/异形区域模式的活动
     */
    public static void setCutoutModeForActivity(Activity activity) {
        setCutoutMode(activity.getWindow());
    }

    /**
     * Invokes system property with reflection.
     * 使用反射调用获取系统属性，由唯一标识符`name`标识，默认值为`defaultValue`
     *
     * @param name          Property name.
     * @param defaultValue  Default value if property not found.
     * @return Property value or default.
     */
    private static String invokeSystemProperty(String name, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> c = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Method get = c.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.class, String.class);
            value = (String) get.invoke(c, name, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Applies full screen and cutout settings to an Activity.
     * 将全屏和刘海设置应用于活动
     *
     * @param activity The Activity to apply settings to. 要应用设置的活动
     */
    public static void applyImmersive(Activity activity) {
        setCutoutModeForActivity(activity);
        fixStatusBar(activity);
    }

    /**
     * Applies full screen fix to a window.
     * 修复窗口的全屏问题。
     *
     * @param window The window to apply fix to.
     */
    public static void applyStatusBarFix(Window window) {
        fixStatusBarForBrand(window);

    }

    /**
     * Applies specific status bar fix for certain Android versions and brands.
     * 应用特定的状态栏修复，用于某些 Android 版本和品牌。
     *
     * @param window The window to apply fix to. 要应用修复的窗口
     */
    public static void fixStatusBarForBrand(Window window) {
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1)
                && Build.BRAND.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                && invokeSystemProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                int mExpandedDesiredHeight = 256 | 512;
                Method m = Window.class.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class);
                m.invoke(window, mExpandedDesiredHeight);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Cached status bar height
    // 缓存的状态栏高度
    private static int cachedStatusBarHeight = -1;

    /**
     * Gets the height of the status bar (top cutout) for the given activity.
     * 获取给定活动的状态栏（顶部刘海）高度
     *
     * @param activity The activity.
     * @return Status bar height, or 0 if activity is null.
     */
    public static int getStatusBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }

        // Compute once and cache
        // 首次调用时计算并缓存
        if (cachedStatusBarHeight == -1) {
            cachedStatusBarHeight = NotchUtils.getActivityTopInset(activity);
        }
        return cachedStatusBarHeight;
    }

    /**
     * Checks if the activity has a display cutout.
     * 检查活动是否有显示刘海/异形区域
     *
     * @param activity The activity to check.
     * @return true if cutout exists, false otherwise.
     */
    public static boolean hasDisplayCutout(Activity activity) {
        return NotchUtils.hasCutoutForActivity(activity);
    }

    /**
     * Applies status bar fix to an activity.
     * 应用状态栏修复
     *
     * @param activity The activity to fix.
     */
    public static void fixStatusBar(Activity activity) {
        fixStatusBarForBrand(activity.getWindow());
    }
}
