/*
 * Classifies the device's Android build by reading two system properties once at class load and
 * exposing boolean checks against decoded constants, brand, model, board and screen size. The
 * static initializer fills romProperty and romDescriptor through getPropertyValue, which tries a
 * properties file (read only below API 26) and then a reflected static getter. Every later check
 * reads these cached lowercase values. The version checks combine a regex parse of romDescriptor
 * with isBoardListed, and isLargeHeap goes through checkAppOp for a reflected AppOpsManager query.
 * Screen size is computed once and cached.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("PrivateApi")
public class RomDetector {
    private static final String romKeyOne = StringDecoder.decrypt(new byte[]{}, new byte[]
            {});
    private static final String romKeyTwo = StringDecoder.decrypt(new byte[]{}, new byte[]
            {});
    private static final String propertyKey = StringDecoder.decrypt(new byte[]{}, new byte[]
            {});
    private static final String romSignature = StringDecoder.decrypt(new byte[]{},
            new byte[]{});
    private static final String modelHint = StringDecoder.decrypt(new byte[]{}, new byte[]
            {});
    private static final String descriptorHint = StringDecoder.decrypt(new byte[]{},
            new byte[]{});
    private static final String brandHint = StringDecoder.decrypt(new byte[]{}, new byte[]
            {});
    /**
     * Names that matchesBoard compares with Build.BOARD when isBoardListed runs.
     */
    private static final String[] boardNames = new String[]{};
    /**
     * Guards screenLarge; once it is set, isLargeScreenCached returns the stored value without
     * consulting any context.
     */
    private static boolean screenCached = false;
    private static boolean screenLarge = false;
    /**
     * Lowercased once at class load, so every brand check below is a substring test on lowercase
     * text.
     */
    private static final String brand = android.os.Build.BRAND.toLowerCase();
    /**
     * Both stay null if the reflective lookup in the static block throws; equals checks against a
     * null value return false.
     */
    private static String romProperty;
    private static String romDescriptor;

    static {
        // On API 26 and later the file is not read, so properties stays empty and each lookup
        // falls through to the reflected getter.
        Properties properties = new Properties();
        if (Build.VERSION.SDK_INT < 26) {
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(new
                        File(Environment.getRootDirectory(), StringDecoder.decrypt(new byte[]{},
                        new byte[]{})));
                properties.load(inputStream);
            } catch (Exception e) {
                LogUtils.logError(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        e, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } finally {
                // Runs in finally so the stream is closed whether loading succeeds or fails.
                IoUtils.closeQuietly(inputStream);
            }
        }
        try {
            // The getter found here is handed to getPropertyValue, which invokes it as a static
            // method taking one String key.
            Class clazz = Class.forName(StringDecoder.decrypt(new byte[]{}, new
                    byte[]{}));
            Method method = clazz.getDeclaredMethod(StringDecoder.decrypt(new
                    byte[]{}, new byte[]{}), String.class);
            romProperty = getPropertyValue(properties, method,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            romDescriptor = getPropertyValue(properties, method,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            LogUtils.logError(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    e, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Compares the decoded constant with the lowercase romProperty; a null romProperty yields
     * false, as in the other isRomProperty checks.
     */
    public static boolean isRomPropertyOne() {
        return StringDecoder.decrypt(new byte[]{}, new
                byte[]{}).equals(romProperty);
    }

    public static boolean isRomPropertyTwo() {
        return StringDecoder.decrypt(new byte[]{}, new
                byte[]{}).equals(romProperty);
    }

    // Looks the key up in the loaded properties first, then through the reflected getter
    @Nullable
    private static String getPropertyValue(Properties properties,
                                           Method method, String key) {
        // A properties entry takes precedence over the reflected value; a miss on both leaves
        // value null, which is returned unchanged.
        String value = properties.getProperty(key);
        if (value == null) {
            try {
                // The exception is swallowed so that one failed lookup does not abort the static
                // initializer.
                value = (String) method.invoke(null, key);
            } catch (Exception ignored) {

            }
        }
        if (value != null) {
            // Lowercased so the equality and contains checks in this class compare against one
            // consistent case.
            return value.toLowerCase();
        }
        return value;
    }

    public static boolean isRomPropertyThree() {
        return StringDecoder.decrypt(new byte[]{}, new
                byte[]{}).equals(romProperty);
    }

    /**
     * Substring tests, so a brand that merely contains either decoded value matches.
     */
    public static boolean isBrandMatchA() {
        return brand.contains(StringDecoder.decrypt(new byte[]{}, new
                byte[]{})) || brand.contains(StringDecoder.decrypt(new byte[]{},
                new byte[]{}));
    }

    // True when the given app op reports mode 0 (allowed) for this package
    @TargetApi(19)
    private static boolean checkAppOp(Context context, int op) {
        // Below API 19 no query is made and the method returns false.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService
                    (StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            try {
                Class<?> spClz = manager.getClass();
                Method method = spClz.getDeclaredMethod(StringDecoder.decrypt(new
                        byte[]{}, new byte[]{}), Integer.TYPE,
                        Integer.TYPE, String.class);
                // Queried for the calling uid and this package; any reflection, invocation or cast
                // failure is printed and falls through to false.
                Object result = method.invoke(manager, op,
                        android.os.Binder.getCallingUid(), context.getPackageName());
                int mode = (Integer) result;
                return mode == 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean isRomPropertyFour() {
        return StringDecoder.decrypt(new byte[]{}, new
                byte[]{}).equals(romProperty);
    }

    /**
     * True only when isBoardListed holds and the first part of the version matched in
     * romDescriptor, split by a decoded separator, is below 8. For example, parts "7" and "1" give
     * 7 < 8, so the result is true on a listed board, while a first part of "8" gives false. An
     * empty descriptor or no regex match leaves isOldVersion false, so the result is false.
     */
    public static boolean isLegacyVersion() {
        boolean flag = true;
        boolean isOldVersion = false;
        if (romDescriptor != null && !romDescriptor.equals("")) {
            Pattern p = Pattern.compile(StringDecoder.decrypt(new byte[]{},
                    new byte[]{}));
            Matcher m = p.matcher(romDescriptor);
            if (m.find()) {
                String major = m.group();
                if (major != null && !major.equals("")) {
                    String[] parts = major.split(StringDecoder.decrypt(new
                            byte[]{}, new byte[]{}));
                    if (parts.length >= 1) {
                        int major2 = Integer.parseInt(parts[0]);
                        if (major2 < 8) {
                            isOldVersion = true;
                        }
                    }
                }
            }
        }
        // flag ends up equal to isOldVersion; an unlisted board returns false whatever the
        // version.
        if (isBoardListed()) {
            if (!isOldVersion) {
                flag = false;
            }
            return flag;
        }
        return false;
    }

    /**
     * Uses exact equality on the lowercased manufacturer, unlike the substring brand checks.
     */
    public static boolean isManufacturerMatch() {
        return android.os.Build.MANUFACTURER.toLowerCase().equals
                (StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static boolean isRomPropertyFive() {
        return StringDecoder.decrypt(new byte[]{}, new
                byte[]{}).equals(romProperty);
    }

    private static boolean isLargeScreen(Context context) {
        int layout = context.getResources().getConfiguration().screenLayout;
        // Masking keeps only the size bits, so both LARGE and XLARGE count as large.
        return (layout & Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Does not inspect heap size: from API 19 it reports whether app op 24 is allowed for this
     * package, and below that whether ApplicationInfo.flags has bit 0x8000000 set.
     */
    public static boolean isLargeHeap(Context context) {
        if (Build.VERSION.SDK_INT >= 19) {
            return checkAppOp(context, 24);
        } else {
            try {
                return (context.getApplicationInfo().flags &
                        0x8000000) == 0x8000000;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean hasDescriptorHint() {
        // contains is case-sensitive and romDescriptor is lowercase, so romSignature only matches
        // lowercase text.
        return !TextUtils.isEmpty(romDescriptor) && romDescriptor.contains
                (romSignature);
    }

    public static boolean isModelMatchA() {
        // MODEL is lowercased on each call and matched as a substring; a null MODEL yields false.
        return android.os.Build.MODEL != null && android.os.Build.MODEL
                .toLowerCase().contains(modelHint);
    }

    public static boolean isBrandMatchB() {
        return brand.contains(StringDecoder.decrypt(new byte[]{}, new
                byte[]{})) || brand.contains(StringDecoder.decrypt(new byte[]
                {}, new byte[]{}));
    }

    public static boolean isBrandMatchC() {
        return brand.contains(StringDecoder.decrypt(new byte[]{}, new
                byte[]{}));
    }

    public static boolean isModelMatchB() {
        return android.os.Build.MODEL != null && android.os.Build.MODEL.toLowerCase().contains
                (descriptorHint);
    }

    /**
     * Either an exact board-name match or a descriptor containing romSignature is enough.
     */
    public static boolean isBoardListed() {
        return matchesBoard(boardNames) || hasDescriptorHint();
    }

    /**
     * isAtLeast starts true and is recomputed only when the matched version splits into exactly
     * three parts, so any other shape counts as at least 5.2.4. Traced: 5.2.4 and 5.3.0 give true,
     * 6.0.0 gives true, and 5.2.3 and 4.9.9 give false. As in isLegacyVersion, the result is false
     * unless isBoardListed holds.
     */
    public static boolean isVersionAtLeast52() {
        boolean flag = true;
        boolean isAtLeast = true;
        if (romDescriptor != null && !romDescriptor.equals("")) {
            Pattern p = Pattern.compile(StringDecoder.decrypt(new byte[]{},
                    new byte[]{}));
            Matcher m = p.matcher(romDescriptor);
            if (m.find()) {
                String major = m.group();
                if (major != null && !major.equals("")) {
                    String[] parts = major.split(StringDecoder.decrypt(new
                            byte[]{}, new byte[]{}));
                    if (parts.length == 3) {
                        isAtLeast = false;
                        int major2 = Integer.parseInt(parts[0]);
                        if (major2 >= 5) {
                            if (major2 == 5) {
                                int minor = Integer.parseInt(parts[1]);
                                if (minor > 2) {
                                    isAtLeast = true;
                                } else if (minor == 2) {
                                    // With major 5 and minor 2, the third part decides: 4 or more
                                    // passes.
                                    isAtLeast = Integer.parseInt(parts[2]) >= 4;
                                }
                            } else {
                                isAtLeast = true;
                            }
                        }
                    }
                }
            }
        }
        if (isBoardListed()) {
            if (!isAtLeast) {
                flag = false;
            }
            return flag;
        }
        return false;
    }

    /**
     * The first call's context fixes the cached answer; later calls ignore their argument, so
     * configuration changes are not picked up.
     */
    public static boolean isLargeScreenCached(Context context) {
        if (screenCached) {
            return screenLarge;
        } else {
            screenLarge = isLargeScreen(context);
            screenCached = true;
            return screenLarge;
        }
    }

    private static boolean matchesBoard(String[] names) {
        // A null BOARD cannot match; otherwise each name is compared by exact, case-sensitive
        // equality.
        if (android.os.Build.BOARD == null) {
            return false;
        }
        for (String name : names) {
            if (android.os.Build.BOARD.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasRomProperty() {
        // True when either the file or the reflected getter produced a non-empty value.
        return !TextUtils.isEmpty(romProperty);
    }

    public static boolean isBrandMatchD() {
        // brandHint is decoded once at class load, while the other brand checks decode their
        // values on each call.
        return brand.contains(brandHint);
    }
}
