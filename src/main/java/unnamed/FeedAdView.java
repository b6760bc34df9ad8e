/*
 * Banner-style feed ad view built on BannerAdBase. The constructor finds the bottom button and a
 * light view in rootView and starts two endless animations on them: a slow spin and a pulsing
 * scale. The getters point the base class at views by id, and return null for the title and logo.
 * initView wires a countdown ticker to the countdown text. When native data is set, its source
 * text is rewritten and shown on the bottom button.
 */
package unnamed;

import android.content.Context;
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

public class FeedAdView extends BannerAdBase {

    private final TextView bottomButton;

    public FeedAdView(Context context, ViewGroup parent) {
        super(context, parent);

        bottomButton = rootView.findViewById(R.id.bottom_btn);
        View foAnimated = rootView.findViewById(R.id.fo_light);

        // A full turn around the view's own centre (pivots at 0.5 of its width and height), one
        // turn every 6000 ms, repeated forever at constant speed.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(6000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        foAnimated.startAnimation(rotateAnimation);


        // Pulses between 90% and 105% of size around the centre. Each way takes 200 ms, and with
        // REVERSE repeat one grow-and-shrink cycle takes 400 ms.
        ScaleAnimation animation = new ScaleAnimation(0.9f,
                1.05f, 0.9f, 1.05f,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);
        // setAnimation only attaches the animation to the view; the start() call below is what
        // sets it running.
        bottomButton.setAnimation(animation);
        animation.start();

    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getSubTitleView() {
        return rootView.findViewById(R.id.sub_title);
    }

    @Override
    public TextView getCountdownTextView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @NonNull
    @Override
    public View getBottomButton() {
        return bottomButton;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public void initView() {
        TextView countdownView = getCountdownTextView();
        // Each call puts in a new ticker for the current countdown view. Unlike
        // CountdownTextUpdater, this ticker never hides the view and writes a fixed text at zero
        // and below.
        setListener(new CountdownTicker(countdownView));
    }

    @Override
    public TextView getActionButton() {
        return bottomButton;
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.icon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_9;
    }

    @Override
    public void setNativeDate(NativeAdBase<?> nativeDate) {
        super.setNativeDate(nativeDate);
        // nativeDate must not be null, because getSource() is called on it directly.
        String tip = nativeDate.getSource();
        if (bottomButton != null) {
            // Only sources longer than two characters replace the button text; null or shorter
            // sources leave the text the layout already had.
            if (tip != null && tip.length() > 2) {
                // replaceAll treats its first argument as a regex. After the replacement, one
                // trailing newline, if present, is cut off, so "A\nB\n" becomes "A\nB" and the
                // button does not end on an empty line.
                tip = nativeDate.getSource().replaceAll(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                int position = tip.lastIndexOf("\n");
                if (position == (tip.length() - 1)) {
                    tip = tip.substring(0, tip.length() - 1);
                }
                bottomButton.setText(tip);
            }
        }
    }

    public static class CountdownTicker extends CountdownCallback {
        public CountdownTicker(TextView view) {
            super(view);
        }

        @Override
        public void onCountdownTick(int remainingSecond) {
            TextView view = getView();
            if (view == null) {
                return;
            }
            // Positive counts show the formatted seconds; zero and negative counts show one fixed
            // text instead.
            if (remainingSecond > 0) {
                view.setText(String.format(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), remainingSecond));
            } else {
                view.setText(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            }
        }
    }
}
