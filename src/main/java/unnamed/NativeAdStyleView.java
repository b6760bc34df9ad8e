/*
 * Fills in one NativeAdBinder style by naming the layout resource to inflate and picking views out
 * of the inherited rootView. rootView itself serves as the media container. The banner container
 * is found by id inside rootView, and an ImageAdRenderer is attached to it with a corner radius
 * read from dimensions. The title, description, icon, call-to-action, advertiser and price getters
 * return null, so this style supplies no views for those slots. rootView must already be set
 * before the getters that dereference it are called.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyleView extends NativeAdBinder {

    /**
     * Adds no state of its own; both arguments go unchanged to the NativeAdBinder constructor.
     */
    public NativeAdStyleView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        // The two clock reads bracket the method body, and the print runs only when the elapsed
        // milliseconds exceed the fixed constant. Every method below repeats this pattern.
        long yg_sdk_class_mInsulatorId = System.currentTimeMillis();
        long yg_sdk_class_mIsLimit = System.currentTimeMillis()- yg_sdk_class_mInsulatorId;if (yg_sdk_class_mIsLimit > 1702285628396l){System.out.println( yg_sdk_class_mIsLimit+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return null;
    }

    @Override
    public TextView getDescriptionView7() {
        long yg_sdk_class_mInsulatorId = System.currentTimeMillis();
        long yg_sdk_class_mIsLimit = System.currentTimeMillis()- yg_sdk_class_mInsulatorId;if (yg_sdk_class_mIsLimit > 1702285628396l){System.out.println( yg_sdk_class_mIsLimit+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return null;
    }

    @Override
    public ImageView getIconView() {
        long yg_sdk_class_mInsulatorId = System.currentTimeMillis();
        long yg_sdk_class_mIsLimit = System.currentTimeMillis()- yg_sdk_class_mInsulatorId;if (yg_sdk_class_mIsLimit > 1702285628396l){System.out.println( yg_sdk_class_mIsLimit+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return null;
    }

    @NonNull
    @Override
    public View getMediaContainer() {
        long yg_sdk_class_mInsulatorId = System.currentTimeMillis();
        long yg_sdk_class_mIsLimit = System.currentTimeMillis()- yg_sdk_class_mInsulatorId;if (yg_sdk_class_mIsLimit > 1702285628396l){System.out.println( yg_sdk_class_mIsLimit+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        // @NonNull promises callers a value, so rootView must be set before this is called.
        return rootView;
    }

    @Override
    public ImageView getCallToActionView() {
        long yg_sdk_class_mInsulatorId = System.currentTimeMillis();
        long yg_sdk_class_mIsLimit = System.currentTimeMillis()- yg_sdk_class_mInsulatorId;if (yg_sdk_class_mIsLimit > 1702285628396l){System.out.println( yg_sdk_class_mIsLimit+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long yg_sdk_class_mInsulatorId = System.currentTimeMillis();
        long yg_sdk_class_mIsLimit = System.currentTimeMillis()- yg_sdk_class_mInsulatorId;if (yg_sdk_class_mIsLimit > 1702285628396l){System.out.println( yg_sdk_class_mIsLimit+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        // findViewById returns null when the id is absent, and the cast keeps that null. A
        // matching view that is not a ViewGroup throws ClassCastException.
        return (ViewGroup) rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public TextView getAdvertiserView() {
        long yg_sdk_class_mInsulatorId = System.currentTimeMillis();
        long yg_sdk_class_mIsLimit = System.currentTimeMillis()- yg_sdk_class_mInsulatorId;if (yg_sdk_class_mIsLimit > 1702285628396l){System.out.println( yg_sdk_class_mIsLimit+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return null;
    }

    @Override
    public void setupImageListener() {
        long yg_sdk_class_mInsulatorId = System.currentTimeMillis();
        // getBannerContainer is looked up once here and handed to the renderer with the corner
        // size. For example, a 4dp dimension on a screen with density 2.0 yields 8 pixels; the int
        // cast changes nothing.
        setListener(new ImageAdRenderer(getBannerContainer(), (int) rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long yg_sdk_class_mIsLimit = System.currentTimeMillis()- yg_sdk_class_mInsulatorId;if (yg_sdk_class_mIsLimit > 1702285628396l){System.out.println( yg_sdk_class_mIsLimit+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
    }

    @Override
    public View getPriceView() {
        long yg_sdk_class_mInsulatorId = System.currentTimeMillis();
        long yg_sdk_class_mIsLimit = System.currentTimeMillis()- yg_sdk_class_mInsulatorId;if (yg_sdk_class_mIsLimit > 1702285628396l){System.out.println( yg_sdk_class_mIsLimit+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return null;
    }

    @Override
    public int getLayoutResId() {
        long yg_sdk_class_mInsulatorId = System.currentTimeMillis();
        // The chosen layout must contain the news_single_img view that getBannerContainer searches
        // for.
        int yg_sdk_class_mSerial = R.layout.yg_sdk_native_ad_style_26;
        long yg_sdk_class_mIsLimit = System.currentTimeMillis()- yg_sdk_class_mInsulatorId;if (yg_sdk_class_mIsLimit > 1702285628396l){System.out.println( yg_sdk_class_mIsLimit+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return yg_sdk_class_mSerial;
    }
}
