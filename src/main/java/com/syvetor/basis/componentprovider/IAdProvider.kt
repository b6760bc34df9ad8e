package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.AdLayout
import unnamed.AdListener4
import unnamed.LifecycleController

/** The SDK's ad slots: one [LifecycleController] per [AdLayout] (its ad unit, container and listener). */
interface IAdProvider : IProvider {
    fun createLoader(layout: AdLayout): LifecycleController
    fun createController(layout: AdLayout, listener: AdListener4): LifecycleController
}
