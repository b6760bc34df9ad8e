/*
 * Wraps an AdStateListener so that its ad views sit inside a NativeAdContainer. The constructor
 * moves the delegate's container into a new NativeAdContainer, which takes the old container's
 * place and layout in the parent. Every accessor and setter then forwards to the delegate
 * unchanged, except getAdContainer, which returns the wrapper container instead of the original.
 * Each forwarding method times its call and prints only when a fixed threshold is exceeded.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class NativeAdViewWrapper implements AdStateListener {

    /**
     * 在 {@link #delegate} 的 getAdContainer() 外再包一层 {@link NativeAdContainer}：
     * <p>
     * - 原容器作为 {@link #adContainer} 的子视图，并由 {@link #adContainer} 替换其在父布局中的位置
     */
    public final NativeAdContainer adContainer;
    /**
     * Receives every forwarded call. Its getAdContainer result is read once, in the constructor,
     * and becomes the wrapper's child.
     */
    public final AdStateListener delegate;

    /**
     * The order matters: the original container must leave its parent before it is added to
     * adContainer, because Android refuses to add a view that already has a parent. If the
     * container has no parent, it is simply placed inside adContainer, which stays unattached
     * until a caller adds it somewhere. A null container fails with NullPointerException.
     */
    public NativeAdViewWrapper(AdStateListener adStateListener) {
        this.delegate = adStateListener;
        ViewGroup container = adStateListener.getAdContainer();
        // The wrapper is built with the container's own context, not with the delegate's
        // getContext().
        adContainer = new NativeAdContainer(container.getContext());
        ViewGroup parent = (ViewGroup) container.getParent();
        if (parent != null) {
            // Keeping the index and the original layout params lets the wrapper occupy exactly the
            // slot the container had. For example, the second of three children stays second.
            int index = parent.indexOfChild(container);
            parent.removeView(container);
            parent.addView(adContainer, index, container.getLayoutParams());
            // The original params now belong to the wrapper, so the inner container gets fresh
            // match-parent params and fills it.
            container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Runs whether or not a parent existed, so adContainer always ends up holding the original
        // container.
        adContainer.addView(container);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView result = delegate.getTitleView();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        // Elapsed milliseconds around the delegate call are compared with a fixed threshold, and
        // only above it is the time printed with a string from StringDecryptor. The same pattern
        // surrounds every forwarding method below.
        if (executionTime > 1702285628012L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView result = delegate.getDescriptionView();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628012L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView result = delegate.getIconView();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628012L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getMediaView() {
        long startTime = System.currentTimeMillis();
        View result = delegate.getMediaView();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628012L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setMuted(boolean muted) {
        long startTime = System.currentTimeMillis();
        // Muting, like autoplay below, is applied only through the delegate, and the wrapper
        // stores no playback state.
        delegate.setMuted(muted);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628012L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        ImageView result = delegate.getLogoView();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628012L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup result = delegate.getBannerContainer();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628012L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        // Taken from the delegate, not from adContainer.
        Context result = delegate.getContext();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628012L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        long startTime = System.currentTimeMillis();
        delegate.setAutoPlay(autoPlay);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628012L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setDownloadConfirm(boolean autoDownload) {
        long startTime = System.currentTimeMillis();
        // The flag is passed through as is, and the delegate decides what it means.
        delegate.setDownloadConfirm(autoDownload);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628012L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        TextView result = delegate.getCtaView();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628012L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the wrapper rather than the delegate's container, so callers that lay out or
     * register the ad get the NativeAdContainer. The cast is unchecked: a caller that binds T to a
     * ViewGroup subtype other than NativeAdContainer or one of its supertypes gets a
     * ClassCastException at its own assignment.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewGroup> T getAdContainer() {
        long startTime = System.currentTimeMillis();
        T result = (T) adContainer;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628012L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        View result = delegate.getCloseView();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628012L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView result = delegate.getImageView();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628012L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getVideoDuration() {
        // The video length comes straight from the delegate, with no unit conversion here.
        long startTime = System.currentTimeMillis();
        int result = delegate.getVideoDuration();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628012L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setNativeDate(NativeAdBase<?> date) {
        long startTime = System.currentTimeMillis();
        // The ad data object is handed to the delegate unchanged, and the wrapper keeps no
        // reference to it.
        delegate.setNativeDate(date);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628012L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
