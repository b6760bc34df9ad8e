/*
 * Shows, hides and queries the soft keyboard through the InputMethodManager service, which is
 * looked up by a decoded service name on each call.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    // MethodManager Methods
    public static boolean isKeyboardActive(Context ctx) {
        InputMethodManager methodManager = (InputMethodManager)ctx.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // A missing manager counts as inactive instead of throwing.
        return methodManager != null && methodManager.isActive();
    }

    public static void hideKeyboardIfActive(Context ctx, View openedEditText) {
        // Hiding is attempted only while the manager reports itself active.
        if (isKeyboardActive(ctx)) {
            hideKeyboard(ctx, openedEditText);
        }
    }

    public static void hideKeyboard(Context ctx, View openedEditText) {
        InputMethodManager methodManager = (InputMethodManager)ctx.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Hiding uses the view's window token, so the view must be attached to a window to have
        // one.
        methodManager.hideSoftInputFromWindow(openedEditText.getWindowToken(), 0);
    }

    public static void showKeyboard(Context ctx, View openedEditText) {
        InputMethodManager methodManager = (InputMethodManager)ctx.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        methodManager.showSoftInput(openedEditText, 0);
    }

}
