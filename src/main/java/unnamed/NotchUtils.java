/*
 * Detects whether the screen has a display cutout and reports its left, top, right and bottom
 * insets in pixels, for an Activity or for a View. On API 28 and later it reads DisplayCutout from
 * the root window insets. On older releases it picks a vendor-specific probe through RomDetector:
 * reflection, a system feature or a resource dimension. The cutout flag, four per-rotation inset
 * rectangles, a reflected dimension pair and a settings flag are held in static fields shared by
 * all callers, with no locking, so results persist for the life of the process.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * 刘海屏工具类
 */
public class NotchUtils {

    /**
     * Tag for every Log call in this class.
     */
    private static final String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Passed as the int argument to the method found by name in hasNotchByDeclaredMethod.
     */
    private static final int CUTOUT_FLAG = 0x00000020;

    /**
     * Key passed, with default 0, to the reflected getter in isFlagEnabledByReflection; a result
     * of 1 means a cutout.
     */
    private static final String featureKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Tri-state cutout cache: null until a check completes, then fixed for the process. None of
     * the clear methods reset it.
     */
    private static Boolean cachedHasCutout = null;

    /**
     * Inset caches keyed by Surface rotation 0, 90, 180 and 270 degrees, filled lazily by
     * getCachedInsets on pre-P releases; null means not built yet.
     */
    private static Rect cachedRotation0Insets = null;

    private static Rect cachedRotation1Insets = null;

    private static Rect cachedRotation2Insets = null;

    private static Rect cachedRotation3Insets = null;

    /**
     * Pair returned by getReflectedDimensions, where index 1 is used as the cutout height. It is
     * set before the reflective call, so a failed lookup is cached too.
     */
    private static int[] cachedSystemDimensions = null;

    /**
     * Last value of DeviceInfo2.isSecureSettingDisabled seen on the brand-B path. When it changes,
     * the 90 and 270 degree caches are cleared.
     */
    private static Boolean cachedRotationFlag = null;

    /**
     * 通过反射查找类中的声明方法判断是否有刘海屏
     *
     */
    public static boolean hasNotchByDeclaredMethod(Context context) {

        // Stays false unless a matching method is found and invoked successfully.
        boolean ret = false;

        try {
            ClassLoader classLoader = context.getClassLoader();

            Class<?> reflectClass = classLoader.loadClass(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            Method[] get = reflectClass.getDeclaredMethods();

            if (get == null) {
                return ret;
            }

            // Scans the declared methods and invokes the first one whose name matches, ignoring
            // case, passing the Class object as receiver and CUTOUT_FLAG as argument. An exception
            // from invoke or from the boolean cast falls to the catch blocks.
            for (int index = 0; index < get.length; ++index) {
                Method method = get[index];
                if (method.getName().equalsIgnoreCase(StringDecryptor.decrypt(new byte[]{  }, new byte[]{ 49, 52, 53, 52, 51, 48, 53, 54, 53, 53 }))) {
                    return (boolean) method.invoke(reflectClass, CUTOUT_FLAG);
                }
            }
        } catch (ClassNotFoundException e) {
            Log.i(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    /**
     * 通过系统特性判断是否有刘海屏
     *
     */
    public static boolean hasSystemFeatureFlag(Context context) {
        // Delegates to PackageManager.hasSystemFeature with a fixed feature name.
        return context.getPackageManager().hasSystemFeature(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 通过反射读取系统配置值判断是否有刘海屏
     *
     */
    @SuppressLint("PrivateApi")
    public static boolean isFlagEnabledByReflection(Context context) {

        // Looks up a static (String, int) method, makes it accessible and calls it with a null
        // receiver. Only a return of exactly 1 counts as a cutout; 0 or any other value, or any
        // exception, gives false.
        try {
            Class<?> clazz = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Method method = clazz.getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.class, int.class);
            method.setAccessible(true);

            int result = (int) method.invoke(null, featureKey, 0);

            return result == 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 根据ROM判断是否有刘海屏
     * @param context 通过Context来获取系统类加载器
     *
     */
    public static boolean hasNotchByRom(Context context) {

        // Checks brands in a fixed order: B, then A, then C, then the manufacturer match. The
        // first match picks the probe, and a device matching none reports no cutout.
        boolean notch = false;

        if (RomDetector.isBrandMatchB()) {
            notch = hasCutoutByReflection(context);
        } else if (RomDetector.isBrandMatchA()) {
            notch = hasNotchByDeclaredMethod(context);
        } else if (RomDetector.isBrandMatchC()) {
            notch = hasSystemFeatureFlag(context);
        } else if (RomDetector.isManufacturerMatch()) {
            notch = isFlagEnabledByReflection(context);
        }

        return notch;
    }

    /**
     * Drops all four rotation rectangles so the next getCachedInsets call rebuilds them;
     * cachedHasCutout and cachedSystemDimensions are kept.
     */
    private static void clearAllInsetsCache() {
        cachedRotation0Insets = null;
        cachedRotation1Insets = null;
        cachedRotation2Insets = null;
        cachedRotation3Insets = null;
    }

    /**
     * 是否有刘海屏
     */
    public static boolean hasCutoutForActivity(Activity activity) {

        // On P and later, the early false returns happen before the cache is set. For example,
        // root insets are null before the decor view is attached, so the check is simply retried
        // on the next call.
        if (cachedHasCutout == null) {
            if (isAndroidPOrLater()) {

                Window window = activity.getWindow();
                if (window == null) {
                    return false;
                }

                View decorView = window.getDecorView();
                if (decorView == null) {
                    return false;
                }

                // checkDisplayCutout returns true only after storing its answer in
                // cachedHasCutout, so the unboxing below never sees null on this path.
                if (!checkDisplayCutout(decorView)) {
                    return false;
                }
            } else {
                // Before P, the ROM probe result is cached even when it is false.
                cachedHasCutout = NotchUtils.hasNotchByRom(activity);
            }
        }

        return cachedHasCutout;
    }

    public static boolean checkNotchForView(View view) {

        // Same cache logic as hasCutoutForActivity, but it uses the given view's insets and
        // view.getContext(). Both methods share cachedHasCutout, so whichever completes first
        // fixes the answer for the other.
        if (cachedHasCutout == null) {
            if (isAndroidPOrLater()) {
                if (!checkDisplayCutout(view)) {
                    return false;
                }
            } else {
                Context context = view.getContext();
                cachedHasCutout = NotchUtils.hasNotchByRom(context);
            }
        }

        return cachedHasCutout;
    }

    /**
     * 是否是p或以上版本
     */
    public static boolean isAndroidPOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Returns whether the check could run, not whether a cutout exists; the actual answer goes
     * into cachedHasCutout.
     */
    @TargetApi(28)
    private static boolean checkDisplayCutout(View decorView) {
        WindowInsets windowInsets = decorView.getRootWindowInsets();
        if (windowInsets == null) {
            return false;
        }

        cachedHasCutout = windowInsets.getDisplayCutout() != null;
        return true;
    }

    /**
     * Only manufacturer-match and brand-A devices qualify, and only when checkNotchForView finds a
     * cutout. The ROM test runs first, so other devices never trigger the cutout probe.
     */
    public static boolean shouldApplyInsets(View view) {
        // 是否需要应用刘海偏移
        return (RomDetector.isManufacturerMatch() || RomDetector.isBrandMatchA()) && checkNotchForView(view);
    }

    /**
     * On P and later, fresh safe insets are read on every call, giving an all-zero rect when there
     * is no cutout or no attached insets. Older releases use the rotation-keyed cache.
     */
    private static Rect getViewInsets(View view) {

        if (isAndroidPOrLater()) {
            Rect insets = new Rect();
            fillCutoutInsets(view, insets);
            return insets;
        }

        return getCachedInsets(view.getContext());
    }

    /**
     * Leaves targetRect unchanged when the view, its root insets or the cutout is null; callers
     * pass a new zero Rect, so those cases yield all zeros.
     */
    @TargetApi(28)
    private static void fillCutoutInsets(View decorView, Rect targetRect) {
        if (decorView == null) {
            return;
        }

        WindowInsets windowInsets = decorView.getRootWindowInsets();
        if (windowInsets == null) {
            return;
        }

        DisplayCutout cutout = windowInsets.getDisplayCutout();
        if (cutout != null) {
            targetRect.set(
                    cutout.getSafeInsetLeft(),
                    cutout.getSafeInsetTop(),
                    cutout.getSafeInsetRight(),
                    cutout.getSafeInsetBottom());
        }
    }

    /**
     * Each Activity side getter returns 0 unless a cutout was detected, then reads one edge of the
     * current insets. For example, on P with safe insets (0, 80, 0, 0), getActivityTopInset gives
     * 80 and the other three give 0.
     */
    public static int getActivityLeftInset(Activity activity) {

        if (!hasCutoutForActivity(activity)) {
            return 0;
        }

        return getActivityInsets(activity).left;
    }

    public static int getActivityRightInset(Activity activity) {

        if (!hasCutoutForActivity(activity)) {
            return 0;
        }

        return getActivityInsets(activity).right;
    }

    public static int getActivityTopInset(Activity activity) {

        if (!hasCutoutForActivity(activity)) {
            return 0;
        }

        return getActivityInsets(activity).top;
    }

    public static int getActivityBottomInset(Activity activity) {

        if (!hasCutoutForActivity(activity)) {
            return 0;
        }

        return getActivityInsets(activity).bottom;
    }

    /**
     * The View variants mirror the Activity ones but go through checkNotchForView and the view's
     * own root insets or context.
     */
    public static int getViewLeftInset(View view) {

        if (!checkNotchForView(view)) {
            return 0;
        }

        return getViewInsets(view).left;
    }

    public static int getViewRightInset(View view) {

        if (!checkNotchForView(view)) {
            return 0;
        }

        return getViewInsets(view).right;
    }

    public static int getViewTopInset(View view) {

        if (!checkNotchForView(view)) {
            return 0;
        }

        return getViewInsets(view).top;
    }

    public static int getViewBottomInset(View view) {

        if (!checkNotchForView(view)) {
            return 0;
        }

        return getViewInsets(view).bottom;
    }

    private static Rect getActivityInsets(Activity activity) {

        // Same split as getViewInsets, but reads the activity's decor view and passes the activity
        // itself as the Context for the cache.
        if (isAndroidPOrLater()) {
            Rect insets = new Rect();
            View decorView = activity.getWindow().getDecorView();

            fillCutoutInsets(decorView, insets);
            return insets;
        }

        return getCachedInsets(activity);
    }

    /**
     * Drops the 90 and 270 degree rectangles, the only ones whose brand-B values depend on
     * cachedRotationFlag.
     */
    private static void clearSideInsetsCache() {
        cachedRotation1Insets = null;
        cachedRotation3Insets = null;
    }

    /**
     * Drops only the 0 and 180 degree rectangles, leaving the side ones in place.
     */
    private static void clearRotation0And2Cache() {
        cachedRotation0Insets = null;
        cachedRotation2Insets = null;
    }

    private static Rect getCachedInsets(Context context) {

        // For brand B, re-reads the settings flag on every call and clears the side caches when it
        // flips, say from true to false; the first call only records it. The flag must be stored
        // before any builder runs, because the 90 and 270 degree builders unbox it.
        if (RomDetector.isBrandMatchB()) {
            boolean currentFlagState = DeviceInfo2.isSecureSettingDisabled(context);
            if (cachedRotationFlag != null && cachedRotationFlag != currentFlagState) {
                clearSideInsetsCache();
            }
            cachedRotationFlag = currentFlagState;
        }

        // The rotation picks one lazily built rectangle. Any value other than 90, 180 or 270 falls
        // through to the 0-degree cache.
        int rotation = getDisplayRotation(context);
        if (rotation == Surface.ROTATION_90) {
            if (cachedRotation1Insets == null) {
                cachedRotation1Insets = buildRotation1Insets(context);
            }
            return cachedRotation1Insets;
        }

        if (rotation == Surface.ROTATION_180) {
            if (cachedRotation2Insets == null) {
                cachedRotation2Insets = buildRotation2Insets(context);
            }
            return cachedRotation2Insets;
        }

        if (rotation == Surface.ROTATION_270) {
            if (cachedRotation3Insets == null) {
                cachedRotation3Insets = buildRotation3Insets(context);
            }
            return cachedRotation3Insets;
        }

        if (cachedRotation0Insets == null) {
            cachedRotation0Insets = buildRotation0Insets(context);
        }
        return cachedRotation0Insets;
    }

    /**
     * Falls back to ROTATION_0 when no WindowManager or default display is available.
     */
    private static int getDisplayRotation(Context context) {

        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (windowManager == null) {
            return Surface.ROTATION_0;
        }

        Display display = windowManager.getDefaultDisplay();
        if (display == null) {
            return Surface.ROTATION_0;
        }

        return display.getRotation();
    }

    private static Rect buildRotation1Insets(Context context) {

        // Puts the cutout height on the left edge for 90 degrees. A device matching no branch gets
        // an all-zero rect.
        Rect insets = new Rect();
        if (RomDetector.isBrandMatchA()) {
            insets.left = getOemNotchHeight(context);
            insets.right = 0;
        } else if (RomDetector.isBrandMatchC()) {
            insets.left = StatusBarHelper2.getStatusBarHeight(context);
            insets.right = 0;
        } else if (RomDetector.isBrandMatchB()) {
            // Unboxes cachedRotationFlag, which getCachedInsets has just assigned on brand B. When
            // the flag is false the left inset is 0; otherwise it is reflected index 1.
            if (cachedRotationFlag) {
                insets.left = getReflectedDimensions(context)[1];
            } else {
                insets.left = 0;
            }
            insets.right = 0;
        } else if (RomDetector.isManufacturerMatch()) {
            insets.left = getStatusBarHeightRes(context);
            insets.right = 0;
        }

        return insets;
    }

    private static Rect buildRotation2Insets(Context context) {

        // At 180 degrees the height moves to the bottom. The brand-B branch here ignores
        // cachedRotationFlag, unlike the 90 and 270 degree builders.
        Rect insets = new Rect();
        if (RomDetector.isBrandMatchA()) {
            insets.top = 0;
            insets.bottom = getOemNotchHeight(context);
        } else if (RomDetector.isBrandMatchC()) {
            insets.top = 0;
            insets.bottom = StatusBarHelper2.getStatusBarHeight(context);
        } else if (RomDetector.isBrandMatchB()) {
            int[] dimensions = getReflectedDimensions(context);
            insets.top = 0;
            insets.bottom = dimensions[1];
        } else if (RomDetector.isManufacturerMatch()) {
            insets.top = 0;
            insets.bottom = getStatusBarHeightRes(context);
        }

        return insets;
    }

    private static Rect buildRotation3Insets(Context context) {

        // Mirror of the 90-degree builder, using the right edge instead of the left.
        Rect insets = new Rect();
        if (RomDetector.isBrandMatchA()) {
            insets.right = getOemNotchHeight(context);
            insets.left = 0;
        } else if (RomDetector.isBrandMatchC()) {
            insets.right = StatusBarHelper2.getStatusBarHeight(context);
            insets.left = 0;
        } else if (RomDetector.isBrandMatchB()) {
            if (cachedRotationFlag) {
                insets.right = getReflectedDimensions(context)[1];
            } else {
                insets.right = 0;
            }
            insets.left = 0;
        } else if (RomDetector.isManufacturerMatch()) {
            insets.right = getStatusBarHeightRes(context);
            insets.left = 0;
        }

        return insets;
    }

    private static Rect buildRotation0Insets(Context context) {

        // The 0-degree case puts the height on top, and brand B always uses reflected index 1
        // regardless of the settings flag.
        Rect insets = new Rect();
        if (RomDetector.isBrandMatchA()) {
            insets.top = getOemNotchHeight(context);
            insets.bottom = 0;
        } else if (RomDetector.isBrandMatchC()) {
            insets.top = StatusBarHelper2.getStatusBarHeight(context);
            insets.bottom = 0;
        } else if (RomDetector.isBrandMatchB()) {
            insets.top = getReflectedDimensions(context)[1];
            insets.bottom = 0;
        } else if (RomDetector.isManufacturerMatch()) {
            insets.top = getStatusBarHeightRes(context);
            insets.bottom = 0;
        }
        return insets;
    }

    /**
     * Fixed 27 dp, converted to pixels by DeviceInfo2 for the given context.
     */
    public static int getOemNotchHeight(Context context) {
        return DeviceInfo2.dpToPxWithContext(context, 27);
    }

    /**
     * Fixed 100 dp, converted to pixels the same way.
     */
    public static int getOemCutoutWidth(Context context) {
        return DeviceInfo2.dpToPxWithContext(context, 100);
    }

    public static int[] getReflectedDimensions(Context context) {
        // Computed once per process: the first call's outcome, success or failure, is returned
        // from then on.
        if (cachedSystemDimensions != null) {
            return cachedSystemDimensions;
        }

        // Pre-filled with {0, 0} so a failed lookup still leaves a two-element array, and index 1
        // reads as 0.
        cachedSystemDimensions = new int[] { 0, 0 };
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> reflectClass = classLoader.loadClass(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Method getMethod = reflectClass.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            cachedSystemDimensions = (int[]) getMethod.invoke(reflectClass);
        } catch (ClassNotFoundException e) {
            Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (NoSuchMethodException e) {
            Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return cachedSystemDimensions;
    }

    public static int getStatusBarHeightRes(Context context) {
        // Looks up a named dimension resource. A found id is positive, so 0 means it is missing
        // and DeviceInfo2.getSystemBarHeight is used instead; the initial -1 is therefore always
        // replaced.
        int statusHeight = -1;
        int resourceId = context.getResources().getIdentifier(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            statusHeight = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            statusHeight = DeviceInfo2.getSystemBarHeight(context);
        }
        return statusHeight;
    }

    public static int getResourceDimension(Context context) {
        // Same lookup without a fallback, so -1 tells the caller that the resource is absent.
        int dimension = -1;
        int resourceId = context.getResources().getIdentifier(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            dimension = context.getResources().getDimensionPixelSize(resourceId);
        }
        return dimension;
    }

    public static boolean hasCutoutByReflection(Context context) {

        // Calls a public no-arg method of a class loaded through the context's class loader and
        // takes its boolean. A missing class is logged at info level and any other failure at
        // error level; every failure yields false.
        boolean ret = false;

        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> reflectClass = classLoader.loadClass(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Method getMethod = reflectClass.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ret = (boolean) getMethod.invoke(reflectClass);
        } catch (ClassNotFoundException e) {
            Log.i(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (NoSuchMethodException e) {
            Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return ret;
    }
}
