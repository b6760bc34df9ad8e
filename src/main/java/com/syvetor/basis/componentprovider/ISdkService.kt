package com.syvetor.basis.componentprovider

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.ActivityLaunchConfig

/** The ad SDK as the app framework starts it: preInit before the privacy consent, init after it. */
interface ISdkService : IProvider {
    fun setRestrictedMode(application: Application, restricted: Boolean)
    fun preInit(application: Application, config: ActivityLaunchConfig)
    fun init(application: Application, config: ActivityLaunchConfig)
    fun setTestDeviceId(deviceId: String?)
    fun getSDKVersionCode(): Int
    fun getSDKVersionName(): String?
}
