/*
 * Relays ad-controller callbacks to the host's listener, in several cases under a different
 * listener method (onAdReady becomes onAdShown, onAdRendered becomes onAdRewarded, onSkippedVideo
 * becomes onAdSkipped, hideAd becomes onAdFailed). Load success and load failure both release the
 * unit's StateManager key before the listener hears of them. Ready, close and destroy also call
 * back into the owning AdSlot2 so it can switch StateManager's reward flag. Every listener call is
 * null-safe, so a host without a listener drops the event.
 */
package unnamed

internal class AdEventForwarder(
    private val host: AdLayout,
    private val owner: AdSlot2,
) : AdController2 {

    /**
     * Fires onAdReady on every call and ignores the argument.
     */
    override fun setListener(ads: Placeholder?) {
        host.listener?.onAdReady()
    }

    override fun showAd(ads: AdSlot4?) {
    }

    override fun hideAd(ads: AdSlot4?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + host.adUnitId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                (if (ads == null) "" else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ads)
        // The LoadError takes the slot's name and slot number, or a null label and index 0 when
        // ads is null.
        host.listener?.onAdFailed(
            LoadError().apply {
                setLabel(ads?.name)
                setIndex(if (ads == null) 0 else ads.slot)
            }
        )
    }

    override fun onAdLoaded() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + host.adUnitId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The key for this unit is released before the listener runs, the same as in onAdFailed,
        // so success and failure both end with the key released.
        StateManager.getInstance().releaseKeyAsync(host.adUnitId)
        host.listener?.onAdLoaded()
    }

    override fun onAdFailed(reason: String?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + host.adUnitId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StateManager.getInstance().releaseKeyAsync(host.adUnitId)
        host.listener?.onAdError(reason)
    }

    override fun onAdClicked() {
        host.listener?.onAdClicked()
    }

    override fun onAdClosed() {
        // Reward state is cleared on the owner first, then the listener is told; onAdDestroyed
        // does the clearing without notifying.
        AdSlot2.callCloseRewardVideo(owner)
        host.listener?.onAdClosed()
    }

    override fun onAdExposed() {
        host.listener?.onAdExposed()
    }

    override fun onAdReady() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + host.adUnitId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The owner records the reward as shown before the listener receives onAdShown.
        AdSlot2.callShowRewardVideo(owner)
        host.listener?.onAdShown()
    }

    override fun onAdTimeout() {
        host.listener?.onAdTimeout()
    }

    override fun onSkippedVideo() {
        host.listener?.onAdSkipped()
    }

    override fun onAdRendered() {
        host.listener?.onAdRewarded()
    }

    override fun onAdDestroyed() {
        AdSlot2.callCloseRewardVideo(owner)
    }
}
