/*
 * Describes the native ad layout yg_sdk_native_ad_style_2 for NativeAdBinder. Each getter finds
 * one child of the inherited rootView by resource id. getActionView reuses the default button,
 * getLogoView returns null, and setupImageListener attaches an ImageAdRenderer to the banner
 * container. Every method times its body with System.currentTimeMillis. In a finally block it
 * prints the elapsed milliseconds plus a decrypted suffix, but only when that time exceeds a fixed
 * large constant. The timing never changes the value returned.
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

public class LargeAdView extends NativeAdBinder {

    /**
     * 构造函数
     * @param context 上下文
     * @param adRoot 广告根view
     */
    public LargeAdView(Context context, ViewGroup adRoot) {
        // The rootView used by every lookup below is not declared here and comes from
        // NativeAdBinder.
        super(context, adRoot);
    }

    /**
     * 获取广告标题的TextView
     * @return TextView 广告标题的TextView
     */
    @Override
    public TextView getTitleView() {
        // Taken before the lookup so the finally block can measure it. The finally block also runs
        // if the cast throws, so timing happens on failure too.
        long start = System.currentTimeMillis();
        TextView textView;
        try{
            // findViewById returns null when the id is absent, and casting null succeeds, so a
            // missing title gives null. A view of another type throws ClassCastException.
            textView = (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        }finally{
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            // Printing happens only when the elapsed time exceeds this constant, so ordinary calls
            // produce no output.
            if (elapsed > 1702285628395L){
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return textView;
    }

    /**
     * 获取广告副标题的TextView
     * @return TextView 广告副标题的TextView
     */
    @Override
    public TextView getSubtitleView() {
        long start = System.currentTimeMillis();
        TextView textView;
        try{
            // Same lookup-and-cast rule as the title: a missing id gives null, and a view that is
            // not a TextView throws.
            textView = (TextView) rootView.findViewById(R.id.ad_subtitle);
        }finally{
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628395L){
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return textView;
    }

    /**
     * 获取广告标签的ImageView
     * @return ImageView 广告标签的ImageView
     */
    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView imageView;
        try{
            imageView = (ImageView) rootView.findViewById(R.id.ad_tag);
        }finally{
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628395L){
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return imageView;
    }

    /**
     * 获取广告行动按钮的View
     * @return View 广告行动按钮的View
     */
    @NonNull
    @Override
    public View getActionView() {
        long start = System.currentTimeMillis();
        View view;
        try{
            // Returns the same view as getDefaultButton, so the action button and the default
            // button are one view. That call is timed again inside this timing.
            view = getDefaultButton();
        }finally{
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628395L){
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return view;
    }

    /**
     * 获取广告商标的ImageView，此样式没有，返回null
     * @return ImageView 广告商标的ImageView
     */
    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        try{
            // The finally block still runs after this return, so the timing check applies even to
            // the null result.
            return null;
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628395L){
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 获取广告横幅的容器ViewGroup
     * @return ViewGroup 广告横幅的容器ViewGroup
     */
    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup viewGroup;
        try{
            // setupImageListener also renders into this container, so the layout must contain
            // advanced_view_container for the renderer to get a non-null view.
            viewGroup = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628395L){
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return viewGroup;
    }

    /**
     * 获取默认按钮的TextView
     * @return TextView 默认按钮的TextView
     */
    @Override
    public TextView getDefaultButton() {
        long start = System.currentTimeMillis();
        TextView textView;
        try{
            textView = (TextView) rootView.findViewById(R.id.default_btn);
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628395L){
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return textView;
    }

    /**
     * 渲染横幅广告的方法
     */
    @Override
    public void setupImageListener() {
        long start = System.currentTimeMillis();
        // Each call builds a new ImageAdRenderer from whatever getBannerContainer returns at that
        // moment, null included.
        try{
            // 设置横幅广告图片渲染器
            setListener(new ImageAdRenderer(getBannerContainer()));
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628395L){
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 获取摇一摇组件容器的ViewGroup
     * @return ViewGroup 摇一摇组件容器的ViewGroup，如果未找到则返回null
     */
    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long start = System.currentTimeMillis();
        ViewGroup viewGroup;
        try{
            // Marked @Nullable because layouts without fl_shake_group make findViewById return
            // null here.
            viewGroup = (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628395L){
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return viewGroup;
    }

    /**
     * 获取关闭按钮的View类型
     * @return View 关闭按钮的View类型
     */
    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View view;
        try{
            // Not cast, so the close button may be any View type in the layout.
            view = rootView.findViewById(R.id.close_btn);
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628395L){
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return view;
    }

    /**
     * 获取折扣标签的View类型
     * @return TextView 折扣标签的View类型
     */
    @Override
    public TextView getDiscountTagView() {
        long start = System.currentTimeMillis();
        TextView textView;
        try{
            // A missing discount_tag id gives null, and a view that is not a TextView throws
            // ClassCastException.
            textView = (TextView) rootView.findViewById(R.id.discount_tag);
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628395L){
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return textView;
    }

    /**
     * 获取图标的ImageView类型
     * @return ImageView 图标的ImageView类型
     */
    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView imageView;
        try{
            // The icon must be an ImageView. Another view type with this id throws
            // ClassCastException instead of returning null.
            imageView = (ImageView) rootView.findViewById(R.id.ad_icon);
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628395L){
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return imageView;
    }

    /**
     * 获取布局资源ID
     * @return int
     */
    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId;
        try{
            // Every id looked up above is expected to be in this layout. Any that are missing come
            // back as null.
            layoutId =  R.layout.yg_sdk_native_ad_style_2;
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628395L){
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return layoutId;
    }
}
