package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider

/** Remote/app overrides; a null answer means "no override". */
interface IConfigProvider : IProvider {
    fun isTestDevice(): Boolean?
    fun i1I1li(): Boolean?
    fun ll111(adUnitId: String?): Boolean
}
