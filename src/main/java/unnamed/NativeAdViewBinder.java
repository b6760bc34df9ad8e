/*
 * Maps one native-ad layout onto the view slots its NativeAdBinder parent asks for, looking each
 * child up by id inside rootView. Slots this layout lacks (description, icon and call-to-action)
 * come back as null, so callers must cope with absent views. setupImageListener sends banner
 * images to an ImageAdRenderer. That renderer wraps the container that getBannerContainer finds,
 * with a corner radius read from resources. Every getter does a fresh findViewById and keeps no
 * references.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewBinder extends NativeAdBinder {

    /**
     * rootView is passed to the parent, and every lookup below searches that view, so it must
     * already hold the children with these ids.
     */
    public NativeAdViewBinder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    @NonNull
    public View getRootView() {
        long start = System.currentTimeMillis();
        ViewGroup group = rootView;
        long end = System.currentTimeMillis() - start;
        if (end > 1702285628396L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The ids looked up below belong to this layout's resource set.
        int layoutId = R.layout.yg_sdk_native_ad_style_25;
        long end = System.currentTimeMillis() - start;
        if (end > 1702285628396L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // findViewById returns null when no child of rootView carries this id.
        TextView view = rootView.findViewById(R.id.news_title);
        long end = System.currentTimeMillis() - start;
        if (end > 1702285628396L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis() - start;
        if (end > 1702285628396L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null here means this binder supplies no description view.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis() - start;
        if (end > 1702285628396L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null here means this binder supplies no icon view.
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long end = System.currentTimeMillis() - start;
        if (end > 1702285628396L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The banner slot is the single-image container; setupImageListener reuses this lookup.
        ViewGroup group = rootView.findViewById(R.id.news_single_img);
        long end = System.currentTimeMillis() - start;
        if (end > 1702285628396L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getCtaView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis() - start;
        if (end > 1702285628396L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null here means this binder supplies no call-to-action text view.
        return null;
    }

    @Override
    public void setupImageListener() {
        long start = System.currentTimeMillis();
        // getDimensionPixelSize converts the dimension to pixels for the current density, rounded
        // to a whole pixel.
        int cornerRadius = rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        // getBannerContainer is called again rather than cached, so this does a second
        // findViewById on rootView.
        setListener(new ImageAdRenderer(getBannerContainer(), cornerRadius));
        long end = System.currentTimeMillis() - start;
        if (end > 1702285628396L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getActionView() {
        long start = System.currentTimeMillis();
        // Typed as plain View, so the action button may be any widget class in the layout.
        View view = rootView.findViewById(R.id.iv_btn);
        long end = System.currentTimeMillis() - start;
        if (end > 1702285628396L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

}
