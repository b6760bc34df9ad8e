/*
 * Static helpers for display measurement and device checks. They convert between px, dp and sp,
 * compute screen sizes and usable widths and heights (adjusted by NotchUtils cutout checks and
 * RomDetector brand matches), and read system setting flags. Other helpers cover system features,
 * locale, network, storage state and window full-screen flags. Setting names, service names and
 * reflective targets all come from StringDecryptor. Only the feature check keeps state between
 * calls, in a static cache.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Device Info Utility Class
 */
public class DeviceInfo2 {
    private static final String encodedKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * These setting names are resolved once at class load. isSecureSettingEnabled reads
     * secureFlagKey, isSecureSettingDisabled reads secureEnabledKey, isGlobalSettingDisabled reads
     * globalFlagKey and isGlobalSettingEnabled reads globalSettingKey.
     */
    private static final String secureFlagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String secureEnabledKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String globalFlagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String globalSettingKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * This is read from the system resources at class load, so dpToPx and floatPxToDp need no
     * Context and ignore any per-context display configuration.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Null means the feature check has not run yet; after the first hasFeatureCached call, the
     * stored answer is reused for the life of the process.
     */
    private static Boolean hasFeatureCache = null;

    /**
     * A NameNotFoundException means the package is absent and falls through to false.
     */
    public static boolean isPackageInstalled(Context ctx, String pkgName) {
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(pkgName, 0);
            if (info != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return false;
    }

    public static int[] getScreenSize(Context ctx) {
        return readScreenSize(ctx);
    }

    public static int getScreenHeight(Context ctx) {
        int heightPixels = getDisplayMetrics2(ctx).heightPixels;
        // The named dimension is added only when the manufacturer matches and the global setting
        // is nonzero; in every other case the plain metrics height is returned.
        return RomDetector.isManufacturerMatch() && isGlobalSettingEnabled(ctx)
                ? heightPixels + getNavBarDimension(ctx)
                : heightPixels;
    }

    public static int pxToDp(Context ctx, int px) {
        // Adding 0.5 before truncating rounds to the nearest value; for example, 45 px at density
        // 2.0 gives 22.5 + 0.5 = 23 dp.
        return (int)((px / getDensity(ctx)) + 0.5);
    }

    /**
     * Starts from the metrics size, then overwrites it from two reflective no-argument Display
     * methods, then on API 17+ from the real size. Each failed step is swallowed and leaves the
     * previous values. The result is {width, height}.
     */
    private static int[] readScreenSize(Context ctx) {
        int[] dimens = new int[2];
        WindowManager wm = (WindowManager)ctx.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        try {
            widthPixels = (Integer)Display.class.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).invoke(display);
            heightPixels = (Integer)Display.class.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).invoke(display);
        } catch (Exception ignored) { }

        // Because this step runs last, its values win whenever it succeeds.
        if (Build.VERSION.SDK_INT >= 17) { // Build.VERSION_CODES.JELLY_BEAN_MR1
            try {
                Point realSize = new Point();
                display.getRealSize(realSize);
                // getRealSize fills realSize first, and then the point is passed to a reflectively
                // found Display method. If that lookup throws, the two assignments below are
                // skipped and the earlier width and height remain.
                Display.class.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Point.class).invoke(display, realSize);
                widthPixels = realSize.x;
                heightPixels = realSize.y;
            } catch (Exception ignored) { }
        }

        dimens[0] = widthPixels;
        dimens[1] = heightPixels;
        return dimens;
    }

    // Looks up a dimension resource by name; -1 when it does not exist
    private static int getNavBarDimension(Context ctx) {
        int resourceId = ctx.getResources().getIdentifier(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when no resource matches, which is why the check is > 0.
        if (resourceId > 0) {
            return ctx.getResources().getDimensionPixelSize(resourceId);
        }
        return -1;
    }

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static int getActivityUsableWidth(Activity activity) {
        // The cutout result decides which landscape branch getUsableWidth applies.
        boolean hasNotch = NotchUtils.hasCutoutForActivity(activity);
        return getUsableWidth(activity, hasNotch);
    }

    /**
     * Below Honeycomb this returns true outright. Honeycomb up to ICS returns false. From ICS on,
     * the answer comes from ViewConfiguration.
     */
    public static boolean hasMenuKey(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ViewConfiguration config = ViewConfiguration.get(ctx);
            return config.hasPermanentMenuKey();
        } else {
            return false;
        }
    }

    // Calls a static method reflectively, then a boolean method on the object it returns
    private static boolean invokeReflectiveCheck() {
        // The result stays false on any exception. That includes a null instance, which fails on
        // getClass, and a null or non-Boolean return, which fails on unboxing or the cast.
        boolean resultValue = false;
        try {
            Class<?> targetClass = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Method staticMethod = targetClass.getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            staticMethod.setAccessible(true);
            Object instance = staticMethod.invoke(null);
            Method checkMethod = instance.getClass().getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            checkMethod.setAccessible(true);
            resultValue = (Boolean) checkMethod.invoke(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultValue;
    }

    public static boolean isSecureSettingDisabled(Context ctx) {
        // A missing setting defaults to 0, so this reports disabled.
        int isSecureEnabled = Settings.Secure.getInt(ctx.getContentResolver(), secureEnabledKey, 0);
        return isSecureEnabled == 0;
    }

    public static int getScreenWidth(Context ctx) {
        // Unlike getScreenSize, this uses no reflective or real-size lookup; it returns only the
        // resources' metrics width.
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getLocaleTag(Context ctx) {
        Locale locale;
        Configuration config = ctx.getResources().getConfiguration();
        // API 24+ takes the first locale in the list; older versions use config.locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = config.getLocales().get(0);
        } else {
            locale = config.locale;
        }

        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append(locale.getLanguage());
        // The separator comes from a decoded string. An empty country leaves only the language and
        // the separator.
        queryBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        queryBuilder.append(locale.getCountry());
        return queryBuilder.toString();
    }

    /**
     * z is the cutout flag. Orientation 2 is landscape, and any other orientation returns the full
     * width. In landscape without a cutout, brand D below API 26 loses twice the status bar
     * height; for example, 2340 - (80 << 1) = 2180. In landscape with a cutout, brand B with the
     * secure setting enabled loses element [1] of NotchUtils.getReflectedDimensions.
     */
    public static int getUsableWidth(Context ctx, boolean z) {
        int[] dimens = getScreenSize(ctx);
        int width = dimens[0];
        boolean isLandscape = ctx.getResources().getConfiguration().orientation == 2;

        if (!z) {
            if (!isLandscape) {
                return width;
            }

            boolean brandMatch = RomDetector.isBrandMatchD();
            return !brandMatch || Build.VERSION.SDK_INT >= 26
                    ? width
                    : width - (StatusBarHelper.getStatusBarHeight(ctx.getResources()) << 1);
        }

        if (!isLandscape) {
            return width;
        }

        boolean brandMatch = RomDetector.isBrandMatchB();
        return !brandMatch || isSecureSettingDisabled(ctx)
                ? width
                : width - NotchUtils.getReflectedDimensions(ctx)[1];
    }

    public static boolean isGlobalSettingEnabled(Context ctx) {
        // A missing setting defaults to 0, so this reports false.
        int isGlobalEnabled = Settings.Global.getInt(ctx.getContentResolver(), globalSettingKey, 0);
        return isGlobalEnabled != 0;
    }

    /**
     * Returns 0 without a soft bar. Otherwise it returns the named dimension when that resource
     * exists. If not, it falls back to the real height minus getScreenHeight; for example, 2400 -
     * 2280 = 120.
     */
    public static int getNavigationBarHeight(Context ctx) {
        if (!hasSoftNavigationBar(ctx)) {
            return 0;
        }

        int resourceId = getNavBarDimension(ctx);
        // getNavBarDimension returns -1 when the resource is missing, so any value of 0 or more is
        // used directly.
        if (resourceId >= 0) {
            return resourceId;
        }

        int[] dimens = getScreenSize(ctx);
        int screenHeight = getScreenHeight(ctx);
        return dimens[1] - screenHeight;
    }

    public static boolean hasSoftNavigationBar(Context ctx) {
        // A soft bar is assumed only when there is neither a permanent menu key nor a hardware
        // back key.
        boolean hasSoftwareVirtualKeys = !ViewConfiguration.get(ctx).hasPermanentMenuKey();
        boolean lacksBackKey = !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return hasSoftwareVirtualKeys && lacksBackKey;
    }

    public static boolean checkExternalStorageState() {
        String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String state = Environment.getExternalStorageState();
        // This is true only when the current external storage state equals the fixed decoded state
        // string.
        return value.equals(state);
    }

    /**
     * Contexts that are not an Activity count as not full-screen and return true.
     */
    public static boolean isNotFullScreen(Context ctx) {
        boolean isActivity = ctx instanceof Activity;

        if (!isActivity) {
            return true;
        }

        Activity activity = (Activity)ctx;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        return (params.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * This clears both flags that setFullScreenFlags adds.
     */
    public static void clearFullScreenFlags(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public static int dpToPx(int dp) {
        // Uses the static system density. Rounding adds 0.5 and then truncates toward zero; for
        // example, 10 dp at density 2.0 gives (int) 20.5 = 20.
        return (int)(dp * density + 0.5f);
    }

    public static int getActionBarHeight(Context ctx) {
        TypedValue typedValue = new TypedValue();
        // Returns 0 when the theme does not resolve actionBarSize.
        if (ctx.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, ctx.getResources().getDisplayMetrics());
            return actionBarHeight;
        }

        return 0;
    }

    public static int getViewUsableWidth(View view) {
        boolean isCutoutNeeded = NotchUtils.checkNotchForView(view);
        Context ctx = view.getContext();
        return getUsableWidth(ctx, isCutoutNeeded);
    }

    public static DisplayMetrics getDisplayMetrics2(Context ctx) {
        return ctx.getResources().getDisplayMetrics();
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager)ctx.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // This returns true whenever any active network info exists; its connection state is not
        // examined.
        return cm.getActiveNetworkInfo() != null;
    }

    public static int getUsableHeight(Activity activity) {
        boolean isCutoutNeeded = NotchUtils.hasCutoutForActivity(activity);
        return getUsableHeightInternal(activity, isCutoutNeeded);
    }

    /**
     * Two system features are ORed together once. Later calls return the cached answer and do not
     * use the context argument.
     */
    public static final boolean hasFeatureCached(Context context) {
        if (hasFeatureCache == null) {
            PackageManager pkgManager = context.getPackageManager();
            boolean hasFirstFeature =
                    pkgManager.hasSystemFeature(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            boolean hasSecondFeature =
                    pkgManager.hasSystemFeature(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            hasFeatureCache = hasFirstFeature || hasSecondFeature;
        }
        return hasFeatureCache;
    }

    public static int getSystemBarHeight(Context ctx) {
        int height = 0;
        // For a matching manufacturer, the height comes from a named dimension resource. Otherwise
        // a class is loaded and instantiated reflectively, one of its fields is read, and that
        // value is parsed as a resource id. Any failure in that path gives 0.
        if (RomDetector.isManufacturerMatch()) {
            int resourceId = ctx.getResources().getIdentifier(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
            if (resourceId > 0) {
                height = ctx.getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            try {
                Class<?> clazz = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                Object obj = clazz.newInstance();
                String resIdStr = clazz.getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get(obj).toString();
                int parsedIntValue = Integer.parseInt(resIdStr);
                // A parsed id of 0 or less is skipped, which leaves the height at 0.
                if (parsedIntValue > 0) {
                    height = ctx.getResources().getDimensionPixelSize(parsedIntValue);
                }
            } catch (Exception e) {
                e.printStackTrace();
                height = 0;
            }
        }
        return height;
    }

    /**
     * Settings.Global is available from API 17, hence the target annotation. A missing setting
     * counts as 0 and reports disabled.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isGlobalSettingDisabled(Context context) {
        ContentResolver resolver = context.getContentResolver();
        int globalVal = Settings.Global.getInt(resolver, globalFlagKey, 0);
        return globalVal == 0;
    }

    public static boolean isSecureSettingEnabled(Context ctx) {
        // A missing setting defaults to 0, so this reports false.
        int val = Settings.Secure.getInt(ctx.getContentResolver(), secureFlagKey, 0);
        return val != 0;
    }

    public static float getDensity(Context ctx) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        return dm.density;
    }

    public static boolean isLocaleCountry(Context ctx) {
        Configuration config = ctx.getResources().getConfiguration();
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = config.getLocales().get(0);
        } else {
            locale = config.locale;
        }
        // The primary locale's country is compared case-insensitively with a fixed decoded country
        // code.
        return locale.getCountry().equalsIgnoreCase(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static int getViewUsableHeight(View view) {
        boolean isNeeded = NotchUtils.checkNotchForView(view);
        int height = getUsableHeightInternal(view.getContext(), isNeeded);
        return height;
    }

    /**
     * The result is false unless the reflective check returns true. When it does, brand A also
     * needs the secure flag set, and every other brand gets true.
     */
    public static boolean isSpecialCaseEnabled(Context ctx) {
        boolean reflectedCheckVal = invokeReflectiveCheck();
        if (reflectedCheckVal) {
            boolean bCaseCheckVal = RomDetector.isBrandMatchA();
            return bCaseCheckVal ? isSecureSettingEnabled(ctx) : true;
        }
        return false;
    }

    /**
     * scaledDensity includes the user's font scale; for example, 50 px at 3.0 gives 16.67 + 0.5,
     * which truncates to 17 sp.
     */
    public static int pxToSp(Context context, int px) {
        return (int)((px / getScaledDensity(context)) + 0.5);
    }

    public static int spToPx(Context ctx, int sp) {
        return (int)((sp * getScaledDensity(ctx)) + 0.5);
    }

    public static boolean isFullScreen(Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        return (layoutParams.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * This adds the same two flags that clearFullScreenFlags removes.
     */
    public static void setFullScreenFlags(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static int floatPxToDp(float floatPx) {
        // Uses the static system density instead of a context's density.
        return (int)((floatPx / density) + 0.5f);
    }

    /**
     * Orientation 1 is portrait. Only the portrait case without a cutout, on brand D below API 26,
     * subtracts twice the status bar height. The cutout case and every other orientation return
     * the raw real height.
     */
    private static int getUsableHeightInternal(Context ctx, boolean z) {
        int[] dimens = getScreenSize(ctx);
        int height = dimens[1];
        boolean isPortrait = ctx.getResources().getConfiguration().orientation == 1;

        if (!z) {
            if (!isPortrait) {
                return height;
            }

            if (!RomDetector.isBrandMatchD() || Build.VERSION.SDK_INT >= 26)
                return height;

            int statusBarHeightDoubled = (StatusBarHelper.getStatusBarHeight(ctx.getResources()) << 1);
            return height - statusBarHeightDoubled;
        }

        return height;
    }

    public static float getScaledDensity(Context ctx) {
        DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
        return displayMetrics.scaledDensity;
    }

    /**
     * Uses the given context's density, whereas dpToPx uses the static system density; the
     * rounding is the same.
     */
    public static int dpToPxWithContext(Context ctx, int dp) {
        float density = getDensity(ctx);
        return (int)((dp * density) + 0.5);
    }

}
