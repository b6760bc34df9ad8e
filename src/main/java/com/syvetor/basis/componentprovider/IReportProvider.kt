/*
 * Provider contract told either that reporting was skipped or its completed and success outcome.
 */
package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider

interface IReportProvider : IProvider {
    fun onReportSkipped()
    fun onReportResult(completed: Boolean, success: Boolean)
}
