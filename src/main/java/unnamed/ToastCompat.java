/*
 * Toast subclass whose static hookToast reflectively swaps the Handler held inside a Toast's inner
 * object for a WrappedHandler that wraps the original. Both fields are looked up once in the
 * static block. If either lookup fails the exception is ignored and the field stays null.
 * hookToast then hits a NullPointerException, prints it and leaves the toast unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastCompat extends Toast {
    private static Field tnField;
    private static Field handlerField;

    static {
        try {
            tnField = Toast.class.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            tnField.setAccessible(true);
            // The handler field is looked up on the declared type of the first field, not on Toast
            // itself.
            handlerField = tnField.getType().getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // setAccessible lets the private field be read and written from outside its class.
            handlerField.setAccessible(true);
        } catch(Exception ignored) {
        }
    }

    public ToastCompat(Context context) {
        super(context);
    }

    public static void hookToast(Toast toast) {
        long startTimeMs = System.currentTimeMillis();
        try {
            Object tn = tnField.get(toast);
            Handler originalHandler = (Handler) handlerField.get(tn);
            // Only this toast instance's inner object gets the wrapper; other toasts keep their
            // handlers.
            handlerField.set(tn, new WrappedHandler(originalHandler));
        } catch(Exception e) {
            e.printStackTrace();
        }
        long ADPROJ_THRESHOLD = 1702285628740L;
        long elapsed = System.currentTimeMillis() - startTimeMs;
        if(elapsed > ADPROJ_THRESHOLD) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
