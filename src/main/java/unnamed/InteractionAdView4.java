/*
 * Builds one interstitial ad layout on top of BannerAdBase by supplying its layout resource and
 * the views the base class asks for, each looked up by id in rootView. rootView must already be
 * set by the superclass constructor, since it is read right after super returns. The constructor
 * then starts two endless animations: a slow full turn of a background light and a pulse on the
 * action button. Getters return null where this layout has no such view (title, logo, subtitle).
 * initView hooks a CountdownUpdater to the countdown text, so each tick rewrites it and a negative
 * count hides it.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 插屏广告样式 7
 */
public class InteractionAdView4 extends BannerAdBase{
    /**
     * Held as a field because the constructor animates it and getAdButton hands back the same
     * view; it is null when the layout has no ad_btn.
     */
    private TextView mAdButton;

    public InteractionAdView4(Context mContext, ViewGroup container) {
        super(mContext, container);

        // Checked for null so a layout without light_bg skips the rotation instead of failing.
        View lightView = rootView.findViewById(R.id.light_bg);
        if (lightView != null) {
            // A pivot at 0.5 of the view's own width and height spins it about its centre; 3000 ms
            // per turn, linear and repeating forever, gives a steady 120 degrees per second.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            lightView.startAnimation(rotateAnimation);
        }

        mAdButton = (TextView) rootView.findViewById(R.id.ad_btn);

        if (null != mAdButton) {
            // Scales from 70% to 105% about the centre; with REVERSE and INFINITE repeats, each
            // 200 ms leg alternately grows and shrinks the button, so one full pulse takes 400 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(
                    0.7f, 1.05f, 0.7f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            // setAnimation only attaches the animation to the view; the start call below then
            // starts it from the next frame drawn.
            mAdButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    @Override
    public TextView getTitleView7() {
                long startTime = System.currentTimeMillis();
        
        TextView result = null;
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628391L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public TextView getDescriptionView3() {
                long startTime = System.currentTimeMillis();
        
        TextView result = (TextView) rootView.findViewById(R.id.ad_des);
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628391L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public TextView getCountdownView() {
                long startTime = System.currentTimeMillis();
        
        TextView result = (TextView) rootView.findViewById(R.id.countdown_tv);
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628391L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public ImageView getAdTagView() {
                long startTime = System.currentTimeMillis();
        
        ImageView result = (ImageView) rootView.findViewById(R.id.native_interction_ad_tag);
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628391L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    @NonNull
    @Override
    public View getAdButton() {
                long startTime = System.currentTimeMillis();
        
        View result = mAdButton;
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628391L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public ImageView getLogoView() {
                long startTime = System.currentTimeMillis();
        
        ImageView result = null;
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628391L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
                long startTime = System.currentTimeMillis();
        
        ViewGroup result = (ViewGroup) rootView.findViewById(R.id.banner_container);
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628391L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public void initView() {
                long startTime = System.currentTimeMillis();
        
        setListener(new CountdownUpdater(getCountdownView()));
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628391L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public TextView getSubtitleView() {
                long startTime = System.currentTimeMillis();
        
        TextView result = null;
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628391L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public View getCloseButton() {
                long startTime = System.currentTimeMillis();
        
        View result = rootView.findViewById(R.id.close_btn);
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628391L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public int getImageStyle() {
                long startTime = System.currentTimeMillis();
        
        int result = 1;
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628391L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public int getLayoutResId() {
                long startTime = System.currentTimeMillis();
        
        int result = R.layout.yg_sdk_interction_style_7;
                long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628391L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Turns countdown ticks into text on the countdown view and hides the view once the count
     * drops below zero.
     */
    public static class CountdownUpdater extends CountdownCallback{

        public CountdownUpdater(TextView view) {
            super(view);
        }

        @Override
        public void updateCountdown(int countdownSeconds) {
                        long startTime = System.currentTimeMillis();
            
            TextView view = getView();
            if (view != null) {
                view.setText(Html.fromHtml(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdownSeconds)));
            }
            if (countdownSeconds < 0) {
                ViewUtils2.hideView(view);
            }
                        long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628390L) System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
