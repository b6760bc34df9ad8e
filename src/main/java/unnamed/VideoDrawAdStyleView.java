/*
 * Binds a video draw ad layout to the slots NativeAdBinder asks for, looking each view up by ID in
 * the inherited rootView whenever a getter runs. getActionButton restyles the action button on
 * every call from two fields, a gradient color array and a text color, which the public setters
 * change, so a setter takes effect only at the next getActionButton call. setupImageListener wires
 * an ImageAdRenderer over the banner container using getImageStyle. The logo and close getters
 * return null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

/**
 * Video draw ad view with a gradient action button.
 */
public class VideoDrawAdStyleView extends NativeAdBinder {

    /**
     * Colors of the action button's gradient; setGradientColors never leaves fewer than two
     * entries here.
     */
    private int[] gradientColors = {-703155, -3656204};
    /**
     * Text color for the action button, parsed once per instance at construction; 0 tells
     * getActionButton to keep the layout's own color.
     */
    private int textColor = Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

    public VideoDrawAdStyleView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        TextView tv = rootView.findViewById(R.id.ad_title);
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628401L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return tv;
    }

    @Override
    public TextView getDescView() {
        long time = System.currentTimeMillis();
        TextView tv = rootView.findViewById(R.id.ad_des);
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628401L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return tv;
    }

    /**
     * Ad tag image view taken from the layout.
     */
    @Override
    public ImageView getAdTagView() {
        long time = System.currentTimeMillis();
        ImageView ad_tag = rootView.findViewById(R.id.ad_tag);
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628401L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ad_tag;
    }

    /**
     * The click_view element is the clickable area of the ad.
     */
    @NonNull
    @Override
    public View getClickView() {
        long time = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.click_view);
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628401L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * This style supplies no logo view, so the binder gets null for that slot.
     */
    @Override
    public ImageView getLogoView() {
        long time = System.currentTimeMillis();
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628401L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Container that setupImageListener hands to ImageAdRenderer.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.ad_view_container);
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628401L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Image style handed to ImageAdRenderer; fixed at 2 for this view.
     */
    @ImageStyle
    public int getImageStyle() {
        long time = System.currentTimeMillis();
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628401L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return 2;
    }

    /**
     * A single color is used for both ends of the gradient; null or empty input keeps the current colors.
     */
    public void setGradientColors(int[] colors) {
        long time = System.currentTimeMillis();
        // Arrays of two or more colors are stored by reference, so later changes to the caller's
        // array show at the next getActionButton call; more than two colors are all passed to
        // GradientDrawable and spread along the gradient.
        if (colors != null && colors.length > 1) {
            gradientColors = colors;
        } else if (colors != null && colors.length == 1) {
            gradientColors = new int[]{colors[0], colors[0]};
        }
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628401L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getActionButton() {
        long time = System.currentTimeMillis();
        TextView button = rootView.findViewById(R.id.ad_btn);
        if (gradientColors != null && gradientColors.length > 1) {
            // A new drawable is built on each call, running from bottom-left to top-right, with 22
            // dp corners converted to pixels by DensityUtils so the rounding matches across screen
            // densities.
            GradientDrawable drawGradient = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
            drawGradient.setCornerRadius(DensityUtils.dp2px(22.0F));
            drawGradient.setShape(GradientDrawable.RECTANGLE);
            button.setBackground(drawGradient);
        }
        // A value of 0 skips this step, so it does not undo a color applied to the button by an
        // earlier call.
        if (textColor != 0) {
            button.setTextColor(textColor);
        }
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628401L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    @Override
    public void setupImageListener() {
        long time = System.currentTimeMillis();
        // The renderer covers the container from getBannerContainer, takes getImageStyle's value
        // and is passed to the inherited setListener.
        ImageAdRenderer imageAdRenderer = new ImageAdRenderer(getBannerContainer());
        imageAdRenderer.setImageStyle(getImageStyle());
        setListener(imageAdRenderer);
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628401L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This style supplies no close view, so the binder gets null for that slot.
     */
    @Override
    public View getCloseView() {
        long time = System.currentTimeMillis();
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628401L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Layout resource whose IDs the getters look up.
     */
    @Override
    public int getLayoutResId() {
        long time = System.currentTimeMillis();
        int id = R.layout.yg_sdk_video_draw_style_layout;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628401L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Takes effect at the next getActionButton call; 0 turns off the text color override.
     */
    public void setButtonTextColor(int textColor) {
        long time = System.currentTimeMillis();
        this.textColor = textColor;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628401L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The ad icon view serves as the main image slot.
     */
    @Override
    public ImageView getMainImageView() {
        long time = System.currentTimeMillis();
        ImageView ad_icon = rootView.findViewById(R.id.ad_icon);
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628401L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ad_icon;
    }
}
