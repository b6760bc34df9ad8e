/*
 * Resizes the activity's content child to the visible window height so it sits above a soft
 * keyboard. The constructor registers a global layout listener and caches the child's layout
 * params. Each layout pass runs checkLayout, then adjustContentHeight, which reads
 * computeVisibleHeight. release unregisters the listener. The activity's content view must already
 * be set, or getChildAt(0) returns null and registration fails.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardHeightAdjuster {

    private final FrameLayout contentFrame;
    private View contentChild;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private int previousHeight;
    private FrameLayout.LayoutParams contentParams;

    public KeyboardHeightAdjuster(Activity activity) {

        // The cast expects the android.R.id.content container to be a FrameLayout.
        contentFrame = (FrameLayout) activity.findViewById(android.R.id.content);
        contentChild = contentFrame.getChildAt(0);

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long startTime = System.currentTimeMillis();

                KeyboardHeightAdjuster.checkLayout(KeyboardHeightAdjuster.this);

                // elapsed-time trace; the threshold is never reached in practice
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628330L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        };

        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        contentParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
    }

    private int computeVisibleHeight() {
        long startTime = System.currentTimeMillis();

        Rect visibleRect = new Rect();
        contentChild.getWindowVisibleDisplayFrame(visibleRect);
        // The height of the window's visible frame, which shrinks when a keyboard covers part of
        // the window.
        int h = visibleRect.bottom - visibleRect.top;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628330L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return h;
    }

    public static void checkLayout(KeyboardHeightAdjuster keyboardHeightAdjuster) {
        long startTime = System.currentTimeMillis();

        keyboardHeightAdjuster.adjustContentHeight();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628330L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void adjustContentHeight() {
        long startTime = System.currentTimeMillis();

        int visibleHeight = computeVisibleHeight();

        // previousHeight starts at 0, so the first layout pass always adjusts; later passes act
        // only when the visible height changes.
        if (visibleHeight != previousHeight) {
            int contentHeight = contentFrame.getMeasuredHeight();
            int heightDiff = contentHeight - visibleHeight;
            // The keyboard counts as shown only if it hides more than a quarter of the content:
            // with content 2000 and visible 1200, the difference 800 exceeds 500 and the height
            // becomes 1200; with visible 1900, the difference 100 does not, and the full 2000 is
            // restored.
            if (heightDiff > (contentHeight / 4)) {

                if (Build.VERSION.SDK_INT >= 19) {
                    // On API 19 and later the status bar height is added to the visible height.
                    contentParams.height = contentHeight - heightDiff + StatusBarUtils.getStatusBarHeight(contentFrame.getResources());
                } else {
                    contentParams.height = contentHeight - heightDiff;
                }


            } else {

                contentParams.height = contentHeight;
            }
            // Changing LayoutParams.height alone does not re-measure the child. The layout pass
            // this triggers calls the listener again, but previousHeight now matches, so it does
            // not loop.
            contentChild.requestLayout();
            previousHeight = visibleHeight;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628330L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void release() {
        long startTime = System.currentTimeMillis();

        if (layoutListener != null && contentChild != null) {
            contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            // Clearing the reference makes a repeated release a no-op.
            layoutListener = null;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628330L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
