/*
 * Maps the permission activity's result onto AdSdkListener: a rejection becomes onRetry and a
 * grant becomes onSuccess. A null listener makes both calls do nothing.
 */
package com.syvetor.answer.router

import com.syvetor.answer.permission.AnswerCheckPermissionActivity

import unnamed.AdSdkListener

class PermissionCallbackAdapter(private val listener: AdSdkListener?) : AnswerCheckPermissionActivity.AnswerPermissionCallback {
    override fun onRejected() {
        listener?.onRetry()
    }

    override fun onGranted() {
        listener?.onSuccess()
    }
}
