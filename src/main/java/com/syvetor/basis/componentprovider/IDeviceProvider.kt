package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider

interface IDeviceProvider : IProvider {
    fun encodeDeviceId(deviceId: String?): String?
}
