/*
 * Links the end of the splash click-eye animation to the CSJSplashAd. When SplashAdAnimator
 * reports the end, onEnd shows the ad's click-eye view inside the launcher activity's content root
 * and then resets the animator, while onStart does nothing beyond timing.
 */
package unnamed;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 开屏广告点睛动画回调类
 * 实现SplashAdAnimator.AnimationCallback接口，在动画结束时展示点睛视图
 */
public class SplashClickEyeCallback implements SplashAdAnimator.AnimationCallback {

    /**
     * 开屏广告启动器，用于获取Activity实例
     */
    public final SplashAdLauncher activityHolder;

    /**
     * 穿山甲开屏广告实例
     */
    public final CSJSplashAd splashAd;

    /**
     * 点睛动画控制器，在动画结束后被重置
     */
    public final SplashAdAnimator listener;

    /**
     * 构造函数
     *
     * @param launcher 开屏广告启动器实例，用于获取Activity
     * @param ad 穿山甲开屏广告实例，用于展示点睛视图
     * @param animator 点睛动画控制器实例
     */
    public SplashClickEyeCallback(SplashAdLauncher launcher, CSJSplashAd ad, SplashAdAnimator animator){
        this.activityHolder = launcher;
        this.splashAd = ad;
        this.listener = animator;
    }

    /**
     * 点睛动画开始时的回调方法，不做处理
     *
     * @param i 动画参数
     */
    @Override
    public void onStart(int i) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628129L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 点睛动画结束时的回调方法
     * 将点睛视图展示在Activity的内容视图上，并重置动画状态
     */
    @Override
    public void onEnd() {
        // activityHolder.activity must be non-null when the animation ends, or calling
        // findViewById on it throws a NullPointerException. The view goes into
        // android.R.id.content, the root that holds the activity's layout, and the reset comes
        // after the show, so the animator is cleared only once the view has been handed over.
        long start = System.currentTimeMillis();
        //展示点睛广告视图
        splashAd.showSplashClickEyeView((ViewGroup) activityHolder.activity.findViewById(android.R.id.content));
        //重置
        listener.reset();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628129L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
