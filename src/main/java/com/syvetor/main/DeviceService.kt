package com.syvetor.main

import android.app.Application
import android.content.Context
import com.syvetor.basis.componentprovider.IDeviceProvider
import com.syvetor.basis.componentprovider.IDeviceService
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean
import unnamed.AppContextProvider
import unnamed.StringCrypto

/**
 * The framework's device service and provider: after the consent the Application goes to AppContextProvider (and
 * its storage paths); device ids are encoded as the SDK encodes them (StringCrypto, like AppReporter and
 * DeviceInfoHelper) - a failure reaches the caller, which then sends the plain id.
 */
class DeviceService : IDeviceService, IDeviceProvider {

    override fun init(context: Context?) {
    }

    override fun init(application: Application) {
        AppContextProvider.init(application)
    }

    override fun encodeDeviceId(deviceId: String?): String? = StringCrypto.encrypt(deviceId)

    /** The app has no MSA SDK: no OAID/CDID. */
    override fun getMdidInfo(): MdidInfoBean? = null
}
