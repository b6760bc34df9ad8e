/*
 * Provider contract answering the current UserInfo, or null.
 */
package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.UserInfo

interface IUserProvider : IProvider {
    fun getUserInfo(): UserInfo?
}
