package unnamed

internal class AdEventForwarder(
    private val host: AdLayout,
    private val owner: AdSlot2,
) : AdController2 {

    override fun setListener(ads: Placeholder?) {
        host.listener?.onRendered()
    }

    override fun showAd(ads: AdSlot4?) {
    }

    override fun hideAd(ads: AdSlot4?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + host.adUnitId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                (if (ads == null) "" else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ads)
        host.listener?.onError(
            LoadError().apply {
                setMessage(ads?.name)
                setCode(ads?.slot!!)
            }
        )
    }

    override fun onAdLoaded() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + host.adUnitId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        AdTracker.getInstance().recordAdLoad(host.adUnitId)
        host.listener?.onLoaded()
    }

    override fun onAdFailed(reason: String?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + host.adUnitId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        AdTracker.getInstance().recordAdLoad(host.adUnitId)
        host.listener?.onFailed(reason)
    }

    override fun onAdClicked() {
        host.listener?.onClicked()
    }

    override fun onAdClosed() {
        AdSlot2.callCloseRewardVideo(owner)
        host.listener?.onClosed()
    }

    override fun onAdExposed() {
        host.listener?.onExposed()
    }

    override fun onAdShown() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + host.adUnitId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        AdSlot2.callShowRewardVideo(owner)
        host.listener?.onShown()
    }

    override fun onAdTimeout() {
        host.listener?.onTimeout()
    }

    override fun onSkippedVideo() {
        host.listener?.onSkipped()
    }

    override fun onAdRewarded() {
        host.listener?.onRewarded()
    }

    override fun onRewardClosed() {
        AdSlot2.callCloseRewardVideo(owner)
    }
}
