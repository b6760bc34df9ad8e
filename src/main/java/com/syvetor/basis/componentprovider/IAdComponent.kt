package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.AdInstance
import unnamed.AdLoadListener3
import unnamed.AdRequestBuilder

/** The app's ad component as DualAdManager uses it: creates an ad for a unit, tells whether a unit's ad is ready. */
interface IAdComponent : IProvider {
    fun createAd(builder: AdRequestBuilder, listener: AdLoadListener3): AdInstance

    fun isAdReady(unitId: String?): Boolean
}
