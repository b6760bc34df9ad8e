/*
 * Uses reflection to swap the handler inside a Toast's internal object for a SafeToastHandler that
 * wraps the original. The static block looks up both private fields once; callers then pass each
 * Toast to hookHandler before showing it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastCompat2 extends Toast {
    private static Field toastTnField;
    private static Field handlerField;

    static {
        // If either lookup fails, the error is dropped and the fields stay null; hookHandler then
        // fails inside its own try and leaves the toast unchanged.
        try {
            toastTnField = Toast.class.getDeclaredField(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            toastTnField.setAccessible(true);
            // The handler field is looked up on the declared type of the first field.
            handlerField = toastTnField.getType().getDeclaredField(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception e) {

        }
    }

    public ToastCompat2(Context context) {
        super(context);
    }

    public static void hookHandler(Toast toast) {
        try {
            Object tn = toastTnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);
            // The original handler is passed in so the wrapper can delegate to it.
            SafeToastHandler safeToastHandler = new SafeToastHandler(preHandler);
            handlerField.set(tn, safeToastHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
