/*
 * Adapts a rewarded-video ad source to the shared loader base and adds a server-to-server bidding
 * path alongside plain loading. requestBidding either asks GdtBiddingSource for a bid using the
 * SDK buyer id, or clears adId and bidPrice and goes straight to prepareLoad. If a bid comes back,
 * the first bid of the first seat is handed to initParams, with its price in hundredths divided by
 * 100. Win and tracking reports fill placeholders in the sessionToken and positionId URL templates
 * and send them with AdJsonRequest, but only when the status is BIDDING and bidMode is 1.
 * createRewardVideoAd builds the SDK ad from the configured mute setting, and subclasses supply
 * showAd and notifyLoaded, which run after load or preload when not in bidding mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 优量汇激励视频加载器
 */
public abstract class RewardVideoBidAdapter extends BaseAdLoader2 {

    /**
     * These three placeholders are substituted into URL templates by reportWin and reportTracking,
     * and they are resolved once when the class loads.
     */
    private static final String tokenPlaceholder = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String secondPlaceholder = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String thirdPlaceholder = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Read once per instance at construction; the value 1 turns on the network bid path in
     * requestBidding, reportWin, reportTracking and onPriceResult, and makes isBiddingMode return
     * true.
     */
    public final int bidMode = AdConfigManager3.getInstance().getBidType();

    /**
     * Held weakly so the adapter does not keep an Activity alive; getActivity rebuilds it whenever
     * the reference is empty.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Status codes compared with getStatus(); BIDDING (5) is the only one the shown code tests.
     */
    public interface AdStatus {
        int UNKNOWN = -1;
        int REQUESTED = 1;
        int LOADED = 2;
        int BIDDING_FAILED = 3;
        int ERROR = 4;
        int BIDDING = 5;
    }

    public RewardVideoBidAdapter(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdListener2 adInternalListener, ViewState viewState, String adUnitId) {
        super(context, provider, positionConfigItem, adInternalListener, viewState, adUnitId);
        // Resolves and caches the Activity up front so that later hasActivity checks can reuse the
        // weak reference.
        getActivity();
    }

    /**
     * Used as the success callback of the tracking request; it only writes a debug log and does
     * not read its argument.
     */
    private void sendUrlRequest(String url) {
        AppLogger.debugChunked(logTag + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private void reportVolleyError(VolleyError error) {
        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void reportLoadResult() {
        JSONObject gConfig = null;
        try {
            JSONObject jsonObject = (JSONObject) getExtraInfo();
            if (jsonObject != null) {
                gConfig = new JSONObject();
                gConfig.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null));
                gConfig.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null));
                gConfig.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null));
                // The nested value is stored as a string and parsed here; when the key is absent,
                // the fallback text given to optString is what gets parsed.
                JSONObject extObject = new JSONObject(jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                gConfig.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), extObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null));
                gConfig.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), extObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null));
            }

            if (AppBootstrap.isDebug()) {
                AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (gConfig != null ? gConfig.toString() : StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
        } catch (Throwable th) {
            th.printStackTrace();
            AppLogger.error(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } finally {
            if (gConfig != null) {
                positionConfig.setName(gConfig.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null));
                positionConfig.setTitle(gConfig.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null));
                positionConfig.setDescription(gConfig.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null));
                positionConfig.setAppName(gConfig.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null));
                positionConfig.setPackageName(gConfig.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null));
            }
        }
    }

    /**
     * An AdController2 listener gets hideAd with the code and message wrapped in AdSlot4, any
     * other listener only gets onAdRendered, and a null listener gets nothing.
     */
    public void notifyError(int code, String message) {
        if (adListener != null) {
            if (adListener instanceof AdController2) {
                AdSlot4 slot4 = new AdSlot4(code, message);
               ((AdController2) adListener).hideAd(slot4);
            } else {
               adListener.onAdRendered();
            }
        }
    }

    @Override
    public void requestBidding() {
        // Only BIDDING status with bidMode 1 takes the network bid path; every other case resets
        // adId and bidPrice and loads directly through prepareLoad.
        if (getStatus() == AdStatus.BIDDING) {
            if (bidMode == 1) {
                String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
                // Without a buyer id no bid request is sent; the bid error is recorded and the
                // loader is finished at once.
                if (TextUtils.isEmpty(buyerId)) {
                    setBidError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    finish();
                    return;
                }
                GdtBiddingSource.getInstance().requestBid(getAdUnitId(), appId, buyerId, posId, new LoadCallback() {

                    // Runs on TaskExecutor and takes only the first seat and its first bid. For
                    // example, a price of 1250 becomes 12.5 and is passed to initParams with the
                    // win and loss URLs. An empty seat or bid list, or an exception while handling
                    // the bid, falls through to the failure path below.
                    public void dispatchResponse(GDTS2SBiddingBean.Resp resp) {
                        TaskExecutor.execute(() -> {
                            final String token = resp.getToken();
                            final List<GDTS2SBiddingBean.SeatBid> seatbidList = resp.getSeatbidList();
                            if (!seatbidList.isEmpty()) {
                                GDTS2SBiddingBean.SeatBid seatBid = seatbidList.get(0);
                                final List<GDTS2SBiddingBean.Bid> bidList = seatBid.getBidList();
                                if (!bidList.isEmpty()) {
                                    GDTS2SBiddingBean.Bid bid = bidList.get(0);
                                    final String price = String.valueOf(bid.getPrice());
                                    if (price != null) {
                                        try {
                                            Double pri = bid.getPrice() / 100.0;
                                            invokeBidWin(RewardVideoBidAdapter.this, token, pri, bid.getNurl(), bid.getLurl());
                                            return;
                                        } catch (Exception e) {
                                            // 出价处理异常时按竞价失败处理
                                        }
                                    }
                                }
                            }
                            // The default failure code is 512; a non-empty no-bid reason from the
                            // response replaces it, and a reason matching one of the known codes
                            // appends matching text to the message.
                            String code = String.valueOf(512);
                            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            if (!TextUtils.isEmpty(resp.getNbr())) {
                                code = resp.getNbr();
                                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
                                    message += StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
                                    message += StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
                                    message += StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
                                    message += StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
                                    message += StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
                                    message += StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
                                    message += StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
                                    message += StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
                                    message += StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
                                    message += StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
                                    message += StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                }
                            }
                            // postFailure queues the work on TaskExecutor again rather than
                            // running it in this task.
                            postFailure(code, message);
                        });
                    }

                    @Override
                    public void onSuccess(Object resp) {
                        dispatchResponse((GDTS2SBiddingBean.Resp) resp);

                    }

                    @Override
                    public void onError(String message) {
                        // Transport errors use code 510 and pass the error message on unchanged.
                        postFailure(String.valueOf(510), message);
                    }

                    private void postFailure(final String code, final String message) {
                        TaskExecutor.execute(()->handleFailure(code, message));
                    }

                    // The order is fixed: the loader is finished first, then the bid error "code +
                    // separator + message" is stored, then a loss report goes out with an empty
                    // platform, price 0 and status 4.
                    private void handleFailure(final String code, final String message) {
                        RewardVideoBidAdapter.invokeFinish(RewardVideoBidAdapter.this);
                        RewardVideoBidAdapter.invokeSendBidUrl(RewardVideoBidAdapter.this, code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message);
                        reportTracking("", 0, 4);
                    }
                });
            } else {
                adId = null;
                bidPrice = null;
                prepareLoad();
            }
        } else {
            adId = null;
            bidPrice = null;
            prepareLoad();
        }
    }

    @Override
    public void requestNext() {
        // Reports status 1 with rankedPrice and the URL-encoded platform name of biddingLoader's
        // ad source, or an empty name when there is no biddingLoader.
        reportTracking(Uri.encode(biddingLoader != null ? biddingLoader.getAdSource().getPlatformName() : ""), rankedPrice, 1);
    }

    @Override
    public void reportWin() {
        // Fills the token placeholder in the sessionToken template with price, or with an empty
        // string when price is 0, and writes the filled URL back into sessionToken, so a later
        // call finds no placeholder left. The request result is only logged. Nothing happens when
        // sessionToken is null or the adapter is not in network bidding.
        String tokenTmp = sessionToken;
        String __TOKEN__ = RewardVideoBidAdapter.tokenPlaceholder;
        int priceTmp = price;
        if (tokenTmp != null) {
            if (getStatus() == AdStatus.BIDDING && bidMode == 1) {
                tokenTmp = tokenTmp.replace(__TOKEN__, priceTmp == 0 ? "" : String.valueOf(priceTmp));
                sessionToken = tokenTmp;
                AdJsonRequest request = (AdJsonRequest) AdJsonRequest.obtainBuilder(AppBootstrap.getApplication())
                    .setUrl(sessionToken)
                    .setSuccessListener((response) -> {
                        reportBidResult(response);
                    })
                    .setErrorListener((error) -> {
                        reportVolleyError(error);
                    }).build();
                request.execute();
            }
        }
    }

    /**
     * A muted value of 0 leaves sound to the SDK constructor's default, 1 disables sound and any
     * other value enables it; for example, muted 2 gives videoSoundEnable true. With mediaExtra
     * set and no mute setting, sound is passed as true. The verification options use getUserId and
     * getMediaExtra, not the mediaExtra argument.
     */
    public RewardVideoAD createRewardVideoAd(Context context, String posId, RewardVideoADListener adListener, String mediaExtra) {
        RewardVideoAD adInstance = null;

        Boolean videoSoundEnable;
        if (positionConfigItem.getMuted() != 0) {
            videoSoundEnable = positionConfigItem.getMuted() != 1;
        } else {
            videoSoundEnable = null;
        }

        if (TextUtils.isEmpty(mediaExtra)) {
            if (videoSoundEnable == null) {
                adInstance = new RewardVideoAD(context, posId, adListener);
            } else {
                adInstance = new RewardVideoAD(context, posId, adListener, videoSoundEnable);
            }
        } else {
            if (videoSoundEnable == null) adInstance = new RewardVideoAD(context, posId, adListener, true, mediaExtra);
            else {
                adInstance = new RewardVideoAD(context, posId, adListener, videoSoundEnable, mediaExtra);
            }
        }

        // 设置服务端验证参数
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder().setUserId(getUserId()).setCustomData(getMediaExtra()).build();
        adInstance.setServerSideVerificationOptions(options);
        return adInstance;
    }

    @Override
    public void onLoadSuccess(AdLoader adassistant) {
        super.onLoadSuccess(adassistant);
        // Outside bidding mode the subclass is told the ad loaded, with one of two names chosen by
        // comparing the source name, and with rankedPrice.
        if (supportsBidding() && !isBiddingMode()) {
            notifyLoaded(adassistant.getAdSource().getSourceName().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ?
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rankedPrice);
        }
    }

    @Override
    public void onPreloaded(AdLoader adLoader) {
        super.onPreloaded(adLoader);
        // Outside bidding mode the ad is shown as soon as it is preloaded.
        if (supportsBidding() && !isBiddingMode()) {
            showAd();
        }
    }

    public abstract void showAd();

    public abstract void notifyLoaded(String name, int bidPrice);

    @Override
    public boolean hasActivity() {
        // Goes through getActivity, so this call can also refresh the cached reference.
        return getActivity() != null;
    }

    @Override
    public AdStateListener wrapCallback(final AdStateListener listener) {
        return new NativeAdViewWrapper(listener);
    }

    /**
     * Fills three placeholders in positionId: price (empty when 0), url and bidStatus. It stores
     * the result back into positionId, logs it and requests it. Like reportWin, it runs only for a
     * non-null template in BIDDING status with bidMode 1. Because the template is overwritten, a
     * later call sends the same URL unchanged. The shown callers use status 1 from requestNext and
     * 4 from failed bids.
     */
    public void reportTracking(String url, int price, int bidStatus) {
        String tokenTmp = positionId;
        String __TOKEN__ = RewardVideoBidAdapter.tokenPlaceholder;
        String __SECOND__ = RewardVideoBidAdapter.secondPlaceholder;
        String __THIRD__ = RewardVideoBidAdapter.thirdPlaceholder;
        if (tokenTmp != null) {
            if (getStatus() == AdStatus.BIDDING && bidMode == 1) {
                tokenTmp = tokenTmp.replace(__TOKEN__, price == 0 ? "" : String.valueOf(price));
                tokenTmp = tokenTmp.replace(__SECOND__, url);
                tokenTmp = tokenTmp.replace(__THIRD__, String.valueOf(bidStatus));
                positionId = tokenTmp;

                AppLogger.debugChunked(logTag + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId);
                AdJsonRequest request = (AdJsonRequest) AdJsonRequest.obtainBuilder(AppBootstrap.getApplication())
                    .setUrl(positionId)
                    .setSuccessListener((response) -> {
                        sendUrlRequest(response);
                    })
                    .setErrorListener((error) -> {
                        reportBidError(error);
                    }).build();
                request.execute();
            }
        }
    }

    @Override
    public boolean isBiddingMode() {
        return bidMode == 1;
    }

    public void handleExtras(Map<String, Object> extras) {
        // A null map is ignored, and only a String value under the key sets the category; values
        // of other types are skipped.
        if (extras == null) return;
        Object type = extras.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (type instanceof String) {
            positionConfig.setCategory((String) type);
        }
    }

    public String getAdUnitId() {
        // Returns the provider's app id; a provider that is not a SdkPluginInitializer makes the
        // cast throw ClassCastException.
        return ((SdkPluginInitializer) getProvider()).getAppId();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceMapping.getSourceType(RewardVideoBidAdapter.this);
    }

    private void reportBidError(VolleyError error) {
        AppLogger.debugChunked(logTag + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private void reportBidResult(String result) {
        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public TitledView wrapAdListener(final TitledView listener) {

        return new TitledViewWrapper(listener);
    }

    /**
     * Static helpers that let the anonymous bid callback act on the outer adapter instance.
     */
    public static void invokeBidWin(RewardVideoBidAdapter subject, String token, Double price, String nurl, String lurl) {
        subject.initParams(token, price, nurl, lurl);
    }

    public static void invokeSendBidUrl(RewardVideoBidAdapter instance, String message) {
        instance.setBidError(message);
    }

    public static void invokeFinish(RewardVideoBidAdapter adapter) {
        adapter.finish();
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    /**
     * In network bidding mode the price is taken from bidPrice and left unchanged when bidPrice is
     * null. In other BIDDING modes the int price is in hundredths and -1 means none, so 880
     * becomes 8.8. Outside BIDDING, priceStr is parsed as a double, and a string that cannot be
     * parsed leaves the price as it was.
     */
    public void onPriceResult(int price, String priceStr) {
        if (getStatus() == AdStatus.BIDDING) {
            if (bidMode == 1) {
                if (bidPrice != null) {
                    setPrice(bidPrice);
                }
            } else {
                if (price != -1) setPrice(price / 100.0);
            }
        } else {
            try {
                setPrice(Double.valueOf(priceStr));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns the cached Activity while it is alive; otherwise it tries the context, then the top
     * activity.
     */
    public Activity getActivity() {
        if (activityRef != null && activityRef.get() != null) {
            return activityRef.get();
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) activity = ActivityUtils.getTopActivity();
        // Caches even a null result in a new reference, so the lookup repeats on each call until
        // an Activity is found.
        activityRef = new WeakReference<>(activity);
        return activityRef.get();
    }
}
