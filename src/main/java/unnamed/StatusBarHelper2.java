/*
 * Configures an Android window's status bar: its color or translucency, layout into display
 * cutouts, dark or light content, and its pixel height. detectStatusBarMode tries three
 * dark-content methods in turn: a reflective extra-flags call, a hidden LayoutParams flag field,
 * and the API 23 light-status visibility flag. It stores the first that works in the static
 * currentMode, and later detection calls and setLightStatusBarMode reuse that mode. Status bar
 * height and the light-status flag value are looked up lazily and kept in static fields shared by
 * all callers.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarHelper2 {
    /**
     * Values of currentMode; NONE_MODE means no dark-content method has been chosen yet.
     */
    private static final int NONE_MODE = 0;
    private static final int MIUI_MODE = 1;
    private static final int FLYME_MODE = 2;
    private static final int M_MODE = 3;
    public static float statusBarAlpha = -1.0F;
    /**
     * When not -1, the fallback height is 25 times this factor, rounded, instead of 25dp converted
     * through the context.
     */
    public static float statusBarScale = -1.0F;
    /**
     * Stays NONE_MODE if every detection attempt fails, so detection is retried on the next call.
     */
    private static int currentMode = 0;
    /**
     * -1 means not yet computed; a computed height of 0 is kept and not recomputed.
     */
    private static int cachedStatusBarHeight = -1;
    private static final int STATUS_BAR_HEIGHT_DP = 25;
    /**
     * Null until a lookup succeeds; a failed lookup leaves it null, so the scan repeats on the
     * next call.
     */
    private static Integer cachedLightStatusBarFlag;

    /**
     * Requires API 19 or later, and API 26 or later where RomDetector.isBrandMatchD holds.
     */
    private static boolean isImmersiveSupported() {
        if (Build.VERSION.SDK_INT < 19) {
            return false;
        } else {
            if (RomDetector.isBrandMatchD() && Build.VERSION.SDK_INT < 26) {
                return false;
            }

            return true;
        }
    }

    public static void setActivityStatusBarColor(Activity activity, @ColorInt int color) {
        setStatusBarColor(activity.getWindow(), color);
    }

    public static void setStatusBarScale(float f) {
        statusBarScale = f;
    }

    public static void setStatusBarAlpha(float alpha) {
        statusBarAlpha = alpha;
    }

    /**
     * True only when FLAG_FULLSCREEN is set; any exception, such as from a null activity, yields
     * false.
     */
    public static boolean isFullScreen(Activity activity) {
        boolean result = false;
        try {
            WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
            if ((localLayoutParams.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    != 0) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Does nothing where isImmersiveSupported fails. On ROMs passing the RomDetector checks at API
     * 21 or later, content lays out under the bar and the color is painted (transparent when
     * isSpecialRom holds on API 23 or later). On API 19-20 that branch changes nothing beyond the
     * cutout step. Other ROMs get the translucent-status flag and the color is ignored.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setStatusBarColor(Window window, @ColorInt int color) {
        if (isImmersiveSupported()) {
            // Cutout handling runs before the color logic and for every branch.
            if (NotchUtils.isAndroidPOrLater()) {
                setCutoutModeWhenAttached(window);
            }

            if (!RomDetector.isLegacyVersion() && (!RomDetector.hasRomProperty() || Build.VERSION.SDK_INT >= 23)) {
                if (Build.VERSION.SDK_INT >= 21) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    if (Build.VERSION.SDK_INT >= 23 && isSpecialRom()) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(Color.TRANSPARENT);
                    } else {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(color);
                    }
                }
            } else {
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    /**
     * Root window insets are only available once the decor view is attached, so the cutout step
     * runs now or on first attach; the listener removes itself, so it fires once.
     */
    @TargetApi(28)
    private static void setCutoutModeWhenAttached(final Window window) {
        final View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }

        if (ViewCompat.isAttachedToWindow(decorView)) {
            enableCutoutMode(window, decorView);
        } else {
            decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    applyCutoutMode(window, v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    public static void applyCutoutMode(Window window, View decorView) {
        enableCutoutMode(window, decorView);
    }

    /**
     * Content extends into the short-edge cutout area only when the device reports a display
     * cutout.
     */
    @TargetApi(28)
    private static void enableCutoutMode(Window window, View decorView) {
        if (decorView.getRootWindowInsets() != null
                && decorView.getRootWindowInsets().getDisplayCutout() != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
    }

    /**
     * 0x40000000 is black at alpha 0x40, about 25% opaque; it is ignored where setStatusBarColor
     * takes the translucent-flag path.
     */
    public static void setTransparentWindowStatusBar(Window window) {
        setStatusBarColor(window, 0x40000000);
    }

    public static void setActivityTransparentStatusBar(Activity activity) {
        setTransparentWindowStatusBar(activity.getWindow());
    }

    /**
     * Switches the status bar back to light content using the mode found earlier.
     */
    public static boolean setLightStatusBarMode(Activity activity) {
        if (activity == null) {
            return false;
        }
        // With no detected mode there is nothing to undo, so this reports success.
        if (currentMode == NONE_MODE) {
            return true;
        }
        if (currentMode == MIUI_MODE) {
            return setMiuiStatusBarDarkMode(activity.getWindow(), false);
        }
        if (currentMode == FLYME_MODE) {
            return setFlymeStatusBarDarkMode(activity.getWindow(), false);
        }
        if (currentMode == M_MODE) {
            return setMarshmallowStatusBarDarkMode(activity.getWindow(), false);
        }
        return true;
    }

    /**
     * Sets or clears the dark flag through the window's extra-flags method, looked up by reflection.
     */
    public static boolean setMiuiStatusBarDarkMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                Class layoutParams = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // A missing class, field or method throws into the empty catch, leaving the result
                // false.
                int darkModeFlag = layoutParams.getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).getInt(layoutParams);
                Method extraFlagField = clazz.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;

            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * Sets or clears the dark flag in a hidden WindowManager.LayoutParams field.
     */
    public static boolean setFlymeStatusBarDarkMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            // The API 23 visibility flag is applied first whatever happens next; the returned
            // result reflects only the hidden-field write.
            setMarshmallowStatusBarDarkMode(window, dark);
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit is read from a static field and set or cleared in the per-window flags:
                // value 0b0100 with bit 0b0001 becomes 0b0101 for dark and stays 0b0100 for light.
                // The attributes take effect only after setAttributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * Always returns true. Dark sets the light-status-bar flag, and light sets 256
     * (SYSTEM_UI_FLAG_LAYOUT_STABLE) instead. Either way the decor view's visibility is replaced,
     * so any other bit not retained by buildSystemUiFlags is dropped.
     */
    @TargetApi(23)
    private static boolean setMarshmallowStatusBarDarkMode(Window window, boolean dark) {
        boolean result = true;
        int vis;
        if (dark) {
            vis = buildSystemUiFlags(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            vis = buildSystemUiFlags(window, 256);
        }
        window.getDecorView().setSystemUiVisibility(vis);

        // On ROMs where isRomPropertyFive holds, the reflective extra-flags path is applied as
        // well.
        if (RomDetector.isRomPropertyFive()) {
            setMiuiStatusBarDarkMode(window, dark);
        }
        return result;
    }

    // Keeps the layout and visibility flags that are already set on the decor view
    @TargetApi(23)
    private static int buildSystemUiFlags(Window window, int vis) {
        vis = addFlagIfSet(window, vis, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        vis = addFlagIfSet(window, vis, View.SYSTEM_UI_FLAG_FULLSCREEN);
        vis = addFlagIfSet(window, vis, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        vis = addFlagIfSet(window, vis, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        vis = addFlagIfSet(window, vis, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        vis = addFlagIfSet(window, vis, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        return vis;
    }

    /**
     * Adds flag to vis only when all of its bits are already set in the decor view's current
     * visibility: vis 0x2000, current 0x0404 and flag 0x0004 give 0x2004.
     */
    public static int addFlagIfSet(Window window, int vis, int flag) {
        int oldValue = window.getDecorView().getSystemUiVisibility();
        if ((oldValue & flag) == flag) {
            vis |= flag;
        }

        return vis;
    }

    /**
     * The height is computed once from the first context passed in; later contexts and scale
     * changes do not alter the cached value.
     */
    public static int getStatusBarHeight(Context context) {
        if (StatusBarHelper2.cachedStatusBarHeight == -1) {
            initStatusBarHeight(context);
        }

        return cachedStatusBarHeight;
    }

    /**
     * Reads a dimension resource id from a field of a reflectively loaded class, trying an
     * alternate field name first on boards RomDetector.isBoardListed reports, and converts it to
     * pixels. Any reflection or resource failure leaves the height at 0 and falls through to the
     * checks below.
     */
    private static void initStatusBarHeight(Context context) {
        int statusBarHeight1 = 0;
        Object obj = null;
        Field field = null;
        try {
            Class<?> c = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            obj = c.newInstance();
            if (RomDetector.isBoardListed()) {
                try {
                    field = c.getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
            if (field == null) {
                field = c.getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (field != null && obj != null) {
            try {
                // The field value is parsed through toString, so any numeric field type works.
                int i = Integer.parseInt(field.get(obj).toString());
                statusBarHeight1 = context.getResources().getDimensionPixelSize(i);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // On large screens a height above 25dp becomes 0. Otherwise a non-positive height falls
        // back to 25dp in pixels, or to 25 times statusBarScale rounded: a scale of 2.75 gives
        // (int)(68.75 + 0.5) = 69.
        if (RomDetector.isLargeScreenCached(context) &&
                statusBarHeight1 > DeviceInfo2.dpToPxWithContext(context, STATUS_BAR_HEIGHT_DP)) {
            statusBarHeight1 = 0;
        } else if (statusBarHeight1 <= 0) {
            if (statusBarScale == -1.0F) {
                statusBarHeight1 = DeviceInfo2.dpToPxWithContext(context, STATUS_BAR_HEIGHT_DP);
            } else {
                statusBarHeight1 = (int) (STATUS_BAR_HEIGHT_DP * statusBarScale + 0.5F);
            }
        }
        cachedStatusBarHeight = statusBarHeight1;
    }

    /**
     * Scans the system shared library names for two patterns, and the last matching library in the
     * array picks the View field name. That field's static int value is cached when its type is
     * int.
     */
    public static Integer getLightStatusBarFlagValue(Context context) {
        if (cachedLightStatusBarFlag != null) {
            return cachedLightStatusBarFlag;
        }

        String lightStatusKey = null;

        String[] sharedLibraryNames = context.getPackageManager().getSystemSharedLibraryNames();
        for (String sharedLibraryName : sharedLibraryNames) {
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(sharedLibraryName)) {
                lightStatusKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else if (sharedLibraryName.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                lightStatusKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        }

        if (lightStatusKey != null) {
            try {
                Field field = View.class.getField(lightStatusKey);
                if (field != null && field.getType() == int.class) {
                    cachedLightStatusBarFlag = field.getInt(null);
                }
            } catch (Exception e) {
            }
        }

        return cachedLightStatusBarFlag;
    }

    /**
     * Switches the status bar to dark content and remembers which mode worked.
     */
    public static boolean detectStatusBarMode(Activity activity) {
        if (activity == null) {
            return false;
        }

        // Devices matched by RomDetector.isModelMatchA get false without any change to the window.
        if (RomDetector.isModelMatchA()) {
            return false;
        }
        boolean result = false;
        if (currentMode != NONE_MODE) {
            // Once a mode is known, only that mode is reapplied, even if it now fails.
            result = setStatusBarModeForActivity(activity, currentMode);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The extra-flags path is tried only on ROMs accepted by
                // isStatusBarModeSupportedRom, the hidden-field path on any device, and the API 23
                // flag last.
                if (isStatusBarModeSupportedRom() &&
                        setMiuiStatusBarDarkMode(activity.getWindow(), true)) {
                    currentMode = MIUI_MODE;
                    result = true;
                } else if (setFlymeStatusBarDarkMode(activity.getWindow(), true)) {
                    currentMode = FLYME_MODE;
                    result = true;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // setMarshmallowStatusBarDarkMode always returns true, so detection on API 23
                    // or later always ends with a stored mode; below API 19 nothing is attempted
                    // and false is returned.
                    result = setMarshmallowStatusBarDarkMode(activity.getWindow(), true);
                    currentMode = M_MODE;
                }
            }
        }
        return result;
    }

    /**
     * Property five counts only below API 23; properties one to four count at any API level.
     */
    private static boolean isStatusBarModeSupportedRom() {
        if (RomDetector.isRomPropertyFive() && Build.VERSION.SDK_INT < 23) {
            return true;
        }
        return RomDetector.isRomPropertyOne() ||
                RomDetector.isRomPropertyTwo() ||
                RomDetector.isRomPropertyThree() ||
                RomDetector.isRomPropertyFour();
    }

    /**
     * NONE_MODE or any unknown value returns false without touching the window.
     */
    private static boolean setStatusBarModeForActivity(Activity activity, int mode) {
        if (mode == MIUI_MODE) {
            return setMiuiStatusBarDarkMode(activity.getWindow(), true);
        } else if (mode == FLYME_MODE) {
            return setFlymeStatusBarDarkMode(activity.getWindow(), true);
        } else if (mode == M_MODE) {
            return setMarshmallowStatusBarDarkMode(activity.getWindow(), true);
        }

        return false;
    }

    /**
     * True unless either RomDetector model check matches; setStatusBarColor uses it on API 23 or
     * later to paint transparent instead of the given color.
     */
    public static boolean isSpecialRom() {
        if (RomDetector.isModelMatchB() || RomDetector.isModelMatchA()) {
            return false;
        }

        return true;
    }
}
