/*
 * Builds Android toasts and runs each one through ToastCompat.hookToast before returning it, so
 * every toast made here carries that hook whether the caller shows it now or later.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具：创建时挂上 {@link ToastCompat} 的异常保护
 */
public final class ToastUtil2 {

    private ToastUtil2() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        ToastCompat.hookToast(toast);
        return toast;
    }

    public static Toast makeText(Context context, int resId, int duration) {
        // Resolves the text with the context and reuses the text overload, which keeps the hook
        // step in one place.
        return makeText(context, context.getText(resId), duration);
    }

    public static void showToast(Context context, String text) {
        makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
