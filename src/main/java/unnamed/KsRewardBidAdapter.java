/*
 * Adapts one rewarded-video ad position to server-to-server bidding through the KsAdSDK.
 * requestBidding gets a bid token from the SDK load manager and sends it to the bidding client. A
 * successful bid is rewritten, stored as JSON in bidResponse and passed to initParams with its
 * price; createSceneBuilder then attaches that JSON to the SDK scene. Each failure path runs
 * through postNotify on TaskExecutor into notifyLoadResult, which marks the loader pending,
 * records a code and message, and calls requestNext. reportWin and requestNext fill price
 * placeholders into URLs taken from base-class fields and send them with AdJsonRequest.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract subclass of BaseAdLoader2; the bid request and the reporting URLs are handled here, and
 * the remaining loader methods are left to subclasses.
 */
public abstract class KsRewardBidAdapter extends BaseAdLoader2 {
    /**
     * These two values fill the priority placeholder in requestNext; PRIORITY_HIGH also decides
     * whether the source-type lookup runs there.
     */
    private static final int PRIORITY_HIGH = 2;
    private static final int PRIORITY_LOW = 1;

    /**
     * Holds the JSON form of the adjusted bid response after a winning bid. It stays null until
     * then, and createSceneBuilder adds it to the scene only when it is non-empty.
     */
    public String bidResponse;

    public KsRewardBidAdapter(Context context, BaseAdProvider baseAdProvider, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, ViewState viewState, String str) {
        super(context, baseAdProvider, positionConfigItem, adListener2, viewState, str);
    }

    /**
     * Success callback for the request sent by requestNext. It only writes a debug log under
     * logTag and returns nothing to the loader.
     */
    private void requestUrl(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.debugChunked(logTag + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628510L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry used by the anonymous bid callback to reach the private postNotify. For
     * example, notifyFailure(adapter, "510", msg) is queued on TaskExecutor and does not run on
     * the caller's thread.
     */
    public static void notifyFailure(KsRewardBidAdapter ksRewardBidAdapter, String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        ksRewardBidAdapter.postNotify(str, str2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628510L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge from the bid callback to initParams; it passes the response JSON, the price in
     * yuan units, the win-notice URL and the loss-notice URL in that order.
     */
    public static void applyBidResult(KsRewardBidAdapter ksRewardBidAdapter, String str, Double d, String str2, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        ksRewardBidAdapter.initParams(str, d, str2, str3);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628510L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands the result to TaskExecutor, so notifyLoadResult runs later and the bidding callback
     * returns at once.
     */
    private void postNotify(final String str, final String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        TaskExecutor.execute(() -> notifyLoadResult(str, str2));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628510L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback for the win report sent by reportWin; like requestUrl, it only logs.
     */
    private void reportUrl(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.debugChunked(logTag + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628510L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when the SDK has no load manager yet, and requestBidding treats that null as
     * code 504.
     */
    private String fetchBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        if (KsAdSDK.getLoadManager() == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628510L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // The scene comes from createSceneBuilder, so Long.parseLong(posId) runs here and throws
        // NumberFormatException for a non-numeric posId.
        KsScene build = createSceneBuilder().build();
        String bidRequestToken = loadManager.getBidRequestToken(build);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628510L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return bidRequestToken;
    }

    /**
     * Runs on the TaskExecutor thread. Failures are dropped while the base-class loading flag is
     * set; otherwise the loader is marked pending before the failure message and requestNext run.
     */
    private void notifyLoadResult(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.loading) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628510L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        markPending();
        // The message joins the code and the text with a fixed separator; for example, code "510"
        // and a network message produce one combined string.
        setFailMessage(str + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + str2);
        requestNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628510L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error callback for the win report in reportWin; it logs and does not change loader state.
     */
    private void handleBidError(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.debugChunked(logTag + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628510L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error callback for the request in requestNext; it only logs, so a failed send is not
     * retried.
     */
    private void handleRequestError(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.debugChunked(logTag + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628510L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportLoadResult() {
        long currentTimeMillis = System.currentTimeMillis();
        AdInfo adInfo = null;
        try {
            // getExtraInfo may return another type; a ClassCastException is caught here, logged,
            // and leaves adInfo null, so no fields are reported.
            adInfo = (AdInfo) getExtraInfo();
        } catch (Throwable th) {
            th.printStackTrace();
            AppLogger.error(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (adInfo != null && adInfo.adBaseInfo != null) {
            // App ads report name, corporation and package; any other ad reports only productName
            // as its name. The description is set in both cases.
            if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                adInfoReporter.setName(adInfo.adBaseInfo.appName);
                adInfoReporter.setCorporation(adInfo.adBaseInfo.corporationName);
                adInfoReporter.setPackageName(adInfo.adBaseInfo.appPackageName);
            } else {
                adInfoReporter.setName(adInfo.adBaseInfo.productName);
            }
            adInfoReporter.setDescription(adInfo.adBaseInfo.adDescription);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628510L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isBidReady()) {
            final String fetchBidToken = fetchBidToken();
            // An empty or null token (for example, the SDK is not ready) fails fast with code 504
            // and no network call.
            if (TextUtils.isEmpty(fetchBidToken)) {
                postNotify(String.valueOf(504), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1702285628510L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The bid request carries the SDK token, posId and the IP from the position config.
            KuaiShouBiddingClient.getInstance().requestBid(fetchBidToken, this.posId, positionConfigItem.getIp(), new LoadCallback() {

                // Accepts a bid only when the result code is 1 and at least one bid is present.
                // Only the first bid in the list is used.
                public void handleResponse(KuaiShouS2SBiddingBean.Resp resp) {
                    long currentTimeMillis = System.currentTimeMillis();
                    KuaiShouS2SBiddingBean.KsOriginResponse ksOriginResponse = resp.getKsOriginResponse();
                    String valueOf = String.valueOf(ksOriginResponse.getResult());
                    String errorMsg = ksOriginResponse.getErrorMsg();
                    List<KuaiShouS2SBiddingBean.AdBids> adBidsList = ksOriginResponse.getAdBidsList();
                    if (ksOriginResponse.getResult() == 1 && !adBidsList.isEmpty()) {
                        KuaiShouS2SBiddingBean.AdBids adBids = adBidsList.get(0);
                        if (!TextUtils.isEmpty(String.valueOf(adBids.getBidEcpm()))) {
                            String winNoticeUrl = adBids.getWinNoticeUrl();
                            long ecpm = adBids.getEcpm();
                            if (!TextUtils.isEmpty(winNoticeUrl)) {
                                // A placeholder in the win-notice URL is replaced with the bid's
                                // ecpm before the URL is stored or reported.
                                winNoticeUrl = winNoticeUrl.replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
                            }
                            try {
                                // Rebuilds the response so that bid 0 carries ecpm as its bidEcpm
                                // and the rewritten win URL. The SDK later receives these values
                                // through bidResponse.
                                ksOriginResponse = ksOriginResponse.toBuilder().setAdBids(0, ksOriginResponse.getAdBids(0).toBuilder().setBidEcpm(ecpm).setWinNoticeUrl(winNoticeUrl).build()).build();
                                KsRewardBidAdapter.this.bidResponse = new JsonFormat().printToString(ksOriginResponse);
                                // Converts ecpm to the price passed on; for example, ecpm 1234
                                // becomes 12.34.
                                Double valueOf2 = Double.valueOf(adBids.getEcpm() / 100.0d);
                                KsRewardBidAdapter ksRewardBidAdapter = KsRewardBidAdapter.this;
                                KsRewardBidAdapter.applyBidResult(ksRewardBidAdapter, ksRewardBidAdapter.bidResponse, valueOf2, winNoticeUrl, adBids.getLossNoticeUrl());
                                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                                if (elapsed > 1702285628509L) {
                                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                                return;
                            } catch (Exception unused) {
                                valueOf = String.valueOf(512);
                                errorMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            }
                        }
                    }
                    // Gives the failure report a default code of 512 and a fixed message when
                    // either value is empty.
                    if (TextUtils.isEmpty(valueOf)) {
                        valueOf = String.valueOf(512);
                    }
                    if (TextUtils.isEmpty(errorMsg)) {
                        errorMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                    KsRewardBidAdapter.notifyFailure(KsRewardBidAdapter.this, valueOf, errorMsg);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1702285628509L) {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String str) {
                    long currentTimeMillis = System.currentTimeMillis();
                    KsRewardBidAdapter.notifyFailure(KsRewardBidAdapter.this, String.valueOf(510), str);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1702285628509L) {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object obj) {
                    long currentTimeMillis = System.currentTimeMillis();
                    handleResponse((KuaiShouS2SBiddingBean.Resp) obj);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1702285628509L) {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            prepareLoad();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628510L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestNext() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.positionId == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628510L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With no biddingLoader, the source type is empty, so the priority stays PRIORITY_HIGH and
        // the lookup below falls to its default string.
        String sourceType = this.biddingLoader != null ? this.biddingLoader.getSource().getSourceType() : "";
        int i = PRIORITY_HIGH;
        if (sourceType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            i = PRIORITY_LOW;
        }
        String decrypt = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (i == PRIORITY_HIGH) {
            // The hash test only narrows the choice; c is set only when equals also matches, and c
            // stays -1 for any other source type.
            int c = -1;
            int hashCode = sourceType.hashCode();
            if (hashCode == 67034) {
                if (sourceType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    c = 0;
                }
            } else if (hashCode == 70423) {
                if (sourceType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    c = 1;
                }
            } else if (hashCode == 93498907 && sourceType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                c = 2;
            }
            // c values 0, 1 and 2 each pick their own string, and -1 picks the default.
            decrypt = c != 0 ? c != 1 ? c != 2 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        // Each placeholder is replaced wherever it occurs; a template missing one of them is sent
        // with that value left out.
        String replace = this.positionId.replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(this.rankedPrice)).replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(i)).replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), decrypt);
        AppLogger.debugChunked(logTag + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.positionId);
        AppLogger.debugChunked(logTag + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + replace);
        ((AdJsonRequest) AdJsonRequest.obtainBuilder(AppBootstrap.getApplication()).setUrl(replace).onSuccess(str -> requestUrl(str))
                .onError(volleyError -> handleRequestError(volleyError)).build()).execute();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628510L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportWin() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.sessionToken == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628510L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.debugChunked(logTag + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + rankedPrice);
        String replace = this.sessionToken.replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(rankedPrice)).replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(this.price));
        AppLogger.debugChunked(logTag + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + replace);
        ((AdJsonRequest) AdJsonRequest.obtainBuilder(AppBootstrap.getApplication()).setUrl(replace).onSuccess(str -> reportUrl(str))
                .onError(volleyError -> handleBidError(volleyError)).build()).execute();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628510L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the SDK scene for this position. posId must parse as a long. The user id and media
     * extra go into the reward callback data under two fixed keys.
     */
    public KsScene.Builder createSceneBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(this.posId));
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getUserId());
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getMediaExtra());
        builder.rewardCallbackExtraData(hashMap);
        // Only after a successful bid does the scene carry bidResponse, so an earlier build asks
        // the SDK for a plain ad.
        if (!TextUtils.isEmpty(this.bidResponse)) {
            builder.setBidResponse(this.bidResponse);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628510L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    @Override
    public boolean isCustomAd() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isBidReady = isBidReady();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628510L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return isBidReady;
    }

    @Override
    public boolean supportsPreload() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628510L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Saves one entry of the map as a string through adInfoReporter; a null map or a missing entry
     * is skipped without error.
     */
    public void handleExtraData(Map<String, Object> map) {
        long currentTimeMillis = System.currentTimeMillis();
        if (map != null) {
            Object obj = map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (obj != null) {
                adInfoReporter.saveExtraInfo(obj.toString());
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628510L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the action only when the SDK load manager exists. Otherwise it marks the loader pending
     * with a failure message and drops the runnable instead of queuing it.
     */
    public void runWhenSdkReady(Runnable runnable) {
        long currentTimeMillis = System.currentTimeMillis();
        if (KsAdSDK.getLoadManager() == null) {
            markPending();
            setFailMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            runnable.run();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628510L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
