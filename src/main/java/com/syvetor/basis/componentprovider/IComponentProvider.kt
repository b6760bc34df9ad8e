/*
 * Provider contract with one nullable SDK version getter, resolved via ComponentManager.
 */
package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider

interface IComponentProvider : IProvider {
    fun getSdkVersion(): String?
}
