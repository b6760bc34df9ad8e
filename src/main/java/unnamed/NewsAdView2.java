/*
 * Binds one ad layout to the slots that BannerAdBase asks for. It names the layout resource, looks
 * each slot up by id in the inherited rootView, and sets up image rendering for the banner
 * container. Lookups are repeated on every call rather than cached. The description, poster and
 * countdown slots have no view in this layout and return null. The action slot reuses the default
 * button, so those two slots are the same view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdView2 extends BannerAdBase {
    public NewsAdView2(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public int getLayoutRes() {
        long startTime = System.currentTimeMillis();
        // The returned id selects this variant's layout; every id looked up below must exist in
        // it, or findViewById returns null for that slot.
        int i = R.layout.yg_sdk_interction_style_14;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628389L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The cast assumes news_single_img is a ViewGroup; any other view type there throws
        // ClassCastException when this is called.
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628389L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Returned as a plain View, so any view type under close_btn is accepted.
        View findViewById = rootView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628389L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        // Cast to TextView; getActionView reaches this same lookup, so a wrong view type fails in
        // both places.
        TextView textView = (TextView) rootView.findViewById(R.id.default_btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628389L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628389L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // This layout has no description slot, so null is returned every time.
        return null;
    }

    @Override
    public ImageView getMainImageView() {
        long startTime = System.currentTimeMillis();
        // The icon view id is used as the main image slot; the cast requires an ImageView there.
        ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_ad_icon);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628389L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getPosterView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628389L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // No poster slot exists in this layout, so null is returned every time.
        return null;
    }

    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628389L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // No countdown slot exists in this layout, so null is returned every time.
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        // The cast requires the view under ad_tag to be an ImageView.
        ImageView imageView = (ImageView) rootView.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628389L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    @NonNull
    public View getActionView() {
        long startTime = System.currentTimeMillis();
        // The action view is found again through getDefaultButton, so it is whatever default_btn
        // resolves to, including null if that id is absent.
        TextView defaultButton = getDefaultButton();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628389L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return defaultButton;
    }

    @Override
    public TextView getInfoView() {
        long startTime = System.currentTimeMillis();
        // news_info is looked up fresh on each call; the cast requires a TextView.
        TextView textView = (TextView) rootView.findViewById(R.id.news_info);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628389L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getTitleView6() {
        long startTime = System.currentTimeMillis();
        // news_title supplies the title slot; the cast requires a TextView.
        TextView textView = (TextView) rootView.findViewById(R.id.news_title);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628389L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void setupImageListener() {
        long startTime = System.currentTimeMillis();
        // One dimension value is passed twice as the renderer's first two sizes, with zeros for
        // the other two. For example, an 8px dimen gives the arguments (container, 8, 8, 0, 0).
        int dimensionPixelSize = rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        // getBannerContainer is called here, so rootView must already hold this layout when
        // setupImageListener runs.
        ImageAdRenderer imageAdRenderer = new ImageAdRenderer(getBannerContainer(), dimensionPixelSize, dimensionPixelSize, 0, 0);
        // The image style is set before setListener hands the renderer over.
        imageAdRenderer.setImageStyle(1);
        setListener(imageAdRenderer);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628389L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
