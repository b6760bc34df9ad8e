/*
 * Provider contract that encodes a nullable device id into a nullable result and answers a
 * nullable OAID/CDID holder.
 */
package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean

interface IDeviceProvider : IProvider {
    fun encodeDeviceId(deviceId: String?): String?
    fun getMdidInfo(): MdidInfoBean?
}
