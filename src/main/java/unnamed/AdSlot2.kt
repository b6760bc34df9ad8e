/*
 * Wraps one AdController, built at construction from the host's context, unit id, container, view
 * holder and enabled flag, and maps the host's lifecycle callbacks onto controller calls. onPause
 * and onSaveState hand a load or reload to StateManager, keyed by unit id. That work goes ahead
 * only when two gate checks both return false; otherwise an error is posted to the listener on the
 * main thread. createState takes a snapshot of loader and ad info as a ReportRecord, and that
 * record's type decides whether StateManager's enabled flag changes when a reward video is shown
 * or closed.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.global.AdSourceType

/**
 * Ad slot that drives an [AdController] through the host's lifecycle.
 */
internal class AdSlot2(host: AdLayout) : LifecycleController(host) {

    /**
     * The ViewState here is taken from the host at construction; bindActivity later builds a fresh
     * one from the host it is given.
     */
    private val adController: AdController = AdController(
        host.context,
        AdInfo5(host.adUnitId),
        ViewState().also { state ->
            host.container?.let { state.setContainer(it) }
            // A view callback is installed only when the host has a view holder; without one, the
            // state keeps its default.
            host.viewHolder?.let { holder ->
                state.setCallback { index, ctx, parent, ad ->
                    buildAdViewFactory(holder, index, ctx, parent, ad)
                }
            }
            // Any Throwable from setCancelled is swallowed, so construction still finishes with
            // the default flag.
            try {
                state.setCancelled(host.enabled)
            } catch (ignored: Throwable) {
            }
        },
        AdEventForwarder(host, this)
    )

    override fun onStart() {
        adController.clearCache()
    }

    /**
     * Each call builds a new record; with no adLoader, only name and type can be set, and with no
     * adInfo, only loader fields.
     */
    override fun createState(): ReportRecord =
        ReportRecord().also { rs ->
            adController.adLoader?.let { loader ->
                val src = loader.adProvider
                rs.setSource(src?.providerName)
                rs.setLoaded(loader.isLoaded())
                rs.setPriority(loader.getPriority())
                rs.setLoadTime(loader.getLoadTime())
            }
            adController.adInfo?.let { info ->
                rs.setName(info.adId)
                // A null sourceType leaves the type unset; because this when has no else branch, a
                // new AdSourceType constant will not compile until it is mapped.
                info.sourceType?.let {
                    rs.setType(
                        when (it) {
                            AdSourceType.ERROR -> AInfoAdSourceType.ERROR
                            AdSourceType.OTHER -> AInfoAdSourceType.OTHER
                            AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
                            AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
                            AdSourceType.FEED -> AInfoAdSourceType.FEED
                            AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
                            AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
                            AdSourceType.BANNER -> AInfoAdSourceType.BANNER
                            AdSourceType.NOTIFICATION -> AInfoAdSourceType.NOTIFICATION
                        }
                    )
                }
            }
        }

    override fun onResume() {
        adController.resume()
    }

    override fun onPause() {
        // The gated load runs through StateManager under this unit's id.
        StateManager.getInstance().runOrDeferAsync(host.adUnitId) { loadOrShowAd(this) }
    }

    override fun onStop() {
        adController.refresh()
    }

    override fun onDestroy() {
        adController.pause()
    }

    /**
     * Returns false when no loader exists yet.
     */
    override fun isReady(): Boolean =
        adController.adLoader?.isReady() == true

    override fun onSaveState() {
        StateManager.getInstance().runOrDeferAsync(host.adUnitId) { showOrLoadAd(this) }
    }


    override fun attachActivity(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + host.adUnitId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Reward state is cleared before the controller gets the new activity.
        notifyRewardClosed()
        adController.bindActivity(activity)
    }

    /**
     * The parameter host shadows the property: this.host supplies the unit id, and the passed host
     * supplies container, holder and enabled flag.
     */
    override fun bindActivity(activity: Activity?, host: AdLayout) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.host.adUnitId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        notifyRewardClosed()
        val v = ViewState()
        host.container?.let { v.setContainer(it) }
        host.viewHolder?.let { holder ->
            v.setCallback { index, ctx, parent, ad -> buildAdView(holder, index, ctx, parent, ad) }
        }
        try {
            v.setCancelled(host.enabled)
        } catch (ignored: Throwable) {
        }
        adController.show(
            activity,
            v
        )
    }

    private fun notifyRewardShown() {
        val s = createState()
        // The record's type is compared with the constant's name; a null type leaves the flag
        // unchanged.
        s.type?.let {
            if (it == AInfoAdSourceType.REWARD_VIDEO.name) {
                StateManager.getInstance().setEnabled(true)
            }
        }
    }

    private fun notifyRewardClosed() {
        val s = createState()
        s.type?.let {
            if (it == AInfoAdSourceType.REWARD_VIDEO.name) {
                StateManager.getInstance().setEnabled(false)
            }
        }
    }

    companion object {

        /**
         * Only context, parent and holder shape the view; index and ad are not consulted.
         * bindActivity uses this builder.
         */
        private fun buildAdView(
            holder: AdViewHolder,
            index: Int,
            ctx: Context,
            parent: ViewGroup,
            ad: NativeAdBase<*>,
        ): AdStateListener = BannerAdHolder(ctx, parent, holder).adView

        private fun buildAdViewFactory(
            holder: AdViewHolder,
            index: Int,
            ctx: Context,
            parent: ViewGroup,
            ad: NativeAdBase<*>,
        ): AdStateListener = BannerAdHolder(ctx, parent, holder).adView

        /**
         * Called from AdEventForwarder.onAdReady.
         */
        @JvmStatic
        fun callShowRewardVideo(h: AdSlot2) {
            h.notifyRewardShown()
        }

        /**
         * Called from AdEventForwarder on close and on destroy.
         */
        @JvmStatic
        fun callCloseRewardVideo(h: AdSlot2) {
            h.notifyRewardClosed()
        }

        /**
         * The listener is read when the posted task runs, so a listener removed in the meantime
         * gets nothing.
         */
        private fun reportLoadFailure(h: AdSlot2) {
            h.host.listener?.onAdError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun reportAdShown(h: AdSlot2) {
            h.host.listener?.onAdError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun reportAdClosed(h: AdSlot2) {
            h.host.listener?.onAdError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun reportAdClicked(h: AdSlot2) {
            h.host.listener?.onAdError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * The ComponentManager check runs first, then canShowAd; true from either posts a report
         * and returns. For example, false then true posts reportAdClosed and skips loading, and
         * only false twice reaches loadAd.
         */
        private fun loadOrShowAd(h: AdSlot2) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val startMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + h.host.adUnitId
            if (ComponentManager.iIiil1.iIiil1().ii1l1().ll111(h.host.adUnitId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val skipMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + h.host.adUnitId
                MainThreadExecutor.post { reportAdClicked(h) }
                return
            }
            if (AdFrequencyCache.getInstance().canShowAd(h.host.adUnitId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val skipMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + h.host.adUnitId
                MainThreadExecutor.post { reportAdClosed(h) }
                return
            }
            h.adController.loadAd()
        }

        /**
         * Uses the same two gates in the same order, but posts different reports and ends in
         * reloadAd.
         */
        private fun showOrLoadAd(h: AdSlot2) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val startMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + h.host.adUnitId
            if (ComponentManager.iIiil1.iIiil1().ii1l1().ll111(h.host.adUnitId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val skipMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + h.host.adUnitId
                MainThreadExecutor.post { reportAdShown(h) }
                return
            }
            if (AdFrequencyCache.getInstance().canShowAd(h.host.adUnitId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val skipMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + h.host.adUnitId
                MainThreadExecutor.post { reportLoadFailure(h) }
                return
            }
            h.adController.reloadAd()
        }
    }
}
