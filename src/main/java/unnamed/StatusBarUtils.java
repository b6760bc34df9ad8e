/*
 * Measures the status bar height and sets status bar colour, icon tint and window flags across
 * Android versions. getStatusBarHeight tries three sources in turn: a field read by reflection, a
 * resource found by identifier, then a 36 dp default. It stores the first positive result in a
 * static cache that later calls reuse. The colour and flag methods branch on SDK level. Lollipop
 * and later draw a coloured or transparent bar over a full-screen layout, while KitKat uses a
 * translucent bar, tinted through StatusBarTint in applyStatusBarColor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class StatusBarUtils {
    /**
     * Shared by all callers and never reset, so the first positive height found is reused on every
     * later call.
     */
    private static int cachedStatusBarHeight;
    // 默认状态栏高度（dp）
    private static final int fallbackStatusBarDp = 36;

    /**
     * Null resources skip the cache entirely and return the dp default without storing it.
     */
    public static int getStatusBarHeight(Resources resources) {
                long startTime = System.currentTimeMillis();
        
        int result;
        // 如果parameter is null, 直接return默认值
        if (resources == null) {
            result = getDefaultStatusBarHeight();
                        long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628691L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return result;
        }
        // 缓存status bar高度，不需要重复计算
        if (cachedStatusBarHeight <= 0) {
            // Instantiates a class loaded by name and turns one of its fields into a resource id.
            // Any exception from loading, field access, parsing or the dimension lookup is printed
            // and leaves the cache at zero, so the next source is tried.
            try {
                Class<?> c = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                Object obj = c.newInstance();
                Field field = c.getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                int resId = Integer.parseInt(field.get(obj).toString());
                cachedStatusBarHeight = resources.getDimensionPixelSize(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 如果反射方式解析failed, 通过原生方式获取
        if (cachedStatusBarHeight <= 0) {
            cachedStatusBarHeight = getStatusBarHeightFromResources(resources);
        }
        // 如果还是failed, 最后return默认值
        if (cachedStatusBarHeight <= 0) {
            // The default is cached too, so after one fully failed lookup, later calls return it
            // without retrying reflection.
            cachedStatusBarHeight = getDefaultStatusBarHeight();
        }
        result = cachedStatusBarHeight;
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628691L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }
    
    // 获取默认状态栏高度值
    private static int getDefaultStatusBarHeight() {
                long startTime = System.currentTimeMillis();
        
        // Needs no Resources argument, which is why the null-resources path in getStatusBarHeight
        // can still use it.
        int result = DensityUtils.dp2px(fallbackStatusBarDp);
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628691L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * isTransparent only decides whether dark icons are requested. statusBarColor is applied on
     * API 23 and up, and pre21StatusBarColor on API 21–22 and, through StatusBarTint, on API
     * 19–20.
     */
    public static void applyStatusBarColor(@NonNull Activity activity, boolean isTransparent,
                                         int statusBarColor, int pre21StatusBarColor) {
                long startTime = System.currentTimeMillis();
        
        Window window = activity.getWindow();

        // specific operation for API 21+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clears the translucent flag first; while it is set, the window does not use the
            // colour given to setStatusBarColor.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // Lets content lay out under the status bar from the top of the screen; a spacer sized
            // by setHeightToStatusBar can keep views clear of the bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); // 由窗口绘制系统栏背景

            // Dark status bar icons exist only from API 23. So API 23+ gets statusBarColor and, if
            // isTransparent, dark icons, while API 21–22 gets pre21StatusBarColor with the default
            // icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(statusBarColor); // 设置状态栏颜色

                // 设置状态栏icon的颜色
                if (isTransparent) {
                    setLightStatusBarIcons(activity);
                }
            } else {
                window.setStatusBarColor(pre21StatusBarColor);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 针对4.4-5.0
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Tinting failures are swallowed, which leaves just the translucent bar.
            try {
                StatusBarTint tintHelper = new StatusBarTint(activity);
                tintHelper.setStatusBarVisible(true);
                tintHelper.setStatusBarColor(pre21StatusBarColor);
            } catch (Exception ignored) {
            }
        }
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628691L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * ORs the flag into the current visibility bits, so flags set earlier, such as the layout
     * flags from applyStatusBarColor, are kept. Below API 23 it does nothing.
     */
    public static void setLightStatusBarIcons(Activity activity) {
                long startTime = System.currentTimeMillis();
        
        // 设置状态栏图标为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628691L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    // API 19 以下返回 0
    public static int getStatusBarHeightSafe(Resources resources) {
                long startTime = System.currentTimeMillis();
        
        int result;
        // For example, on API 18 it returns 0 without reading or filling the cache.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            result = StatusBarUtils.getStatusBarHeight(resources);
        } else {
            result = 0;
        }
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628691L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    // 将视图高度设为状态栏高度
    public static void setHeightToStatusBar(Context context, View statusBar) {
                long startTime = System.currentTimeMillis();
        
        // Below KitKat nothing changes. A view without layout params is also left alone, though
        // the height is still looked up and cached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams params = statusBar.getLayoutParams();
            int statusBarHeight = getStatusBarHeight(context.getResources());
            if (params != null) {
                params.height = statusBarHeight;
                statusBar.setLayoutParams(params);
            }
        }
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628691L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * true gives a transparent bar with dark icons on API 23+, and on API 19–22 a 0x33000000 bar
     * (black at alpha 0x33, about 20%) with default icons. false gives a transparent bar at every
     * level. A null activity is a no-op.
     */
    public static void setTranslucentStatusBar(Activity activity, boolean darkStatusBarIcon) {
                long startTime = System.currentTimeMillis();
        
        if (activity == null) {
                        long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628691L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        boolean isTransparent = darkStatusBarIcon;
        applyStatusBarColor(activity, isTransparent, Color.TRANSPARENT, isTransparent ? 0x33000000 : Color.TRANSPARENT);
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628691L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    
    // 将状态栏设为透明
    public static void makeStatusBarTransparent(Activity activity) {
                long startTime = System.currentTimeMillis();
        
        // Follows the same flag steps as the Lollipop branch of applyStatusBarColor, but always
        // with a transparent colour and no icon change. A null activity or window is a no-op.
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | 
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        }
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628691L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    
    // 设置全屏或半透明状态栏标志
    public static void setFullScreenFlags(Window window) {
                long startTime = System.currentTimeMillis();
        
        // Passing the same flag as both value and mask sets only that flag and leaves other window
        // flags unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628691L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    // 原生的获取状态栏高度方法
    private static int getStatusBarHeightFromResources(Resources resources) {
                long startTime = System.currentTimeMillis();
        
        // -1 stands when the identifier lookup finds nothing (getIdentifier gives 0).
        // getStatusBarHeight's <= 0 check then moves on to the default.
        int result = -1;
        int resId = resources.getIdentifier(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (resId > 0) {
            result = resources.getDimensionPixelSize(resId);
        }
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628691L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }
}
