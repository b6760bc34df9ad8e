/*
 * Builds an ad view from a fixed layout and exposes its child views to BannerAdBase through
 * overridden getters, some of which return null. The constructor looks up the button and title
 * views and starts an endless pulse on the action button. initView attaches a CountdownTicker to
 * the countdown text. The ticker shows the remaining seconds and, at zero, swaps the countdown
 * title row for the scene title image. setNativeDate also writes the ad source onto the button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * Scene interaction ad view with countdown and scene title
 */
public class SceneInteractionView extends BannerAdBase {

    // Bottom action button
    private TextView bottomButton;
    
    // Countdown title layout
    private LinearLayout countdownTitleLayout;
    
    // Scene title image
    private ImageView sceneTitleImage;

    public SceneInteractionView(Context context, ViewGroup parent) {
        super(context, parent);
        
        // Initialize views
        bottomButton = rootView.findViewById(R.id.bottom_btn);
        // CountdownTicker reaches these two views through the static accessors, so they must be
        // found here before any countdown tick.
        countdownTitleLayout = rootView.findViewById(R.id.ll_countdown_title);
        sceneTitleImage = rootView.findViewById(R.id.scene_title_iv);

        // Create pulsing animation for button
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.9f, 1.0f, 0.9f, 1.0f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        );
        // Scales between 90% and 100% around the view's centre; REVERSE with INFINITE repeats
        // makes each 200 ms pass run back the other way, so one full shrink-and-grow pulse takes
        // 400 ms.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    /**
     * Static accessors give the inner ticker the private title views of an explicitly passed outer
     * instance.
     */
    public static LinearLayout getCountdownTitleLayout(SceneInteractionView view) {
        return view.countdownTitleLayout;
    }

    public static ImageView getSceneTitleImage(SceneInteractionView view) {
        return view.sceneTitleImage;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_12;
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @Override
    public TextView getCountdownView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public TextView getBottomButton() {
        // Looks the view up again rather than returning the cached bottomButton; both come from
        // R.id.bottom_btn.
        return rootView.findViewById(R.id.bottom_btn);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public TextView getDescriptionView5() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getSubTitleView() {
        return rootView.findViewById(R.id.sceneadsdk_sub_title);
    }

    @Override
    public ImageView getMainImageView() {
        return null;
    }

    @Override
    public void initView() {
        // Each call creates a new ticker, bound to the countdown text view found at that moment.
        setListener(new CountdownTicker(getCountdownView()));
    }

    @NonNull
    @Override
    public View getActionButton() {
        return bottomButton;
    }

    @Override
    public void setNativeDate(NativeAdBase<?> nativeData) {
        super.setNativeDate(nativeData);
        
        // Null data still goes to the base class; only the button text update is skipped.
        if (null != nativeData){
            bottomButton.setText(nativeData.getSource());
        }
    }

    /**
     * Countdown ticker that updates the countdown text and transitions to title display
     */
    public class CountdownTicker extends CountdownCallback {
        public CountdownTicker(TextView textView) {
            super(textView);
        }

        @Override
        public void onCountdown(int seconds) {
            TextView textView = getTextView();
            // Does nothing when the ticker has no text view, for example when getCountdownView
            // found none.
            if (textView == null) {
                return;
            }
            
            // A positive count is formatted into the text with the seconds as its single integer
            // argument, e.g. 3; zero or a negative value ends the countdown display instead.
            if (seconds > 0) {
                textView.setText(
                    String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(seconds))
                );
            } else {
                // Countdown finished, switch to title display
                getCountdownTitleLayout(SceneInteractionView.this).setVisibility(View.GONE);
                getSceneTitleImage(SceneInteractionView.this).setVisibility(View.VISIBLE);
            }
        }
    }
}
