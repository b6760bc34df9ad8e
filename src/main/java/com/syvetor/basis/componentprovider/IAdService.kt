package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.AdLayout
import unnamed.LifecycleController

/** The ad SDK as the app's pages use it: one controller per ad position the page names in the [AdLayout]. */
interface IAdService : IProvider {
    fun createController(layout: AdLayout): LifecycleController
}
