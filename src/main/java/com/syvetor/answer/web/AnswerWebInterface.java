package com.syvetor.answer.web;

import unnamed.JsBridgeHandler;
import unnamed.WebViewLifecycle;
import unnamed.WebViewUtils;
import wendu.dsbridge.DWebView;

/**
 * The answer app's web interface: each page it is created for joins the app's live web views.
 */
public class AnswerWebInterface implements WebViewLifecycle {

    @Override
    public void onCreate(DWebView dwebView, JsBridgeHandler jsBridgeHandler) {
        WebViewUtils.registerWebView(dwebView);
    }

    @Override
    public void onDestroy(DWebView dwebView) {
    }
}
