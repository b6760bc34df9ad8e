/*
 * Service contract with a single register call taking the Application.
 */
package com.syvetor.basis.componentprovider

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

interface ILifecycleService : IProvider {
    fun register(application: Application)
}
