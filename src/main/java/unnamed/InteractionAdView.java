package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView extends BannerAdBase {

    public InteractionAdView(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628389L) {
            System.out.println(l
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public ImageView getMainImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.iv_ad_icon);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628389L) {
            System.out.println(l
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getAdCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628389L) {
            System.out.println(l
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getAdClickButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.naive_interction_ad_click_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628389L) {
            System.out.println(l
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628389L) {
            System.out.println(l
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return group;
    }
    /**
     * 广告icon图像主视图,可根据风格选择显示
     */
    @Override
    public ImageView getEmptyImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628389L) {
            System.out.println(l
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getActionTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.tv_action_text);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628389L) {
            System.out.println(l
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setupImageListener() {
        long currentTimeMillis = System.currentTimeMillis();
        super.setupImageListener();
        //修改状态栏的高度为实际的状态栏高度
        View status_bar_holder = rootView.findViewById(R.id.tv_status_bar);
        status_bar_holder.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(getContext().getResources());
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628389L) {
            System.out.println(l
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getCountdownView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628389L) {
            System.out.println(l
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getTitleView3() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.naive_interction_title_tv);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628389L) {
            System.out.println(l
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getSubTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.naive_interction_subTitle_tv);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628389L) {
            System.out.println(l
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.native_interction_ad_tag);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628389L) {
            System.out.println(l
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_interction_style_13;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628389L) {
            System.out.println(l
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }
}
