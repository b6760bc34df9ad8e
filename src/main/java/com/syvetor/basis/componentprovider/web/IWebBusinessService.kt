package com.syvetor.basis.componentprovider.web

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.WebViewLifecycle

/** The app's web service: the interface its pages get on their JS bridge. */
interface IWebBusinessService : IProvider {
    fun createWebInterface(): WebViewLifecycle
}
