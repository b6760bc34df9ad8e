package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppBootstrap;
import unnamed.ComponentRegistry;
import unnamed.WechatCallback;

/**
 * WeChat's answer to a login or pay request: hands the response to the WeChat service ({@link WechatCallback}) with
 * the source of the login that {@link unnamed.WxLoginPayManager} saved in {@link #tempFrom}, then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static int tempFrom;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppBootstrap.getAppConfig().stopAdRequests(), false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        WechatCallback service = ComponentRegistry.getComponent(WechatCallback.class);
        if (service != null) {
            service.onResponse(tempFrom, resp);
        }
        finish();
    }
}
