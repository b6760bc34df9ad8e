/*
 * Animates a splash ad view from its place on screen down into a small floating box at the bottom
 * left or right of a parent container. The singleton holds the box size, margins, side and
 * duration. Callers set these fields before calling transferView. transferView moves the view into
 * the parent and scales and moves it toward the target. When the animation ends, it reparents the
 * view into a FrameLayout sized and offset to the box. The FrameLayout is returned at once but
 * filled only later, and an AnimationCallback is told when the animation starts and ends.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * 开屏广告缩放动画管理器
 * 单例模式，管理 SplashAd 弹窗和悬浮框之间的切换动画
 */
public class SplashAdAnimator {
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile SplashAdAnimator instance;

    public View adView;
    public SoftReference<CSJSplashAd> adRef;
    /**
     * Animation length in milliseconds, used for the animator and passed to
     * AnimationCallback.onStart; 300 by default.
     */
    public int duration;
    public boolean pending = false;
    /**
     * Floating box size in pixels; both default to 0, which would scale the ad to nothing, so they
     * must be set before transferView.
     */
    public int targetWidth;
    public int targetHeight;
    /**
     * Fallback container size, used when the parent reports zero width or height because it has
     * not been laid out.
     */
    public int defaultWidth;
    public int defaultHeight;
    /**
     * Gaps in pixels from the side edge and the bottom edge, set in the constructor from 16dp and
     * 100dp.
     */
    public int marginStart;
    public int marginBottom;
    /**
     * 0 puts the box at the left edge; any other value puts it at the right edge.
     */
    public int side;
    public int[] location = new int[2];

    public SplashAdAnimator() {
        // Needs the Application from AppBootstrap, so that must be ready before the first
        // getInstance call.
        Application application = AppBootstrap.getApplication();
        this.marginStart = ViewUtils.dpToPx(application, 16.0F);
        this.marginBottom = ViewUtils.dpToPx(application, 100.0F);
        this.side = 1; // 0左 1右
        this.duration = 300;
    }

    public static SplashAdAnimator getInstance() {
        long aceErrorTs = System.currentTimeMillis();
        // The unlocked check skips the lock once the instance exists; the second check inside the
        // lock stops two threads from both constructing one.
        if (instance == null) {
            synchronized (SplashAdAnimator.class) {
                try {
                    if (instance == null) {
                        instance = new SplashAdAnimator();
                    }
                } catch (Throwable e) {
                    long aceErrorTs2 = System.currentTimeMillis() - aceErrorTs;
                    if (aceErrorTs2 > 1702285628134L) {
                        System.out.println((aceErrorTs2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    }
                    throw e;
                }
            }
        }
        long aceErrorTs3 = System.currentTimeMillis() - aceErrorTs;
        if (aceErrorTs3 > 1702285628134L) {
            System.out.println((aceErrorTs3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }

        return instance;
    }

    public void reset() {
        long aceErrorTs = System.currentTimeMillis();
        // Drops the ad references so they can be collected; size, margin and side settings are
        // kept for the next use.
        adRef = null;
        adView = null;
        long aceErrorTs2 = System.currentTimeMillis() - aceErrorTs;
        if (aceErrorTs2 > 1702285628134L) {
            System.out.println((aceErrorTs2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }

    }

    /**
     * 将广告视图从父容器移动到悬浮框，同时将悬浮框移动到父容器中
     *
     * @param adView    广告视图
     * @param parent    父容器（广告所在的原始容器）
     * @param callback  动画状态回调
     */
    public ViewGroup transferView(View adView, ViewGroup parent, AnimationCallback callback) {
        long aceErrorTs = System.currentTimeMillis();
        // Returns null without animating when either view is missing, so callers must handle a
        // null container.
        if (adView == null || parent == null) {
            long aceErrorTs2 = System.currentTimeMillis() - aceErrorTs;
            if (aceErrorTs2 > 1702285628134L) {
                System.out.println((aceErrorTs2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }

            return null;
        }

        // 记录广告在屏幕中的绝对位置
        int[] adViewOriginLocation = new int[2];
        // Captured before the view is detached, since its on-screen position changes once it is
        // moved into parent.
        adView.getLocationOnScreen(adViewOriginLocation);

        // 创建包装层作为最终的显示容器
        Context context = parent.getContext();
        int adViewWidth = adView.getWidth();
        int adViewHeight = adView.getHeight();
        int screenWidth = parent.getWidth();
        int screenHeight = parent.getHeight();

        if (screenWidth == 0) {
            screenWidth = defaultWidth;
        }
        if (screenHeight == 0) {
            screenHeight = defaultHeight;
        }

        // 计算缩放后的目标位置（悬浮框在屏幕上的位置）
        float scaleX = (float) targetWidth / adViewWidth;
        float scaleY = (float) targetHeight / adViewHeight;
        // With side 1, screenWidth 1080, marginStart 48 and targetWidth 300, targetX is
        // 1080-48-300 = 732. With screenHeight 1920, marginBottom 300 and targetHeight 500,
        // targetY is 1120.
        float targetX = side == 0 ? marginStart : screenWidth - marginStart - targetWidth;
        float targetY = screenHeight - marginBottom - targetHeight;

        // 将广告视图移动到 parent 下执行缩放动画
        ViewUtils.removeFromParent(adView);
        FrameLayout.LayoutParams transferParams = new FrameLayout.LayoutParams(adViewWidth, adViewHeight);
        parent.addView(adView, transferParams);
        // Created now but left empty and unattached until onAnimationEnd, yet returned to the
        // caller immediately.
        final FrameLayout adFrameLayout = new FrameLayout(context);
        // The pivot sits at the top-left corner so the view shrinks toward the x/y target rather
        // than around its centre. An overshoot tension of 0 eases out without overshooting.
        adView.setPivotX(0);
        adView.setPivotY(0);
        adView.animate()
                .scaleX(scaleX)
                .scaleY(scaleY)
                .x(targetX)
                .y(targetY)
                .setInterpolator(new OvershootInterpolator(0))
                .setDuration(duration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        long aceErrorTs = System.currentTimeMillis();
                        if (callback != null) {
                            // The callback receives the configured duration in milliseconds.
                            callback.onStart(duration);
                        }
                        long aceErrorTs2 = System.currentTimeMillis() - aceErrorTs;
                        if (aceErrorTs2 > 1702285628095L) {
                            System.out.println((aceErrorTs2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                        }

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        long aceErrorTs = System.currentTimeMillis();
                        // 动画结束后，将广告视图移入包装层
                        ViewUtils.removeFromParent(adView);

                        // 恢复广告视图的缩放和位置属性
                        adView.setScaleX(1f);
                        adView.setScaleY(1f);
                        // The frame now carries the box size and offset, so scale and position are
                        // reset; leaving them would shrink and shift the ad a second time.
                        adView.setX(0);
                        adView.setY(0);

                        // 计算包装层相对于 parent 的位置
                        int[] rootViewLocation = new int[2];
                        parent.getLocationOnScreen(rootViewLocation);
                        // 减去 parent 的屏幕位置，再加上广告原始的屏幕位置
                        float relativeX = targetX - rootViewLocation[0] + adViewOriginLocation[0];
                        float relativeY = targetY - rootViewLocation[1] + adViewOriginLocation[1];

                        // The ad fills the frame, and the frame is added at the box size, so the
                        // ad ends at the same size the animation reached.
                        adFrameLayout.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        parent.addView(adFrameLayout, new FrameLayout.LayoutParams(targetWidth, targetHeight));
                        // 使用 FrameLayout 设置位置
                        adFrameLayout.setTranslationX(relativeX);
                        adFrameLayout.setTranslationY(relativeY);

                        if (callback != null) {
                            // Fires only after the frame is attached and positioned.
                            callback.onEnd();
                        }
                        long aceErrorTs2 = System.currentTimeMillis() - aceErrorTs;
                        if (aceErrorTs2 > 1702285628095L) {
                            System.out.println((aceErrorTs2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        long aceErrorTs = System.currentTimeMillis();
                        long aceErrorTs2 = System.currentTimeMillis() - aceErrorTs;
                        if (aceErrorTs2 > 1702285628095L) {
                            System.out.println((aceErrorTs2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        long aceErrorTs = System.currentTimeMillis();
                        long aceErrorTs2 = System.currentTimeMillis() - aceErrorTs;
                        if (aceErrorTs2 > 1702285628095L) {
                            System.out.println((aceErrorTs2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                        }

                    }
                });

        long aceErrorTs3 = System.currentTimeMillis() - aceErrorTs;
        if (aceErrorTs3 > 1702285628134L) {
            System.out.println((aceErrorTs3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }

        return adFrameLayout;
    }

    /**
     * 动画状态回调接口
     */
    public interface AnimationCallback {
        /**
         * 动画结束
         */
        void onEnd();

        /**
         * 动画开始
         *
         * @param duration 动画时长
         */
        void onStart(int duration);
    }
}
