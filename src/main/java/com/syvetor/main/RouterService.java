package com.syvetor.main;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.IRouterService;

import unnamed.CommonUtils2;

/** The framework's router service: ARouter, started on the Application (a second init is a no-op). */
public class RouterService implements IRouterService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void init() {
        ARouter.init(CommonUtils2.getApplication());
    }
}
