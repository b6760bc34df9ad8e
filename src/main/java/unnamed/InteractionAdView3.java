/*
 * Interstitial ad view on BannerAdBase. The constructor starts an endless spin on the light
 * background and a pulsing scale on the action button. The getter overrides hand the base class
 * the views found in rootView, which comes from layout yg_sdk_interction_style_5. initView
 * installs CountdownTextHolder so that ticks rewrite the countdown text, and setNativeDate puts
 * the ad's source text on the button.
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
 * 插屏广告
 */
public class InteractionAdView3 extends BannerAdBase {

    /**
     * Looked up once in the constructor; getActionButton and getButtonView both return it. It is
     * null when the layout has no ad_btn, which setNativeDate checks before use.
     */
    private TextView adButton;

    public InteractionAdView3(Context context, ViewGroup container) {
        // rootView comes from the base class and is searched right after super returns.
        super(context, container);
        View lightView = rootView.findViewById(R.id.light_bg);
        if (lightView != null) {
            // 旋转动画
            RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // Pivot at the view's centre; one full turn every 3000 ms at constant speed, repeating
            // without end.
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            lightView.startAnimation(rotateAnimation);
        }

        adButton = rootView.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // 缩放动画
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // From 70% to 105% about the centre in 200 ms, then reversed back, so each grow-shrink
            // cycle lasts 400 ms.
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            // setAnimation only attaches the animation; start() then makes it begin on the next
            // drawn frame.
            adButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    /**
     * No title view: the base class receives null.
     */
    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628390L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628390L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Looked up with findViewById on every call, not cached like adButton.
     */
    @Override
    public TextView getCountdownView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628390L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628390L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getActionButton() {
        long start = System.currentTimeMillis();
        TextView view = adButton;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628390L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * No logo view: the base class receives null.
     */
    @Override
    public ImageView getAdLogoView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628390L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628390L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public void initView() {
        long start = System.currentTimeMillis();
        // getCountdownView may return null when the layout lacks countdown_tv; onTick checks for
        // that before setting text.
        setListener(new CountdownTextHolder(getCountdownView()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628390L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getButtonView() {
        long start = System.currentTimeMillis();
        TextView view = adButton;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628390L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628390L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Reports style 1 for every ad.
     */
    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628390L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public int getLayoutRes() {
        long start = System.currentTimeMillis();
        int layoutRes = R.layout.yg_sdk_interction_style_5;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628390L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return layoutRes;
    }

    /**
     * Rewrites the countdown text on each tick, using the count formatted into an HTML string.
     */
    static public class CountdownTextHolder extends CountdownCallback {
        public CountdownTextHolder(TextView textView) {
            super(textView);
        }

        @Override
        public void onTick(int count) {
            long start = System.currentTimeMillis();
            TextView countdownTv = getTextView();
            if (countdownTv != null) {
                countdownTv.setText(Html.fromHtml(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), count)));
            }
            // Hides the view only after the text update, so a count of -1 still writes the text
            // before hiding; hideView may receive null when no view exists.
            if (count < 0) {
                ViewUtils2.hideView(countdownTv);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628390L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void setNativeDate(NativeAdBase<?> nativeAd) {
        long start = System.currentTimeMillis();
        // The base class handles the ad first; only the button text is overridden here.
        super.setNativeDate(nativeAd);
        String title = nativeAd.getSource();
        if (adButton != null) {
            // Only sources longer than 2 characters are used. After the replacement, one trailing
            // newline is dropped, so "Go\n" becomes "Go"; shorter sources leave the button text as
            // it was.
            if (title != null && title.length() > 2) {
                title = nativeAd.getSource().replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (title.lastIndexOf("\n") == title.length() - 1) {
                    title = title.substring(0, title.length() - 1);
                }
                adButton.setText(title);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628390L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
