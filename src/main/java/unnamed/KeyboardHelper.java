/*
 * Tracks a window's soft keyboard height from the gap between the decor view's bottom and the
 * bottom of its visible display frame. getKeyboardHeight computes that value. assistWindow
 * registers a global layout listener that calls it on each layout pass and reports only changes.
 * removeLayoutListener later finds that listener through a tag on the content view and detaches
 * it. The two static height fields are shared by every window measured.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * 键盘工具
 */
public final class KeyboardHelper {

    /**
     * 软输入回调
     */
    public interface SoftInputListener {

        /**
         * 软输入监听
         *
         * @param height 0为隐藏 大于0为显示
         */
        void onSoftInputChanged(int height);
    }

    /**
     * Tag key that links assistWindow and removeLayoutListener through the same content view.
     */
    private static final int SOFT_INPUT_TAG_KEY = -8;
    /**
     * Recomputed on each getKeyboardHeight call; lastKeyboardHeight keeps the most recent gap
     * small enough to count as no keyboard.
     */
    private static     int fullScreenHeight;
    private static     int lastKeyboardHeight;

    /** 私有化构造函数 */
    private KeyboardHelper() {
        // Only static methods are meant to be used; constructing an instance always throws.
        throw new UnsupportedOperationException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 读取系统尺寸资源（不检查资源是否存在）
     *
     * @return 尺寸像素值
     */
    private static int getRequiredDimension() {
        Resources resources = Utils.getApp().getResources();
        // Unlike getOptionalDimension, a 0 id is not checked, so a missing resource makes
        // getDimensionPixelSize throw Resources.NotFoundException.
        int resourceId = resources.getIdentifier(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * 读取系统尺寸资源，资源不存在时返回0
     *
     * @return 尺寸像素值
     */
    private static int getOptionalDimension() {
        Resources resources = Utils.getApp().getResources();
        int resid = resources.getIdentifier(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        int height = 0;
        if (resid != 0) {
            height = resources.getDimensionPixelSize(resid);
        }
        return height;
    }

    /**
     * 移除软键盘监听
     *
     * @param window 窗口
     */
    public static void removeLayoutListener(@NonNull Window window) {
        View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        Object tag = contentView.getTag(SOFT_INPUT_TAG_KEY);
        // Anything other than a layout listener under this tag is ignored, and below API 16
        // nothing is removed.
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
            }
        }
    }

    /**
     * 获取键盘高度
     *
     * @param window 窗口
     * @return 键盘高度
     */
    public static int getKeyboardHeight(@NonNull Window window) {
        View decorView = window.getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // The max keeps the gap from going negative when the visible frame reaches below the decor
        // bottom.
        fullScreenHeight = Math.max(decorView.getBottom(), rect.bottom);
        int keyboardHeight = fullScreenHeight - rect.bottom;
        // A gap no larger than the two system dimensions together counts as no keyboard. For
        // example, if they sum to 150 and the gap is 100, the result is 0 and lastKeyboardHeight
        // becomes 100. A later gap of 900 then returns 900 − 100 = 800.
        if (keyboardHeight <= getOptionalDimension() + getRequiredDimension()) {
            lastKeyboardHeight = keyboardHeight;
            keyboardHeight = 0;
        } else {
            keyboardHeight -= lastKeyboardHeight;
        }
        return keyboardHeight;
    }

    /**
     * 辅助活动
     *
     * @param activity 活动
     * @param listener 监听器
     */
    public static void assistActivity(@NonNull Activity activity, @NonNull SoftInputListener listener) {
        assistWindow(activity.getWindow(), listener);
    }

    /**
     * 辅助窗口
     *
     * @param window   窗口
     * @param listener 监听
     */
    public static void assistWindow(@NonNull final Window window, @NonNull final SoftInputListener listener) {
        // 清除 FLAG_LAYOUT_NO_LIMITS
        if ((window.getAttributes().flags & 0x200) != 0) {
            // 0x200 and 512 are the same bit, so exactly the flag tested above is cleared.
            window.clearFlags(512);
        }
        FrameLayout contentView = window.findViewById(android.R.id.content);
        // A one-element array lets the anonymous listener update the last reported height. It
        // starts at the current height, so the first layout pass reports nothing unless the height
        // changed.
        final int[] keyboardHeight = {getKeyboardHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getKeyboardHeight(window);
                if (keyboardHeight[0] != height) {
                    listener.onSoftInputChanged(height);
                    keyboardHeight[0] = height;
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        // Stored so removeLayoutListener can later find and detach this listener.
        contentView.setTag(SOFT_INPUT_TAG_KEY, globalLayoutListener);
    }

    /**
     * 判断键盘是否显示
     *
     * @param activity 活动
     * @return 是否显示
     */
    public static boolean isKeyboardShowing(@NonNull Activity activity) {
        // This call also updates the shared static fields, so it affects later measurements.
        return getKeyboardHeight(activity.getWindow()) > 0;
    }

}
