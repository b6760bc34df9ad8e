/*
 * Service contract with one init hook that takes the Application.
 */
package com.syvetor.basis.componentprovider

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

interface IDeviceService : IProvider {
    fun init(application: Application)
}
