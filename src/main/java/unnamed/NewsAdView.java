/*
 * Maps the news-style ad layout onto the binder's view slots. getLayoutId names the layout, and
 * each getter looks up its view by id in rootView on every call, with no caching. The info text
 * serves as the main view, and the single-image container hosts the ImageAdRenderer installed by
 * setupImageListener. The icon and source slots are left empty.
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
 * 原生信息流广告样式，使用 yg_sdk_native_ad_style_3 布局
 */
public class NewsAdView extends NativeAdBinder {
    public NewsAdView(Context context, ViewGroup adsContainer) {
        super(context, adsContainer);
    }

    @Override
    public TextView getInfoView() {
        long startTime = System.currentTimeMillis();
        // findViewById yields null if rootView lacks this id, and the cast fails at runtime if the
        // view there is not a TextView.
        final TextView textView = (TextView) rootView.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628398L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Same lookup pattern as getInfoView, keyed on the news title id.
        final TextView findViewById = (TextView) rootView.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628398L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        // The ad tag must be an ImageView in the layout, or this cast throws ClassCastException.
        final ImageView imageView = (ImageView) rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628398L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getMainView() {
        long startTime = System.currentTimeMillis();
        // The main view is the info text view, so the NonNull promise holds only while the layout
        // contains news_info.
        final TextView infoView = getInfoView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628398L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return infoView;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628398L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // This layout has no icon slot, so callers must accept null here.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The image renderer draws into this container, so renaming or removing news_single_img in
        // the layout breaks image display.
        final ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628398L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getSourceView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628398L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // No source view exists in this style, so source text is not shown.
        return null;
    }

    @Override
    public void setupImageListener() {
        long startTime = System.currentTimeMillis();
        // Each call builds a fresh renderer and replaces the current listener; no image style is
        // applied.
        setListener(new ImageAdRenderer(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628398L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Returned as a plain View, so any view type carrying the close_btn id works.
        final View viewById = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628398L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Inflation uses this layout, which must define every id looked up above.
        final int yg_sdk_native_ad_style_3 = R.layout.yg_sdk_native_ad_style_3;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628398L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_3;
    }
}
