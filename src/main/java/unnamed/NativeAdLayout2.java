/*
 * Binds one native ad layout by mapping each ad slot that NativeAdBinder asks for to a view in
 * rootView, the view inflated from the layout returned by getLayoutResId. Each getter looks up its
 * view by id and times the lookup with System.currentTimeMillis, printing the duration only if it
 * exceeds a fixed threshold. The call-to-action and the default button resolve to the same view,
 * and there is no choice icon. setupImageListener hands the banner container to an ImageAdRenderer
 * through setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdLayout2 extends NativeAdBinder {
    public NativeAdLayout2(Context context, ViewGroup container) {
        super(context, container);
    }

    // 标题
    @Override
    public TextView getTitleView() {
        // findViewById returns null if the id is not in the inflated layout, and the cast throws
        // if the view there has another type.
        long startTime = System.currentTimeMillis();
        TextView createDateTimeView;
        createDateTimeView = (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        // The message is printed only when the elapsed milliseconds pass this fixed constant; the
        // same check repeats in every getter.
        if (duration > 1702285628392L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createDateTimeView;
    }

    // 副标题
    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView createDateTimeView;
        // Resolved from rootView; like the other getters, it returns whatever view currently
        // carries this id.
        createDateTimeView = (TextView) rootView.findViewById(R.id.ad_subtitle);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628392L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createDateTimeView;
    }

    // 广告标签
    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView createDateTimeView;
        // The tag slot is an ImageView, so the view with this id must be an ImageView.
        createDateTimeView = (ImageView) rootView.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628392L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createDateTimeView;
    }

    // 动作按钮
    @NonNull
    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        TextView createDateTimeView;
        // The call-to-action reuses getDefaultButton, so both return the same TextView; changing
        // one changes the other.
        createDateTimeView = getDefaultButton();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628392L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createDateTimeView;
    }

    // 选择广告 Logo
    @Override
    public ImageView getChoiceIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628392L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returning null tells the binder this layout has no choice icon view.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup createDateTimeView;
        // This container is also what setupImageListener passes to the ImageAdRenderer.
        createDateTimeView = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628392L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createDateTimeView;
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        TextView createDateTimeView;
        createDateTimeView = (TextView) rootView.findViewById(R.id.default_btn);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628392L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createDateTimeView;
    }

    @Override
    public void setupImageListener() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer is looked up again here, so rootView must already be inflated before
        // this runs.
        setListener(new ImageAdRenderer(getBannerContainer()));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628392L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeLayerParent() {
        long startTime = System.currentTimeMillis();
        ViewGroup createDateTimeView;
        // Marked @Nullable because the layout may not contain a shake group.
        createDateTimeView = (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628392L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createDateTimeView;
    }

    //关闭按钮
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View createDateTimeView;
        // Returned as a plain View, so the close control can be any view type.
        createDateTimeView = rootView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628392L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createDateTimeView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView createDateTimeView;
        // The description slot is the view with id discount_tag.
        createDateTimeView = (TextView)rootView.findViewById(R.id.discount_tag);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628392L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createDateTimeView;
    }

    @Override
    public ImageView getMainImageView() {
        long startTime = System.currentTimeMillis();
        ImageView createDateTimeView;
        // The main image slot is filled by the view with id ad_icon.
        createDateTimeView = (ImageView) rootView.findViewById(R.id.ad_icon);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628392L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createDateTimeView;
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        int createDateTimeView;
        // Every view id looked up above must exist in this layout for its getter to return a
        // non-null view.
        createDateTimeView = R.layout.yg_sdk_native_ad_style_1;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628392L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createDateTimeView;
    }
}
