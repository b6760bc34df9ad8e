/*
 * Provider contract with one argument-free prepare hook.
 */
package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider

interface IServiceProvider : IProvider {
    fun prepare()
}
