/*
 * Describes a native ad style whose only bound view is one image, found in rootView by the icon
 * id. The layout id is fixed, and rootView serves as both the ad container and the banner
 * container. getMainImageView is the only getter that looks anything up. The title, description,
 * icon, cover, call-to-action and AdChoices getters all return null, and setupImageListener does
 * nothing. Code using this binder must therefore handle null for every text view and for the icon
 * and cover views.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 原生广告样式 24 的视图绑定，仅提供图标视图
 */
public class NativeAdViewBinder2 extends NativeAdBinder {
    public NativeAdViewBinder2(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        // rootView has to contain a view with id iv_ad_icon for getMainImageView to find it.
        // Otherwise findViewById returns null.
        int layoutId = R.layout.yg_sdk_native_ad_style_24;
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628396L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return layoutId;
    }

    /**
     * The NonNull promise holds only if the inherited rootView has been set before this is called.
     */
    @NonNull
    @Override
    public ViewGroup getAdContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = rootView;
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628396L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return container;
    }

    /**
     * A null here means this style has no title text. The same applies to the other null-returning
     * getters below.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView result = null;
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628396L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return result;
    }

    @Override
    public TextView getDescriptionView2() {
        long startTime = System.currentTimeMillis();
        TextView result = null;
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628396L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return result;
    }

    /**
     * This returns null even though the icon id is served through getMainImageView, so the image
     * is reachable only from there.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView result = null;
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628396L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return result;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        ImageView result = null;
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628396L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return result;
    }

    /**
     * This returns the same rootView object as getAdContainer, so the ad container and the banner
     * container are identical for this style.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup result = rootView;
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628396L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return result;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        TextView result = null;
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628396L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return result;
    }

    /**
     * No listener is attached to any image for this style, so image load events go unhandled here.
     */
    @Override
    public void setupImageListener() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628396L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
    }

    @Override
    public View getAdChoicesView() {
        long startTime = System.currentTimeMillis();
        View result = null;
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628396L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return result;
    }

    @Override
    public ImageView getMainImageView() {
        long startTime = System.currentTimeMillis();
        // The lookup runs on every call with no caching. It returns null if rootView does not hold
        // iv_ad_icon.
        ImageView result = rootView.findViewById(R.id.iv_ad_icon);
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628396L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return result;
    }
}
