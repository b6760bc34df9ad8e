/*
 * Provider contract with nullable token and account id getters, looked up through
 * ComponentManager.
 */
package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider

interface IAccountProvider : IProvider {
    fun getToken(): String?
    fun getAccountId(): String?
}
