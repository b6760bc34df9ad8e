/*
 * Provider contract that dispatches a named action with optional JSON parameters.
 */
package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider
import org.json.JSONObject

interface IEventProvider : IProvider {
    fun dispatchEvent(action: String?, params: JSONObject?)
}
