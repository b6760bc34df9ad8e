/*
 * Provider contract: a navigation-block query plus foreground and background notifications.
 */
package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider

interface ILifecycleProvider : IProvider {
    fun isNavigationBlocked(): Boolean
    fun onAppForeground()
    fun onAppBackground()
}
