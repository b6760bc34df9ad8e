package com.syvetor.basis.componentprovider

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

/** The ad SDK as the app framework starts it. */
interface ISdkService : IProvider {
    fun setRestrictedMode(application: Application, restricted: Boolean)
    fun setTestDeviceId(deviceId: String?)
    fun getSDKVersionCode(): Int
    fun getSDKVersionName(): String?
}
