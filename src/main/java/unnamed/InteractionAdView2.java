/*
 * Supplies a BannerAdBase with the views of one ad layout, plus a pulsing call-to-action button.
 * Each view is looked up by resource ID in rootView. The constructor finds the bottom button after
 * the base constructor returns and starts an endless scale animation on it. The base receives the
 * layout ID, an image style and the view getters. setNativeDate lets the base apply the ad data
 * and then puts the ad's source text on the button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView2 extends BannerAdBase {
    /**
     * Looked up once and kept. The other views are found again on every getter call.
     */
    private final TextView bottomButton;

    public InteractionAdView2(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        // rootView is read right after super returns, so the base constructor must already have
        // set it. findViewById yields null if the layout lacks this ID.
        this.bottomButton = (TextView) rootView.findViewById(R.id.bottom_btn);
        // Scales from 90% to 105% on both axes around the view's center. Pivot type 1 is relative
        // to the view itself, and 0.5 is its midpoint.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, 1, 0.5f, 1, 0.5f);
        // Mode 2 reverses direction on each repeat, and a count of -1 repeats without end. The
        // button therefore grows and shrinks in 200 ms halves until the animation is cleared.
        scaleAnimation.setRepeatMode(2);
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        this.bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    /**
     * Like the other lookups here, this returns null if the current layout has no view with this
     * ID.
     */
    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        try {
            return (TextView) rootView.findViewById(R.id.default_btn);
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628388L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();
        try {
            return (TextView) rootView.findViewById(R.id.native_interction_countdown_text);
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628388L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getAdTitleView() {
        long startTime = System.currentTimeMillis();
        try {
            return (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628388L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        try {
            return (TextView) rootView.findViewById(R.id.ad_subtitle);
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628388L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getMainImageView() {
        long startTime = System.currentTimeMillis();
        try {
            return (ImageView) rootView.findViewById(R.id.ad_icon);
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628388L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The NonNull promise holds because the constructor found bottom_btn in the layout. The cached
     * field is returned rather than a fresh lookup.
     */
    @NonNull
    @Override
    public View getBottomButton() {
        long startTime = System.currentTimeMillis();
        try {
            return this.bottomButton;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628388L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        try {
            return (ImageView) rootView.findViewById(R.id.ad_tag);
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628388L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        try {
            return rootView.findViewById(R.id.close_btn);
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628388L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Always returns null, so callers must handle a missing logo view.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628388L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Looked up fresh on each call and cast to ViewGroup; returns null if the ID is absent.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        try {
            int i = R.id.advanced_view_container;
            return (ViewGroup) rootView.findViewById(i);
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628388L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The same layout resource must contain every ID the getters look up, or those getters return
     * null.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        try {
            return R.layout.yg_sdk_interction_style_10;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628388L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the same fixed value for every instance.
     */
    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        try {
            return 1;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628388L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * super runs first, so the base applies the ad data before the button text is replaced. A null
     * ad is still passed to super but leaves the button text unchanged.
     */
    @Override
    public void setNativeDate(NativeAdBase<?> nativeAdBase) {
        long startTime = System.currentTimeMillis();
        try {
            super.setNativeDate(nativeAdBase);
            if (nativeAdBase != null) {
                this.bottomButton.setText(nativeAdBase.getSource());
            }
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628388L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }
}
