/*
 * Shows a pending splash ad inside a given activity and cleans it up afterwards. show() reads the
 * SplashAdAnimator singleton: if no ad is pending it resets the animator and stops; otherwise it
 * resolves the ad from the animator's reference, moves the animator's ad view into the activity's
 * content view through transferView, disables the activity's transition animation and registers a
 * ClickEyeListener. When the click-eye window closes, that listener hides and detaches the moved
 * view and resets the animator. Each method here is wrapped in the same elapsed-time check that
 * prints only above a constant threshold.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashAdLauncher {

    /**
     * Used both to find the content view and to suppress the transition, so it must be the
     * activity currently being shown.
     */
    public final Activity activity;

    /**
     * Constructs a SplashAdLauncher with the specified activity.
     *
     * @param activity The activity context used to show the splash ad.
     */
    public SplashAdLauncher(Activity activity) {
        this.activity = activity;
    }

    /**
     * Moves the pending splash ad view into this activity's content view and
     * registers a click-eye listener; resets the animator if nothing is pending.
     */
    public void show() {
        long startTime = System.currentTimeMillis();
        try {
            SplashAdAnimator instance = SplashAdAnimator.getInstance();
            if (!instance.pending) {
                instance.reset();
                return;
            }

            SplashAdAnimator animator = SplashAdAnimator.getInstance();
            // The ad is held by reference and may already be gone; a null ad skips the transfer
            // and makes show() return early.
            CSJSplashAd csjSplashAd = animator.adRef != null ? animator.adRef.get() : null;

            ViewGroup rootView = null;
            if (csjSplashAd != null) {
                // android.R.id.content is the container that holds the activity's own layout, so
                // the ad view is placed above it.
                ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                SplashClickEyeCallback clickEyeListener = new SplashClickEyeCallback(this, csjSplashAd, animator);

                if (contentView != null && animator.adView != null) {
                    // rootView stays null unless the content view, the animator's ad view and the
                    // ad are all present.
                    rootView = animator.transferView(animator.adView, contentView, clickEyeListener);
                }
            }

            // Without a transferred view there is nothing for the listener to hide later, so no
            // listener is registered.
            if (rootView == null) {
                return;
            }

            // Passing 0 for both animations makes the switch happen without an enter or exit
            // animation.
            activity.overridePendingTransition(0, 0);

            // Read again from the reference, so the ad can be null here and the listener is then
            // created but never attached.
            CSJSplashAd splashAd = instance.adRef != null ? instance.adRef.get() : null;
            ClickEyeListener clickEyeListenerForShow = new ClickEyeListener(rootView, splashAd);

            if (splashAd != null) {
                splashAd.setSplashClickEyeListener(clickEyeListenerForShow);
            }
        } finally {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628124L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Listens for click-eye events on the splash ad.
     * Hides and detaches the view when the click-eye window closes.
     */
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        /**
         * A soft reference lets the detached view be reclaimed if the listener outlives it; get()
         * can then return null.
         */
        public SoftReference<View> viewRef;

        public ClickEyeListener(View view, CSJSplashAd csjSplashAd) {
            viewRef = new SoftReference<>(view);
            new SoftReference<>(csjSplashAd);
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd splashAd) {
            long startTime = System.currentTimeMillis();
            try {
                // No action needed on ready
            } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628134L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            long startTime = System.currentTimeMillis();
            try {
                // No action needed on click
            } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628134L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        @Override
        public void onSplashClickEyeClose() {
            long startTime = System.currentTimeMillis();
            try {
                // Checks both the field and its referent, so a cleared reference or a second close
                // skips the view work.
                if (viewRef != null && viewRef.get() != null) {
                    viewRef.get().setVisibility(View.GONE);
                    ViewUtils.removeFromParent(viewRef.get());
                    // Clearing the field makes later close callbacks skip hiding and detaching the
                    // view.
                    viewRef = null;
                }
                // Runs whether or not a view was found, so the animator is reset on every close.
                SplashAdAnimator.getInstance().reset();
            } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628134L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
