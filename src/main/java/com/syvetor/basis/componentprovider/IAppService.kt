package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider

/** App-level service: opening the app, refreshing the signed-in user. */
interface IAppService : IProvider {
    fun openApp()
    fun refreshUserInfo()
}
