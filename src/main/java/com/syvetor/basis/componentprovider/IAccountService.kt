package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider

/** Account service of the app framework. */
interface IAccountService : IProvider {
    fun preload()
    fun getChannel(): String?
    fun getAccessToken(): String?
    fun logout()
}
