/*
 * Registers under "/web_business/service/main" and returns a new AnswerWebInterface on each
 * createWebInterface call. Its init does nothing.
 */
package com.syvetor.answer.router

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.answer.web.AnswerWebInterface
import com.syvetor.basis.componentprovider.web.IWebBusinessService

import unnamed.WebViewLifecycle

@Route(path = "/web_business/service/main")
class AnswerWebBusinessService : IWebBusinessService {

    override fun createWebInterface(): WebViewLifecycle {
        return AnswerWebInterface()
    }

    override fun init(context: Context?) {
    }
}
