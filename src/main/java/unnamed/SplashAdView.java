/*
 * Binds a native ad into a full-screen splash layout with a blurred backdrop and a three-second
 * countdown ring around the close button. setNativeDate looks up and styles the backdrop, ring and
 * close views. It builds a 0-to-1 ValueAnimator that fills the ring and clicks the close button
 * when it ends, then hands the ad to the base binder and calls showAfterLayout. showAfterLayout
 * reveals the splash container and posts startAnimation, which sets backdrop visibility from the
 * root's aspect ratio and starts the countdown. setupImageListener blurs a copy of the loaded ad
 * bitmap into the backdrop, and releaseAnimator stops the countdown so it can no longer close the
 * splash.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashAdView extends NativeAdBinder {


    /**
     * Backdrop image, assigned in setNativeDate; it is hidden when blurring fails or when the root
     * is not taller than 16:9.
     */
    private  ImageView backgroundImage;
    /**
     * Countdown ring whose progress follows the animator's 0..1 value.
     */
    private  CircleProgressView2 progressView;
    /**
     * Close view, clicked from code when the countdown ends; setNativeDate gives it margins of
     * half the ring width.
     */
    private  View closeButton;
    /**
     * Null before setNativeDate and again after releaseAnimator; startAnimation skips starting it
     * while null.
     */
    private  ValueAnimator animator;

    public SplashAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * Each getter below searches rootView for ids from this layout.
     */
    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_splash_style_layout_1;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // This timing check only prints to the console when elapsed exceeds the constant; the
        // returned value never depends on it.
        if (elapsed > 1702285628401L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    /**
     * Target for the ad image renderer, and also the view whose queue showAfterLayout posts
     * startAnimation to.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628401L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628401L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628401L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Always returns null, so this style supplies no logo view.
     */
    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628401L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628401L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getActionButton() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628401L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getMainImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628401L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The same container that showAfterLayout makes visible.
     */
    @Override
    @NonNull
    public View getSplashLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628401L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Creates a renderer bound to the banner container and registers it with setListener; the
     * overridden applyBitmap adds the blurred backdrop step.
     */
    @Override
    public void setupImageListener() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageAdRenderer renderer = new ImageAdRenderer(getBannerContainer()) {
            @Override
            public void applyBitmap(Bitmap bitmap, ImageView imageView) {
                long currentTimeMillis = System.currentTimeMillis();
                // The base renderer places the sharp bitmap first; the backdrop then gets a
                // separate blurred copy.
                super.applyBitmap(bitmap, imageView);
                // blurBitmap returns null on any exception, so null here means the blur failed and
                // the backdrop is hidden instead of left empty.
                Bitmap blurBitmap = SplashAdView.this.blurBitmap(imageView.getContext(), bitmap);
                // 首先加载到大图，如果有高斯模糊效果就设置到大图，没有就隐藏大图
                if (blurBitmap != null) {
                    // CENTER_CROP scales the blurred image uniformly to fill the backdrop,
                    // cropping whatever overflows.
                    SplashAdView.getBackgroundImage(SplashAdView.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    SplashAdView.getBackgroundImage(SplashAdView.this).setImageBitmap(blurBitmap);
                } else {
                    ViewUtils2.hideView(SplashAdView.getBackgroundImage(SplashAdView.this));
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1702285628400L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        };
        renderer.setImageStyle(1);
        setListener(renderer);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628401L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs from the posted task so the root has been measured. For 1080x2340, 2340/1080 is about
     * 2.17, above 16/9 (about 1.78), so the backdrop shows. For 1080x1920 the ratio equals 16/9
     * and is not greater, so it hides.
     */
    public void startAnimation() {
        long currentTimeMillis = System.currentTimeMillis();
        if (rootView != null) {
            // Multiplying by 1.0f forces float division; integer division would turn 2340/1080
            // into 2. A zero width gives Infinity, which shows the backdrop, and zero by zero
            // gives NaN, which hides it.
            if (rootView.getMeasuredHeight() * 1.0f / rootView.getMeasuredWidth() > 16f / 9) {
                ViewUtils2.showView(backgroundImage);
            } else {
                ViewUtils2.hideView(backgroundImage);
            }
        }
        // Before setNativeDate or after releaseAnimator, only the backdrop visibility changes.
        if (animator != null) {
            animator.start();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628401L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static reader of the instance's private field, used by the anonymous listeners; the argument
     * is dereferenced with no null check.
     */
    public static ImageView getBackgroundImage(SplashAdView splashAdView) {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = splashAdView.backgroundImage;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628401L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    public static CircleProgressView2 getProgressView(SplashAdView splashAdView) {
        long currentTimeMillis = System.currentTimeMillis();
        CircleProgressView2 view = splashAdView.progressView;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628401L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Listeners are removed before cancel because cancel also reports onAnimationEnd, which would
     * otherwise click the close button. Nulling the field makes a second call a no-op.
     */
    public void releaseAnimator() {
        long currentTimeMillis = System.currentTimeMillis();
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628401L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static View getCloseButton(SplashAdView splashAdView) {
        long currentTimeMillis = System.currentTimeMillis();
        View view = splashAdView.closeButton;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628401L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Same view as getCloseButton returns; null until setNativeDate has run.
     */
    @Override
    public View getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = closeButton;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628401L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Requires the layout to contain the splash container id. Posting to the container delays
     * startAnimation until the queue reaches it, so it runs after this call returns.
     */
    public void showAfterLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        //  等待布局完毕后再启动动画
        ViewGroup container = getBannerContainer();
        rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other).setVisibility(View.VISIBLE);
        container.post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                SplashAdView.this.startAnimation();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1702285628400L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628401L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * rootView must already hold the inflated layout, because the lookups here dereference it
     * directly. The views are found first since the listeners, the margin step and showAfterLayout
     * all use them.
     */
    @Override
    public void setNativeDate(final NativeAdBase<?> ad) {
        long currentTimeMillis = System.currentTimeMillis();
        backgroundImage = rootView.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);
        progressView = rootView.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = rootView.findViewById(R.id.close_btn);
        Context context = progressView.getContext();
        // Ring stroke width in whole pixels, used both as the ring width and to size the close
        // margins.
        int w = context.getResources().getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        progressView.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        progressView.setProcessWidth(w);

        // 处理close按钮遮挡背景色动画(预留背景出来)
        ViewGroup.LayoutParams closeLayoutParams = closeButton.getLayoutParams();
        // Margins are changed only when the close view's parent uses margin-capable params;
        // otherwise its layout is left as is.
        if (closeLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            // Half the stroke, truncated: a 9 px stroke gives 4.5, which becomes 4, leaving that
            // inset on every side of the button.
            int m = (int) (w / 2f);
            ((ViewGroup.MarginLayoutParams) closeLayoutParams).setMargins(m, m, m, m);
            closeButton.setLayoutParams(closeLayoutParams);
        }

        // Runs from 0 to 1 over the duration set below, filling the ring as it goes.
        animator = ValueAnimator.ofFloat(0, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                long currentTimeMillis = System.currentTimeMillis();
                // The cast holds because ofFloat produces Float values.
                Float v = (Float) valueAnimator.getAnimatedValue();
                SplashAdView.getProgressView(SplashAdView.this).updateProcess(v);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1702285628400L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1702285628400L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                long currentTimeMillis = System.currentTimeMillis();
                // Clicking the close view from code runs whatever click handler it has, as if the
                // user tapped it once the countdown completes.
                SplashAdView.getCloseButton(SplashAdView.this).performClick();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1702285628400L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1702285628400L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1702285628400L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Three seconds, that is 3000 ms.
        animator.setDuration(TimeUnit.SECONDS.toMillis(3));
        super.setNativeDate(ad);
        // The animator is handed to the ring only after it has its listeners and duration.
        progressView.setAnimator(animator);
        // Called last so the views, margins and animator are all ready before the posted start
        // runs.
        showAfterLayout();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628401L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of the input: a radius-5 blur with a colour drawn
     * over it, or null if any step throws. A null input throws at getWidth and so also yields
     * null.
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap) {
        long currentTimeMillis = System.currentTimeMillis();
        Bitmap outBitmap = null;
        RenderScript rs = null;
        try {
            outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // A fresh RenderScript context is made on every call and destroyed in finally, whether
            // the blur succeeds or fails.
            rs = RenderScript.create(context.getApplicationContext());
            Allocation input = Allocation.createFromBitmap(rs, bitmap);
            Allocation output = Allocation.createFromBitmap(rs, outBitmap);
            // U8_4 holds four 8-bit channels per pixel, matching the ARGB_8888 output allocation.
            ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            scriptIntrinsicBlur.setRadius(5f);
            scriptIntrinsicBlur.setInput(input);
            // Writes the blurred pixels into the output allocation; copyTo then moves them into
            // outBitmap.
            scriptIntrinsicBlur.forEach(output);
            output.copyTo(outBitmap);
            Canvas canvas = new Canvas(outBitmap);
            // Fills the whole bitmap with the parsed colour using the default source-over blending
            // on top of the blur. An unparseable colour string throws here, and the method then
            // returns null.
            canvas.drawColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            // Any failure, including partial work, is reported only as null, which the renderer
            // turns into a hidden backdrop.
            outBitmap = null;
        } finally {
            if (rs != null) {
                rs.destroy();
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628401L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return outBitmap;
    }
}
