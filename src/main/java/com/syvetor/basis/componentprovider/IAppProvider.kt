/*
 * Provider contract answering channel, launch activity name, product id and vendor id, each
 * possibly null.
 */
package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider

interface IAppProvider : IProvider {
    fun getChannel(): String?
    fun getLaunchActivityName(): String?
    fun getProductId(): String?
    fun getVendorId(): String?
}
