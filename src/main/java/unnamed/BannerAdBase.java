/*
 * Banner ad renderer that routes size values to a single StatusCallback. Construction puts a
 * countdown text updater on the status text view when one exists. setupImageListener later swaps
 * it for an ImageAdRenderer on the banner container, styled by getImageStyle. setTextSize forwards
 * its value to whichever callback is current, and native data passes straight to the parent
 * renderer.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.pack.view.banner_render.ImageStyle;

/**
 * Banner广告基类
 */
public abstract class BannerAdBase extends NativeBannerRender implements TitledView {
    /**
     * The only receiver of setTextSize. It is null until initView or setupImageListener installs
     * one, and each setListener call replaces the previous one.
     */
    private StatusCallback listener3;

    public BannerAdBase(Context context, ViewGroup adsContainer) {
        super(context, adsContainer);
        // This runs during construction, so any getStatusTextView override executes before the
        // subclass's field initializers have run.
        initView();
    }

    public void setListener(StatusCallback listener) {
        long startTime = System.currentTimeMillis();
        this.listener3 = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628385L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void initView() {
        long startTime = System.currentTimeMillis();
        TextView titleView = getStatusTextView();
        // With no status text view, no callback is installed and setTextSize does nothing.
        if (titleView != null) {
            this.setListener(new CountdownTextUpdater(titleView));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628385L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setClickEnabled(boolean clickEnable) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628385L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setTextSize(int size) {
        long startTime = System.currentTimeMillis();
        if (this.listener3 != null) {
            this.listener3.onResult(size);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628385L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setupImageListener() {
        long startTime = System.currentTimeMillis();
        // This replaces the countdown callback, so later setTextSize values go to the renderer
        // instead. A style of 0, the default from getImageStyle, leaves the renderer's own style
        // untouched.
        final ImageAdRenderer view = new ImageAdRenderer(getBannerContainer());
        @ImageStyle final int imageStyle = this.getImageStyle();
        if (imageStyle != 0) {
            view.setImageStyle(imageStyle);
        }
        this.setListener(view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628385L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns 0, which setupImageListener reads as no style; subclasses override this to supply
     * one.
     */
    @ImageStyle
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628385L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    @Override
    public void setNativeDate(NativeAdBase<?> nativeDate) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(nativeDate);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628385L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
