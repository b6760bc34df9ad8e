/*
 * Embeds a native video view into a web answer page and routes screen touches between the page and
 * that video view. The page's bridge calls onVideoInit with setup data, which is stored, used to
 * save the first exam's play URL and used to start a stats session. The video view is then added
 * to the page container once the page has loaded, whichever of the two events comes second.
 * Regions reported through onDisableTouchAreas decide, on each down and move event, whether the
 * touch is also forwarded to the video view or whether the video view gets a cancel event.
 * Lifecycle, answer and reload events are passed on to the video view when it exists.
 */
package com.syvetor.answer.web

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.video.AnswerVideoView
import com.syvetor.web.view.QuanWebView
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import unnamed.AdRewardManager
import unnamed.AnswerStatsTracker
import unnamed.AnswerWebBridge
import unnamed.AnswerWebCallback
import unnamed.ConfigRepository
import unnamed.DisplayUtils
import unnamed.StringDecryptor
import unnamed.WebViewContainer

/**
 * Answer page WebView that hosts an [AnswerVideoView] inside its container
 * and forwards touches to it outside of the disabled touch areas.
 */
class VideoQuanWebView : QuanWebView, AnswerWebBridge {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Set by the first onDisableTouchAreas call and never cleared, so only after areas are
     * reported do move events re-check position.
     */
    private var hasTouchAreas = false
    /**
     * True only when a video view exists, it is attached, and the last checked point lies outside
     * every reported area; such touches are forwarded to the video view.
     */
    private var inDisabledArea = false
    private var disableTouchAreas: List<DisableTouchAreaBean> = ArrayList()
    private var containerLayout: FrameLayout? = null

    private var videoAttached = false
    private var videoView: AnswerWebCallback? = null

    /** Fragment hosting this view, if any. */
    private var hostFragment: Fragment? = null

    /**
     * webReady and pendingInitBean are read and written under lock, so setup data arriving before
     * or after page load is attached exactly once.
     */
    private val webReady = AtomicBoolean(false)
    private val lock = Any()
    private var pendingInitBean: VideoInitBean? = null

    fun updateVideoEnabled(enabled: Boolean) {
        videoAttached = enabled
        videoView?.onVisibilityChanged(enabled)
    }

    /**
     * The early return inside let exits the whole method, leaving the flag false when the video is
     * detached. Bounds are strict, so a point on an edge counts as outside. Example: with
     * converted values l=20, r=220, rawX=50 lies inside that area and clears the flag.
     */
    private fun checkTouchInDisabledArea(rawX: Float, rawY: Float) {
        inDisabledArea = false
        videoView?.let {
            if (!videoAttached) return
            inDisabledArea = true
            disableTouchAreas.forEach { area ->
                val l = DisplayUtils.dpToPx(area.x)
                val r = l + DisplayUtils.dpToPx(area.w)
                val t = DisplayUtils.dpToPx(area.y)
                val b = t + DisplayUtils.dpToPx(area.h)
                if (rawX > l && rawX < r && rawY > t && rawY < b) {
                    inDisabledArea = false
                }
            }
        }
    }

    /**
     * Only the first exam is used; its URL is saved only if non-empty, with examId defaulting to
     * 0. Counters are reset and a session begun even when there is no exam group.
     */
    private fun handleExamGroup(bean: VideoInitBean) {
        bean.examGroupInfo?.let { group ->
            group.exams?.takeIf { it.isNotEmpty() }?.let { exams ->
                val url = exams[0]?.playUrl ?: ""
                val examId = exams[0]?.examId ?: 0
                if (url.isNotEmpty()) {
                    ConfigRepository.getInstance().saveVideoUrl(url, examId)
                }
            }
        }
        AnswerStatsTracker.tracker.resetCounters()
        AnswerStatsTracker.tracker.beginSession()
    }

    /**
     * A positive height becomes a pixel height; otherwise -1 (MATCH_PARENT) fills the container in
     * both directions.
     */
    private fun attachVideoView(bean: VideoInitBean, view: WebView) {
        val videoContext = context
        videoView = AnswerVideoView(videoContext, view, bean)
        val lp = if (bean.height > 0) {
            RelativeLayout.LayoutParams(-1, DisplayUtils.dpToPx(bean.height))
        } else {
            RelativeLayout.LayoutParams(-1, -1)
        }
        // Does nothing if onPageLoaded has not yet located the container.
        containerLayout?.addView(videoView as View, lp)
        videoAttached = true
    }

    override fun setTouchEnabled(enabled: Boolean) {
        videoView?.onLoading(enabled)
    }

    override fun setLoading(enabled: Boolean) {
        updateVideoEnabled(enabled)
    }

    override fun setVisible(enabled: Boolean) {
        setVideoTouchEnabled(enabled)
    }

    fun setVideoTouchEnabled(enabled: Boolean) {
        videoView?.onFocusChange(enabled)
    }

    override fun onWebDestroy() {
        super.onWebDestroy()
    }

    override fun onResume() {
        super.onResume()
        videoView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        videoView?.onPause()
    }

    override fun onReload() {
        videoView?.onReload()
    }

    override fun onPageLoaded() {
        // The container must be found before webReady is set, since any pending attach below adds
        // the video view to it.
        containerLayout = findViewById<FrameLayout>(R.id.container_fl)
        containerLayout?.visibility = View.VISIBLE
        super.onPageLoaded()
        synchronized(lock) {
            webReady.set(true)
            pendingInitBean?.let {
                attachVideoView(it, getWebView())
                pendingInitBean = null
            }
        }
    }

    /**
     * Heights and widths are converted to dp, with non-positive sizes reported as 0; an empty
     * string is returned when there is no container or building the JSON fails.
     */
    override fun getContainerSize(): String {
        webContainer?.let {
            val h = it.height
            val w = it.width
            return try {
                JSONObject().apply {
                    put(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), if (h > 0) DisplayUtils.pxToDp(h) else 0)
                    put(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), if (w > 0) DisplayUtils.pxToDp(w) else 0)
                }.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
        return ""
    }

    fun setHostFragment(fragment: Fragment?) {
        this.hostFragment = fragment
    }

    override fun attachJsBridge(bridge: WebViewContainer) {
        super.attachJsBridge(bridge)
        jsInterfaceHost.addJavascriptInterface(VideoWebInterface(this))
    }

    override fun onVideoInit(data: VideoInitBean?) {
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + (if (data == null) StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) else JsonUtils.formatJson(JSON.toJSONString(data)))
        // Null setup data is ignored before any state is touched.
        data ?: return
        AdRewardManager.getInstance().initVideoBean(data)
        data.examGroupInfo?.commonUrls?.let { urls ->
            AnswerStatsTracker.tracker.setCommonUrls(urls)
        }
        handleExamGroup(data)
        synchronized(lock) {
            // If the page has not loaded yet, the data is kept and onPageLoaded attaches it; a
            // later call before load replaces the earlier pending data.
            if (webReady.get() && getWebView() != null) {
                attachVideoView(data, getWebView())
            } else {
                pendingInitBean = data
            }
        }
    }

    override fun onDisableTouchAreas(data: List<DisableTouchAreaBean>) {
        disableTouchAreas = data
        hasTouchAreas = true
    }

    override fun onAnswerCallback(bean: AnswerWebCallbackBean?) {
        videoView?.onAnswerResult(bean)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val rawX = ev.rawX
        val rawY = ev.rawY
        if (ev.action == MotionEvent.ACTION_DOWN) {
            checkTouchInDisabledArea(rawX, rawY)
        }
        // During a move, once the point is no longer outside all areas, the video view is sent a
        // cancel event built from the raw screen coordinates and the original down time, ending
        // its gesture.
        if (hasTouchAreas && ev.action == MotionEvent.ACTION_MOVE) {
            checkTouchInDisabledArea(rawX, rawY)
            if (!inDisabledArea) {
                // Cancel the gesture on the video view once the move leaves the allowed area
                val sysEvent = MotionEvent.obtain(ev.downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, rawX, rawY, 0)
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                videoView?.onTouch(sysEvent)
            }
        }
        // The event also always reaches the normal WebView dispatch below, whether or not the
        // video view received it.
        if (videoView != null && inDisabledArea) {
            videoView?.onTouch(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

}
