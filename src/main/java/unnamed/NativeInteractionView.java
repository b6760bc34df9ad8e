/*
 * Supplies the views of an interaction-style ad to its BannerAdBase parent, mostly by looking up
 * ids inside rootView, which must already be set when the parent constructor returns. Only the
 * bottom button is found once and cached. Each other getter searches rootView again on every call,
 * and any getter returns null if the layout lacks its id. The bottom button pulses without end
 * from construction, and it doubles as the ad's action view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionView extends BannerAdBase {

    private final TextView bottomButton;

    /**
     * The parent constructor runs first, so rootView is usable on the next line.
     */
    public NativeInteractionView(Context context, ViewGroup parent) {
        super(context, parent);
        bottomButton = rootView.findViewById(R.id.bottom_btn);

        // Scales both axes from 90% to 105% of size about the view's center. An example: a 100 px
        // wide button swings between 90 px and 105 px.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, //X轴缩放中心
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);//Y轴缩放中心
        // REVERSE with INFINITE makes each 200 ms pass run back the other way, so the button grows
        // for 200 ms and shrinks for 200 ms, over and over.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // Attaches the animation to the button and starts it right away, so the pulse begins
        // before the ad is shown.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();


    }

    /**
     * 获取标题容器
     *
     * @return TextView
     */
    @Override
    public TextView getTitleView4() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628391L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 获取描述容器
     *
     * @return TextView
     */
    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628391L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 获取倒计时容器
     *
     * @return TextView
     */
    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628391L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 获取ad容器
     *
     * @return ImageView
     */
    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628391L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 获取底部点击view
     *
     * @return View
     */
    @NonNull
    @Override
    public View getActionView() {
        long startTime = System.currentTimeMillis();
        TextView view = getBottomButton();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628391L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 获取第二张显示图
     *
     * @return ImageView
     */
    @Override
    public ImageView getSecondaryImage() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628391L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取根目录
     *
     * @return ViewGroup
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628391L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * 获取关闭按钮
     *
     * @return View
     */
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628391L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 获取样式
     *
     * @return int
     */
    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628391L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * 获取图标
     *
     * @return ImageView
     */
    @Override
    public ImageView getMainImageView() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628391L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }


    /**
     * 获取样式id
     *
     * @return int
     */
    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_interction_style_8;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628391L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

	/**
	 * Returns the button cached in the constructor, with no new lookup.
	 */
	@Override
    public TextView getBottomButton() {
        long startTime = System.currentTimeMillis();
        TextView view = bottomButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628391L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

}
