/*
 * Service contract answering a nullable user id string.
 */
package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider

interface IUserService : IProvider {
    fun getUserId(): String?
}
