package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

/**
 * A tint that can apply to a system bar.
 * 系统状态栏颜色
 */
public class StatusBarTint {
    private static String systemProperty;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class<?> c = Class.forName(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                Method m = c.getDeclaredMethod(StringDecoder.decrypt(new byte[]{}, new byte[]{}), String.class);
                m.setAccessible(true);
                systemProperty = (String) m.invoke(null, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (Throwable e) {
                systemProperty = null;
            }
        }
    }

    /**
     * The default system bar tint color value.
     */
    public static final int SHADOW_COLOR = 0x99000000;


    private final SystemBarConfig config;
    private boolean statusBarTranslucent;
    private boolean navigationBarTranslucent;

    private boolean statusBarVisible;
    private boolean navigationBarVisible;

    private View statusBarView;
    private View navigationBarView;

    @TargetApi(19)
    public StatusBarTint(Activity activity) {
        // Get the owner window's decor views
        Window win = activity.getWindow();
        ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();

        // 4.4版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowTranslucentStatus,
                    android.R.attr.windowTranslucentNavigation});
            try {
                statusBarTranslucent = a.getBoolean(0, false);
                navigationBarTranslucent = a.getBoolean(1, false);
            } finally {
                a.recycle();
            }

            WindowManager.LayoutParams winParams = win.getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if ((winParams.flags & bits) != 0) {
                statusBarTranslucent = true;
            }

            bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            if ((winParams.flags & bits) != 0) {
                navigationBarTranslucent = true;
            }
        }

        config = new SystemBarConfig(activity, statusBarTranslucent, navigationBarTranslucent);
        if (!config.hasNavigationBar()) {
            navigationBarTranslucent = false;
        }

        if (statusBarTranslucent) {
            // Add a status bar view
            addStatusBarView(activity, decorViewGroup);
        }

        if (navigationBarTranslucent) {
            // Add a navigation bar view
            addNavigationBarView(activity, decorViewGroup);
        }
    }

    private void addStatusBarView(Context context, ViewGroup container) {
        statusBarView = new View(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
        params.gravity = Gravity.TOP;
        if (navigationBarTranslucent && !config.isTablet()) {
            params.rightMargin = config.getNavigationBarWidth();
        }
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(SHADOW_COLOR);
        statusBarView.setVisibility(View.GONE);
        container.addView(statusBarView);
    }

    public static String getSystemProperty() {
        return systemProperty;
    }

    private void addNavigationBarView(Context context, ViewGroup container) {
        navigationBarView = new View(context);

        FrameLayout.LayoutParams params;
        if (config.isTablet()) {
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, config.getNavigationBarHeight());
            params.gravity = Gravity.BOTTOM;
        } else {
            params = new FrameLayout.LayoutParams(config.getNavigationBarWidth(), FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
        }

        navigationBarView.setLayoutParams(params);
        navigationBarView.setBackgroundColor(SHADOW_COLOR);
        navigationBarView.setVisibility(View.GONE);
        container.addView(navigationBarView);
    }

    /**
     * 设置状态栏drawable
     */
    public void setStatusBarDrawable(Drawable drawable) {
        if (statusBarTranslucent) {
            statusBarView.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 设置状态drawable
     * 设置一个drawable资源来更改状态栏颜色
     */
    public void setStatusBarResource(int resId) {
        if (statusBarTranslucent) {
            statusBarView.setBackgroundResource(resId);
        }
    }

    /**
     * 导航栏是否显示
     */
    public boolean isNavigationBarVisible() {
        return navigationBarVisible;
    }

    /**
     * 设置状态栏显示/隐藏
     * 设置状态栏是否可见。如果为false，则为状态栏指定颜色的色调视图将是不可见的。
     */
    public void setStatusBarVisible(boolean show) {
        statusBarVisible = show;
        if (statusBarTranslucent)
            statusBarView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取状态栏的配置信息
     */
    public SystemBarConfig getConfig() {
        return config;
    }

    /**
     * 设置全透明/半透明 颜色
     */
    public void setBarAlpha(float alpha) {
        setStatusBarAlpha(alpha);
        setNavigationBarAlpha(alpha);
    }

    /**
     * 设置导航栏绘制
     */
    public void setNavigationBarDrawable(Drawable drawable) {
        if (navigationBarTranslucent) {
            navigationBarView.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 设置状态栏颜色
     */
    public void setStatusBarColor(int color) {
        if (statusBarTranslucent)
            statusBarView.setBackgroundColor(color);
    }

    /**
     * 设置导航栏透明度
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setNavigationBarAlpha(float alpha) {
        if (navigationBarTranslucent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            navigationBarView.setAlpha(alpha);
        }
    }

    /**
     * 设置导航栏颜色
     */
    public void setNavigationBarColor(int color) {
        if (navigationBarTranslucent)
            navigationBarView.setBackgroundColor(color);
    }

    /**
     * 设置导航栏背景
     */
    public void setNavigationBarResource(int resId) {
        if (navigationBarTranslucent) {
            navigationBarView.setBackgroundResource(resId);
        }
    }

    /**
     * 设置状态栏和导航栏
     */
    public void setBarDrawable(Drawable drawable) {
        setStatusBarDrawable(drawable);
        setNavigationBarDrawable(drawable);
    }

    public void setBarColor(int color) {
        setStatusBarColor(color);
        setNavigationBarColor(color);
    }

    public void setNavigationBarVisible(boolean show) {
        navigationBarVisible = show;
        if (navigationBarTranslucent) {
            navigationBarView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setBarResource(int resId) {
        setStatusBarResource(resId);
        setNavigationBarResource(resId);
    }

    /**
     * 设置状态栏透明度
     *
     * @param alpha 透明度
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setStatusBarAlpha(float alpha) {
        if (statusBarTranslucent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            statusBarView.setAlpha(alpha);

        }
    }

    /**
     * 状态栏是否显示
     */
    public boolean isStatusBarVisible() {
        return statusBarVisible;
    }

    /**
     * 状态栏配置类
     */
    public static class SystemBarConfig {
        private static final String romMarkerValue = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        private static final String navigationBarHeightName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        private static final String navigationBarWidthName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        private static final String statusBarHeightName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        private static final String showNavigationBarName = StringDecoder.decrypt(new byte[]{}, new byte[]{});

        private final boolean isPortrait;
        private final float smallestWidthDp;
        // 状态栏高度
        private final int statusBarHeight;
        // ActionBar高度
        private final int actionBarHeight;
        // 导航栏高度
        private final int navigationBarHeight;
        // 导航栏宽度
        private final int navigationBarWidth;
        // 是否存在导航栏
        private final boolean hasNavigationBar;

        private final boolean statusBarTranslucent;
        private final boolean navigationBarTranslucent;

        private SystemBarConfig(Activity activity, boolean statusBarTranslucent, boolean navigationBarTranslucent) {
            Resources res = activity.getResources();

            isPortrait = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            smallestWidthDp = getSmallestWidthDp(activity);
            statusBarHeight = getDimensionByName(res, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            actionBarHeight = getActionBarHeightFromTheme(activity);
            navigationBarHeight = getNavigationBarHeightFromRes(activity);
            navigationBarWidth = getNavigationBarWidthFromRes(activity);
            hasNavigationBar = (navigationBarHeight > 0);

            this.statusBarTranslucent = statusBarTranslucent;
            this.navigationBarTranslucent = navigationBarTranslucent;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private int getActionBarHeightFromTheme(Context context) {
            int actionBarHeight = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TypedValue tv = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            }
            return actionBarHeight;
        }

        private int getDimensionByName(Resources res, String name) {
            int dimenId = res.getIdentifier(name, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return dimenId > 0 ? res.getDimensionPixelSize(dimenId) : 0;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private boolean hasNavigationBarResource(Context context) {
            Resources res = context.getResources();
            int defaultResId = res.getIdentifier(showNavigationBarName, StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (defaultResId != 0) {
                boolean hasSoftwareKeys = res.getBoolean(defaultResId);

                final String mark = StatusBarTint.getSystemProperty();
                if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(mark)) {
                    return false;
                } else if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(mark)) {
                    return true;
                } else {
                    return hasSoftwareKeys;
                }
            }
            // If there's no navigation bar resource, resource id 0 is returned
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private int getNavigationBarHeightFromRes(Context context) {
            Resources res = context.getResources();
            int result = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                if (hasNavigationBarResource(context)) {
                    String key = isPortrait ? navigationBarHeightName : navigationBarWidthName;
                    result = getDimensionByName(res, key);
                }
            }
            return result;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private int getNavigationBarWidthFromRes(Context context) {
            Resources res = context.getResources();
            int result = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                if (hasNavigationBarResource(context)) {
                    result = getDimensionByName(res, statusBarHeightName);
                }
            }
            return result;
        }

        @SuppressLint("NewApi")
        private float getSmallestWidthDp(Activity activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            } else {
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            }
            float widthDp = metrics.widthPixels / metrics.density;
            float heightDp = metrics.heightPixels / metrics.density;
            return Math.min(widthDp, heightDp);
        }

        /**
         * 获取状态栏高度
         */
        public int getStatusBarHeight() {
            return statusBarHeight;
        }

        public boolean hasNavigationBar() {
            return hasNavigationBar;
        }

        /**
         * 导航栏是否位于底部
         */
        public boolean isTablet() {
            return smallestWidthDp >= 600 || isPortrait;
        }

        /**
         * 获取ActionBar高度
         */
        public int getActionBarHeight() {
            return actionBarHeight;
        }

        /**
         * 获取导航栏宽度
         */
        public int getNavigationBarWidth() {
            return navigationBarWidth;
        }

        public int getRightInset() {
            return navigationBarTranslucent && !isTablet() ? navigationBarWidth : 0;
        }

        public int getBottomInset() {
            return navigationBarTranslucent && isTablet() ? navigationBarHeight : 0;
        }

        public int getTopInset(boolean translucentActionBar) {
            return (statusBarTranslucent ? statusBarHeight : 0) + (translucentActionBar ? actionBarHeight : 0);
        }

        /**
         * 获取navigation bar高度
         */
        public int getNavigationBarHeight() {
            return navigationBarHeight;
        }
    }
}
