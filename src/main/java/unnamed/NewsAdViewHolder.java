/*
 * Binds native ad style 27 to its layout: getLayoutId supplies the layout, and the title, ad tag
 * and single-image views are found inside the inherited rootView. Description, logo,
 * call-to-action and ad-label getters return null, so the base binder must accept null for each of
 * them. setupImageListener hands the single-image container to an ImageAdRenderer, and the
 * container itself is rootView. Every method times its own body and prints the cost only above one
 * fixed threshold.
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
 * 27广告样式视图绑定器
 */
public class NewsAdViewHolder extends NativeAdBinder {
    /**
     * Context and parent container go to the base binder, which owns rootView used by the getters
     * below.
     */
    public NewsAdViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        // This style provides no description view, so null is returned.
        TextView tv =  null;
        long end = System.currentTimeMillis();
        long cost = end - start;
        //记录耗时
        if (cost > 1702285628397L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tv;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // Looked up on every call rather than cached, so it finds the view only if rootView was
        // inflated from the style-27 layout.
        TextView textView = rootView.findViewById(R.id.news_title);
        long end = System.currentTimeMillis();
        long cost = end - start;
        //记录耗时
        if (cost > 1702285628397L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return  textView;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        // The ad tag view is found in the same layout; findViewById gives null if the id is
        // absent.
        ImageView imageView = rootView.findViewById(R.id.ad_tag);
        long end = System.currentTimeMillis();
        long cost = end - start;
        //记录耗时
        if (cost > 1702285628397L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getContainer() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long cost = end - start;
        //记录耗时
        if (cost > 1702285628397L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The whole root view is returned as the container, under a @NonNull contract.
        return rootView;
    }


    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        // No logo view in this style; null is returned.
        ImageView imageView= null;
        long end = System.currentTimeMillis();
        long cost = end - start;
        //记录耗时
        if (cost > 1702285628397L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The single-image view serves as the banner container and is also what setupImageListener
        // renders into.
        ViewGroup viewGroup =  rootView.findViewById(R.id.news_single_img);
        long end = System.currentTimeMillis();
        long cost = end - start;
        //记录耗时
        if (cost > 1702285628397L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return  viewGroup;
    }

    @Override
    public TextView getCtaView() {
        long start = System.currentTimeMillis();
        // No call-to-action view in this style; null is returned.
        TextView textView= null;
        long end = System.currentTimeMillis();
        long cost = end - start;
        //记录耗时
        if (cost > 1702285628397L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * 使用 banner 容器设置图片渲染器
     */
    @Override
    public void setupImageListener() {
        long start = System.currentTimeMillis();
        // Goes through getBannerContainer, so a missing news_single_img view would hand null to
        // ImageAdRenderer.
        setListener(new ImageAdRenderer(getBannerContainer()));
        long end = System.currentTimeMillis();
        long cost = end - start;
        //记录耗时
        if (cost > 1702285628397L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdLabelView() {
        long start = System.currentTimeMillis();
        // No separate ad label view; null is returned.
        View view = null;
        long end = System.currentTimeMillis();
        long cost = end - start;
        //记录耗时
        if (cost > 1702285628397L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long cost = end - start;
        //记录耗时
        if (cost > 1702285628397L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixes the inflated layout for style 27; the ids looked up above must exist in it.
        return R.layout.yg_sdk_native_ad_style_27;
    }
}
