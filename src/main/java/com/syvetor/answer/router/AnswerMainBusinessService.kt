/*
 * Supplies the main-business hooks under the route "/main_business/service/main" for the shared
 * SensorMainBusinessService base. Most overrides return fixed answers or do nothing. The working
 * paths are these: onConfigLoaded copies three tags from a nested config object into
 * UserGroupTestManager; openMainFragment builds a routed fragment chosen by the user's session
 * state and passes it to the caller's callback; checkPermission sends the permission outcome back
 * through PermissionCallbackAdapter; the immersive pair hides and restores the status bar.
 */
package com.syvetor.answer.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.debug.AnswerDebug
import com.syvetor.answer.permission.AnswerCheckPermissionActivity
import com.syvetor.answer.util.UserGroupTestManager
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.talratra.guang.debugtools.model.DebugModel

import org.json.JSONObject

import unnamed.AdConfigKeys
import unnamed.AdSdkListener
import unnamed.AppStartTracker
import unnamed.ChannelReader
import unnamed.CommonUtils2
import unnamed.FlagStore
import unnamed.Options
import unnamed.RouteInfo
import unnamed.StringDecryptor
import unnamed.UpdateResult
import unnamed.UserSettings
import unnamed.WindowFlagHelper

@Route(path = "/main_business/service/main")
class AnswerMainBusinessService : SensorMainBusinessService() {

    /**
     * Set to true by onResume and to false by onPause. Nothing else in this class writes it.
     */
    private var isResumed = false

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        isResumed = true
    }

    /**
     * Runs the runnable at once on the calling thread. The activity is not used and there is no
     * switch to the UI thread.
     */
    override fun runOnUiSafe(activity: Activity, runnable: Runnable) {
        runnable.run()
    }

    override fun getDebugModel(): DebugModel? {
        return AnswerDebug.createDebugModel()
    }

    /**
     * All three checks must pass: the stored user flag, a decrypted value found in
     * AdConfigKeys.maxRetries, and a second decrypted value equal to the app's channel. Because &&
     * short-circuits, the channel is read only after the first two checks pass.
     */
    override fun isDebugMatched(): Boolean {
        return UserSettings.getInstance().getStoredFlag() &&
                AdConfigKeys.maxRetries
                    .contains(unnamed.StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())) &&
                        unnamed.StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) == unnamed.ChannelReader.getChannel(unnamed.CommonUtils2.getApplication())
    }

    override fun isTestMode(): Boolean {
        return false
    }

    override fun isLoginRequired(): Boolean {
        return false
    }

    override fun onActivityStarted(activity: Activity?) {
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onActivityCreated(activity: Activity?, bundle: Bundle?) {
    }

    override fun getRouteInfo(): unnamed.RouteInfo? {
        return null
    }

    override fun getCachedFlag(): Boolean? {
        return null
    }

    override fun setDebugFlag(flag: Boolean) {

    }

    override fun onDestroy() {

    }

    /**
     * The activity and both runnables are ignored. Each call only creates a new JobRequest and
     * posts it.
     */
    override fun showUpdateDialog(activity: Activity?, runnable: Runnable?, runnable1: Runnable?) {
        unnamed.JobRequest.create().post()
    }

    override fun setOptions(options: unnamed.Options?) {
    }

    override fun onConfigChanged(obj: org.json.JSONObject?) {
    }

    override fun createFragment(updateResult: UpdateResult?): LayoutBaseFragment? {
        return null
    }

    override fun getFlag(): Boolean? {
        return null
    }

    override fun clearCache() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun init(context: Context?) {

    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Ads are always reported as disabled and privacy as accepted, whatever the stored state.
     */
    override fun isAdEnabled(): Boolean {
        return false
    }

    override fun isPrivacyAccepted(): Boolean {
        return true
    }

    /**
     * A null config returns early. A missing nested object leaves all three tags as they were.
     * Inside the object, each missing key sets its tag to "", so a partial object can blank some
     * tags.
     */
    override fun onConfigLoaded(config: JSONObject?) {
        config ?: return
        val tag = config.optJSONObject(unnamed.StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))

        tag?.let {
            UserGroupTestManager.getInstanceLazy().setPrimaryTag(it.optString(unnamed.StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), ""))
            UserGroupTestManager.getInstanceLazy().setSecondaryTag(it.optString(unnamed.StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), ""))
            UserGroupTestManager.getInstanceLazy().setTertiaryTag(it.optString(unnamed.StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), ""))
        }
    }

    override fun refresh() {

    }

    override fun isSupportedUrl(url: String?): Boolean {
        return false
    }

    override fun getDefaultUrl(): String {
        return ""
    }

    /**
     * Applies the immersive window flags first, then hides the status bar.
     */
    override fun onEnterImmersive(activity: Activity) {
        WindowFlagHelper.applyImmersive(activity)
        BarUtils.setStatusBarVisibility(activity, false)
    }

    /**
     * Shows the status bar again and makes it transparent. This does not undo the window flags set
     * on entry.
     */
    override fun onExitImmersive(activity: Activity) {
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
    }

    override fun onNewIntent(activity: Activity?, intent: Intent?) {

    }

    override fun onWindowFocus(activity: Activity?) {

    }

    override fun onAppStart(activity: Activity?) {
        // 获取启动统计数据
        val stats = unnamed.AppStartTracker.instance.getStats()
        // 如果总启动次数大于0，则设置标志位为false
        if (stats != null && stats.totalAppStarts > 0) {
            unnamed.FlagStore.instance.setFlag(false)
        }
        // 重置统计数据
        unnamed.AppStartTracker.instance.reset()
    }

    /**
     * Both branches build the same chain: a route, one string extra, and a boolean extra set to
     * true. They differ in which text they pass. An active session uses activeSessionText and any
     * other session uses fallbackText. Either text becomes "" when updateResult or the field is
     * null. For example, an inactive session with a null updateResult routes with the text "".
     */
    override fun openMainFragment(activity: Activity?, updateResult: UpdateResult?, next: IMainBusinessService.FragmentCallback?) {
        if (unnamed.UserSettings.getInstance().isActiveSession()) {
            val sessionText = updateResult?.activeSessionText ?: ""
            val fragment = ARouter.getInstance()
                .build(unnamed.StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                .withString(unnamed.StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), sessionText)
                .withBoolean(unnamed.StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), true)
                .navigation()
            // The callback fires only if navigation() returned a LayoutBaseFragment and next is
            // non-null. Otherwise the caller is never notified.
            if (fragment is LayoutBaseFragment && next != null) {
                next.onFragmentCreated(fragment)
            }
        } else {
            val fallbackText = updateResult?.fallbackText ?: ""
            val fallbackFragment = ARouter.getInstance()
                .build(unnamed.StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                .withString(unnamed.StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), fallbackText)
                .withBoolean(unnamed.StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), true)
                .navigation()
            if (fallbackFragment is LayoutBaseFragment && next != null) {
                next.onFragmentCreated(fallbackFragment)
            }
        }
    }

    /**
     * When permission is still needed, the listener first gets onFailure and then the request
     * starts. The adapter later reports onRetry or onSuccess. When no permission is needed,
     * onStart is called at once.
     */
    override fun checkPermission(listener: AdSdkListener?) {
        if (AnswerCheckPermissionActivity.needRequestPermission(unnamed.CommonUtils2.getApplication())) {
            listener?.onFailure()
            AnswerCheckPermissionActivity.requestPermission(PermissionCallbackAdapter(listener))
        } else {
            listener?.onStart()
        }
    }
}
