package com.syvetor.answer.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.syvetor.answer.R;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.web.VideoQuanWebView;
import com.syvetor.web.CommonWebViewFragment;
import com.syvetor.web.view.QuanWebView;

import unnamed.StringDecryptor;

/**
 * ARouter maps this route path to this fragment class, so other modules can open it by path alone.
 */
@Route(path = "/Answer/AnswerMainFragment")
public class VideoWebViewFragment extends CommonWebViewFragment {
    @Override
    public int layoutResID() {
        // Points to the video-specific layout rather than any layout from the base fragment.
        return R.layout.web_video_fragment_webview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // Decodes the embedded init data and parses it as a VideoInitBean.
    private VideoInitBean getVideoInitBean() {
        String initSource = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        return JSON.parseObject(initSource, VideoInitBean.class);
    }

    @Override
    public void initWebView(@NonNull View view) {
        // The base setup runs first, and the host fragment is attached to the web view after it.
        super.initWebView(view);
        // Reading the field into a local once means the type check and the cast act on the same
        // object.
        QuanWebView mQuanWebView = this.mQuanWebView;
        // Only a VideoQuanWebView gets a host fragment; other web view types skip it, and so does
        // a null field, since instanceof is false for null.
        if (mQuanWebView instanceof VideoQuanWebView) {
            ((VideoQuanWebView) mQuanWebView).setHostFragment(this);
        }
    }
}
