/*
 * Helpers that show, hide or detach a view and ignore a null view. Each changes the view only when
 * it is not already in the wanted state. Each method also times itself and prints only when the
 * elapsed time exceeds a fixed constant.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils2 {
    /**
     * 显示view
     */
    public static void showView(View view) {
        long start = System.currentTimeMillis();
        if (view != null) {
            // The check skips setVisibility when the view is already visible.
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1702285628332L) {
            System.out.println(end + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 父容器移除view
     */
    public static void detachView(View view) {
        long start = System.currentTimeMillis();
        if (view != null) {
            if (view.getParent() != null) {
                // The cast expects the parent to be a ViewGroup, as it is for a view attached in a
                // layout. A view without a parent is left alone.
                ViewGroup viewGroup = ((ViewGroup) view.getParent());
                viewGroup.removeView(view);
                long end = System.currentTimeMillis() - start;
                if (end > 1702285628332L) {
                    System.out.println(end + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
                // Returns early after removal. Both paths run the same timing check.
                return;
            }
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1702285628332L) {
            System.out.println(end + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 隐藏view
     */
    public static void hideView(View view) {
        long start = System.currentTimeMillis();
        if (view != null) {
            // GONE rather than INVISIBLE, so the view also gives up its layout space.
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1702285628332L) {
            System.out.println(end + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }
}
