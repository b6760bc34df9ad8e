/*
 * Receives calls from page JavaScript in a WebView and forwards them to an AnswerWebBridge
 * container held through a weak reference. Each bridge method resolves the container via
 * getContainer. Most methods return early when the payload is null, then pull a flag, a string or
 * a parsed bean out of the JSON. They then call the matching container method, several of them
 * posting it to the main thread through MainThreadExecutor. Payload keys and message prefixes come
 * from StringDecryptor, and fastjson maps payloads onto bean classes.
 */
package com.syvetor.answer.web;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

import unnamed.AnswerWebBridge;
import unnamed.MainThreadExecutor;
import unnamed.StringDecryptor;

@Keep
public class VideoWebInterface {
    /**
     * Weak, so the bridge does not keep the container alive after it is released.
     */
    public WeakReference<AnswerWebBridge> containerReference;

    public VideoWebInterface(AnswerWebBridge container) {
        containerReference = new WeakReference<>(container);
    }

    /**
     * Returns null if the reference field is null or the container has been collected; every
     * bridge method checks for that.
     */
    public AnswerWebBridge getContainer() {
        if (containerReference != null) {
            return containerReference.get();
        }
        return null;
    }

    @JavascriptInterface
    public void setUserLabel(JSONObject jsonObject) {
    }

    @JavascriptInterface
    public String getContainerSize(JSONObject jsonObject) {
        AnswerWebBridge container = getContainer();
        if (container != null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + container.getContainerSize();
            // Hands the container's size string straight back to JavaScript; an empty string means
            // there is no container.
            return container.getContainerSize();
        }
        return "";
    }

    @JavascriptInterface
    public void videoInit(JSONObject jsonObject) {
        // 视频初始化
        if (jsonObject == null) {
            return;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
        AnswerWebBridge container = getContainer();
        if (container != null) {
            VideoInitBean bean = null;
            try {
                // A parse failure is only logged, so onVideoInit may receive null.
                bean = JSON.parseObject(jsonObject.toString(), VideoInitBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copied into an effectively final local so the lambda can capture it.
            VideoInitBean finalBean = bean;
            MainThreadExecutor.runOnMain(() -> container.onVideoInit(finalBean), false);
        }
    }

    @JavascriptInterface
    public void videoShow(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
        // optBoolean yields false when the key is missing or its value cannot be read as a
        // boolean.
        boolean show = jsonObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AnswerWebBridge container = getContainer();
        if (container != null) {
            MainThreadExecutor.runOnMain(() -> container.setLoading(show));
        }
    }

    @JavascriptInterface
    public void videoCanAnswer(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
        boolean visible = jsonObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AnswerWebBridge container = getContainer();
        if (container != null) {
            // Called directly on the thread that invoked the bridge method, not posted through
            // MainThreadExecutor.
            container.setVisible(visible);
        }
    }

    @JavascriptInterface
    public void videoDisableTouchArea(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
        String areasJson = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Parsing happens before the container check and outside any try/catch, so a malformed
        // array throws out of this method.
        List<DisableTouchAreaBean> beans = JSON.parseArray(areasJson, DisableTouchAreaBean.class);
        AnswerWebBridge container = getContainer();
        if (container != null) {
            container.onDisableTouchAreas(beans);
        }

    }

    @JavascriptInterface
    public void pageSelect(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
        AnswerWebCallbackBean bean = null;
        try {
            // As in videoInit, a parse failure leaves the bean null, and onAnswerCallback still
            // runs with it.
            bean = JSON.parseObject(jsonObject.toString(), AnswerWebCallbackBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnswerWebCallbackBean finalBean = bean;
        AnswerWebBridge container = getContainer();
        if (container != null) {
            MainThreadExecutor.runOnMain(() -> container.onAnswerCallback(finalBean));
        }
    }

    @JavascriptInterface
    public void videoGuideAnswer(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        boolean touchEnabled = jsonObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AnswerWebBridge container = getContainer();
        if (container != null) {
            // Passes false as the second argument, as videoInit does, unlike videoShow and
            // pageSelect.
            MainThreadExecutor.runOnMain(() -> container.setTouchEnabled(touchEnabled), false);
        }
    }

    @JavascriptInterface
    public void resetVideoAnswer(JSONObject jsonObject) {
        // The payload is ignored and may be null; the only effect is the container's onClose, run
        // on the main thread.
        AnswerWebBridge container = getContainer();
        if (container != null) {
            MainThreadExecutor.runOnMain(() -> container.onClose());
        }
    }
}
