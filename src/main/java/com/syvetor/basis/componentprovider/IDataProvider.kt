/*
 * Provider contract with a single nullable base-data string, resolved through ComponentManager.
 */
package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider

interface IDataProvider : IProvider {
    fun getBaseData(): String?
}
