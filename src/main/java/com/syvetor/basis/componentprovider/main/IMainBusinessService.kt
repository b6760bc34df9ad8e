/*
 * MainActivity drives these in order: onActivityCreated, then isFullScreen picks onEnterImmersive
 * or onExitImmersive, then onAppStart and checkPermission. Lifecycle, focus, result and intent
 * hooks follow the activity's own callbacks, and refresh answers its events.
 */
package com.syvetor.basis.componentprovider.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.talratra.guang.debugtools.model.DebugModel
import org.json.JSONObject
import unnamed.AdSdkListener
import unnamed.Options
import unnamed.RouteInfo
import unnamed.UpdateResult

/**
 * The app's hooks into the main screen and the start (implemented by the app's `@Route` main service):
 * MainActivity runs them through its lifecycle, AppInitializer3 calls [onAppReady].
 */
interface IMainBusinessService : IProvider {
    fun onAppReady()
    fun onActivityCreated(activity: Activity?, bundle: Bundle?)
    fun onActivityStarted(activity: Activity?)
    fun onResume()
    fun onPause()
    fun onDestroy()
    fun onNewIntent(activity: Activity?, intent: Intent?)
    /**
     * MainActivity calls this only when its window gains focus, never when it loses it.
     */
    fun onWindowFocus(activity: Activity?)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    /**
     * MainActivity forwards system results to onActivityResult instead; its own string result
     * handler calls refresh.
     */
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onAppStart(activity: Activity?)
    fun onEnterImmersive(activity: Activity)
    fun onExitImmersive(activity: Activity)
    fun runOnUiSafe(activity: Activity, runnable: Runnable)
    /**
     * MainActivity opens the main fragment on onStart or onSuccess, calls this again with the same
     * listener on onRetry, and does nothing on onFailure, which leaves the splash up.
     */
    fun checkPermission(listener: AdSdkListener?)
    fun showUpdateDialog(activity: Activity?, runnable: Runnable?, runnable1: Runnable?)
    fun isDebugMatched(): Boolean
    fun isTestMode(): Boolean
    fun isLoginRequired(): Boolean
    fun isFullScreen(): Boolean
    fun isAdEnabled(): Boolean
    fun isPrivacyAccepted(): Boolean
    fun isSupportedUrl(url: String?): Boolean
    fun getDefaultUrl(): String
    fun getCachedFlag(): Boolean?
    fun getFlag(): Boolean?
    fun setDebugFlag(flag: Boolean)
    fun setOptions(options: Options?)
    fun onConfigChanged(obj: JSONObject?)
    fun onConfigLoaded(config: JSONObject?)
    fun clearCache()
    fun refresh()
    /**
     * MainActivity passes a null updateResult and calls this again on a home event; each delivered
     * fragment replaces the previous one.
     */
    fun openMainFragment(activity: Activity?, updateResult: UpdateResult?, next: FragmentCallback?)
    fun createFragment(updateResult: UpdateResult?): LayoutBaseFragment?
    fun getDebugModel(): DebugModel?
    fun getRouteInfo(): RouteInfo?

    /** Receives the main fragment that `openMainFragment` delivers. */
    fun interface FragmentCallback {
        fun onFragmentCreated(fragment: Fragment)
    }
}
