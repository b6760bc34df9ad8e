/*
 * On Android API level 26 only, checks through reflection whether an activity is translucent or
 * floating. If it is, the activity's ActivityInfo screenOrientation is forced to -1, which is
 * ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED. Both reflective steps catch every Exception, print
 * it and fall back, so a failed lookup leaves the orientation untouched.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationFixer {
    private static boolean isTranslucentOrFloating(Activity activity) {
        boolean translucent = false;
        try {
            // Reads a static int[] field from a class, both named by StringDecryptor.decrypt, and
            // uses that array as the attribute set for obtainStyledAttributes.
            TypedArray obtainStyledAttributes = activity.obtainStyledAttributes((int[]) Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get(null));
            // The test is a static ActivityInfo method that takes a TypedArray; invoke is called
            // with a null receiver because the method is static.
            Method method = ActivityInfo.class.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            translucent = ((Boolean) method.invoke(null, obtainStyledAttributes)).booleanValue();
            method.setAccessible(false);
            return translucent;
        } catch (Exception e) {
            e.printStackTrace();
            return translucent;
        }
    }

    private static boolean setUnspecifiedOrientation(Activity activity) {
        try {
            Field declaredField = Activity.class.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            declaredField.setAccessible(true);
            ((ActivityInfo) declaredField.get(activity)).screenOrientation = -1;
            declaredField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void applyOrientationFix(Activity activity) {
        // The && short-circuits, so the reflective check runs only on API 26; the boolean that
        // setUnspecifiedOrientation returns is ignored.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentOrFloating(activity)) {
            setUnspecifiedOrientation(activity);
        }
    }
}
