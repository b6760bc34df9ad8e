/*
 * Runs a server-to-server bidding flow for one ad slot on the TTAdSdk platform. startBidding asks
 * BiddingClient for a bid; a usable reply keeps its markup and hands price and the JSON-serialised
 * win and loss URL lists to initParams, and any failure goes through scheduleLoadAd. That call
 * runs loadAdInternal on the UI thread, which marks the load failed and then fires requestNext.
 * startLoad writes the converted price into the markup before loading, and buildAdSlot puts that
 * markup on the AdSlot. reportTracks, requestNext and reportWin each parse a JSON array of URLs
 * from an inherited field and send one AdJsonRequest per URL.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * bidding广告位相关配置
 */
public abstract class AbstractBiddingAdSource extends BaseAdLoader2 {

    /**
     * 竞价返回的广告素材
     */
    public String bidAdMarkup;
    /**
     * 渲染控制
     */
    public boolean renderControlEnabled;

    /**
     * All state is handled by the superclass; this class adds only the two public fields above,
     * which start as null and false.
     */
    public AbstractBiddingAdSource(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem configItem, AdListener2 listener, ViewState viewState, String statusCode) {
        super(context, provider, configItem, listener, viewState, statusCode);
    }


    /**
     * @apiNote requestNext 中的上报链接请求失败
     */
    private void onAdRequestError(VolleyError volleyError) {
        // Error listener for each URL request sent by requestNext; it only logs and does not
        // retry.
        AppLogger.debugChunked(logTag + StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * @apiNote reportWin 中的链接请求失败
     */
    private void onTrackRequestError(VolleyError volleyError) {
        // Error listener for the requests sent by reportWin; logging only.
        AppLogger.debugChunked(logTag, StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * @apiNote reportWin 中的链接请求成功
     */
    private void onTrackRequestSuccess(String s) {
        // Success listener for the requests sent by reportWin; the response body is ignored.
        AppLogger.debugChunked(logTag, StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * @apiNote requestNext 中的上报链接请求成功
     */
    private void requestTrackingUrl(String url) {
        // Success listener for the requests sent by requestNext, despite its name; it only logs
        // and never requests the url argument.
        AppLogger.debugChunked(logTag + StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * @apiNote reportTracks 中的上报链接请求成功
     */
    private void onReportTrackSuccess(String response) {
        // Success listener for the requests sent by reportTracks; the response is not read.
        AppLogger.debugChunked(logTag + StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}));
    }


    /**
     * @apiNote reportTracks 中的上报链接请求失败
     */
    private void reportVolleyError(VolleyError volleyError) {
        // Error listener for the requests sent by reportTracks; logging only.
        AppLogger.debugChunked(logTag + StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 将竞价结果交给指定的广告源处理
     */
    public static void reportBidWin(AbstractBiddingAdSource source, String adm, Double price, String winNoticeUrls, String lossNoticeUrls) {
        // Called from the bid success callback with the win and loss URL lists already turned into
        // JSON array strings by fastjson, so initParams receives plain strings.
        source.initParams(adm, price, winNoticeUrls, lossNoticeUrls);
    }

    @Override
    public void reportLoadResult() {
        // Stays null unless the nested bid JSON is built, and the finally block relies on that to
        // skip the five setters.
        JSONObject jsonBidExtras = null;
        try {
            // A non-JSONObject return throws ClassCastException here, which the catch below
            // absorbs like any parse error.
            JSONObject jsonExtras = (JSONObject) getExtraInfo();
            if (jsonExtras != null && jsonExtras.has(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}))) {
                // The nested bid data is stored as a JSON string under one key and parsed into its
                // own object, then two values from the outer object are copied onto it.
                jsonBidExtras = new JSONObject(jsonExtras.optString(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), StringDecryptorPro.decrypt(new byte[]{}, new byte[]{})));
                jsonBidExtras.put(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), jsonExtras.optString(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), null));
                jsonBidExtras.put(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), jsonExtras.optString(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), null));
            }
        } catch (Throwable th) {
            AppLogger.error(null, StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}));
            // getAdContext returns null in this class, so the class name is recorded only when a
            // subclass overrides it.
            if (getAdContext() != null) {
                adInfoReporter.setAdClassName(getAdContext().getClass().getName());
            }
        } finally {
            // The finally block also runs after an exception, so if the failure came after the
            // nested object was built, the bid extras it holds are still reported.
            if (jsonBidExtras != null) {
                adInfoReporter.setFirstBidExtra(jsonBidExtras.optString(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), null));
                adInfoReporter.setSecondBidExtra(jsonBidExtras.optString(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), null));
                adInfoReporter.setThirdBidExtra(jsonBidExtras.optString(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), null));
                adInfoReporter.setFourthBidExtra(jsonBidExtras.optString(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), null));
                adInfoReporter.setFifthBidExtra(jsonBidExtras.optString(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), null));
            }
        }
    }

    @Override
    public void startLoad() {
        // Scales the bid price by 1/100000. For example, price 250000 gives 250000 / 1000.0 =
        // 250.0, then / 100.0 = 2.5.
        double convertedPrice = price / 1000.0 / 100.0;

        // When ads are forbidden, the markup is left unchanged and only a log line is written, but
        // super.startLoad still runs in both branches.
        if (!AdConfigManager3.getInstance().isAdForbidden()) {
            // Replaces a token in the bid markup with the converted price before buildAdSlot
            // passes the markup to withBid.
            bidAdMarkup = bidAdMarkup.replace(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), String.valueOf(convertedPrice));
            AppLogger.debugChunked(logTag, StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}) + getSourceId() + StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}) + getPriority() + StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}) + convertedPrice + StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.debugChunked(logTag, StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}) + getSourceId() + StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}) + getPriority() + StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}));
        }
        super.startLoad();
    }

    public TTAdNative createTtAdNative() {
        // Makes a new TTAdNative from the stored context on every call; nothing here caches it.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    @Override
    public void startBidding() {
        // An inactive source fails at once with code 508 and sends no bid request.
        if (isActive()) {
            // Without a position id no bid can be requested, so the load fails with code 504.
            if (TextUtils.isEmpty(getPosId())) {
                scheduleLoadAd(String.valueOf(504), StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            BiddingClient biddingClient = BiddingClient.SingletonHolder.INSTANCE;
            String posId = getPosId();
            LoadCallback callback = new LoadCallback() {
                /**
                 * @apiNote 请求竞价成功
                 */
                @Override
                public void onSuccess(Object result) {
                    // The result is cast to the protobuf response type, so BiddingClient must
                    // deliver a CSJS2SBiddingBean.Resp here.
                    CSJS2SBiddingBean.Resp resp = (CSJS2SBiddingBean.Resp) result;
                    // The rest of the handling is posted to the UI thread, so bidAdMarkup is
                    // written there and not on the callback thread.
                    TaskExecutor.runOnUiThread(() -> {
                        String statusCode = String.valueOf(resp.getStatusCode());
                        // Falls back to code 512 if the status text is empty.
                        if (TextUtils.isEmpty(statusCode)) {
                            statusCode = String.valueOf(512);
                        }
                        // The markup is stored before the status check, so a rejected reply still
                        // leaves its markup in bidAdMarkup.
                        bidAdMarkup = resp.getAdm();
                        // Only a reply whose status equals the expected code and that has
                        // non-empty markup counts as a win; anything else fails with the reply's
                        // own code.
                        if (statusCode.equals(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{})) && !TextUtils.isEmpty(bidAdMarkup)) {
                            try {
                                // The price goes through its string form. A parse failure, or any
                                // exception from reportBidWin, becomes code 512 in the catch
                                // below.
                                Double price = Double.parseDouble(String.valueOf(resp.getPrice()));
                                ProtocolStringList nurl_2_list = resp.getWinNoticeUrlList();
                                ProtocolStringList lurl_2_list = resp.getLossNoticeUrlList();
                                reportBidWin(AbstractBiddingAdSource.this, bidAdMarkup, price, JSON.toJSONString(nurl_2_list), JSON.toJSONString(lurl_2_list));
                            } catch (Exception e) {
                                statusCode = String.valueOf(512);
                                // Uses the reply's description as the message, or a fixed text
                                // when the description is empty.
                                scheduleLoadAd(statusCode, TextUtils.isEmpty(resp.getDesc()) ? StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}) : resp.getDesc());
                            }
                        } else {
                            scheduleLoadAd(statusCode, TextUtils.isEmpty(resp.getDesc()) ? StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}) : resp.getDesc());
                        }


                    });
                }


                /**
                 * @apiNote 请求竞价失败
                 */
                @Override
                public void onError(String error) {
                    // Transport failures use code 510. This callback is not posted itself, but
                    // scheduleLoadAd still moves the failure handling to the UI thread.
                    scheduleLoadAd(String.valueOf(510), TextUtils.isEmpty(error) ? StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}) : error);
                }

            };
            // An IP from the position config, when present, chooses requestBid with that value as
            // an extra argument; otherwise requestBidWithToken is used.
            String bidExtra = positionConfigItem != null ? positionConfigItem.getIp() : null;
            if (!TextUtils.isEmpty(bidExtra)) {
                biddingClient.requestBid(posId, appId, codeId, bidExtra, callback);
            } else {
                biddingClient.requestBidWithToken(posId, appId, codeId, callback);
            }
        } else {
            scheduleLoadAd(String.valueOf(508), StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportTracks() {
        // The superclass reporting runs first, then this class's own URL list.
        super.reportTracks();
        // positionId is read as a JSON array of URLs; a null result skips the loop.
        List<String> trackUrls = JSON.parseArray(positionId, String.class);
        if (trackUrls != null) {
            for (String trackUrl : trackUrls) {
                // Each URL gets one fixed token substitution before it is sent; no price is filled
                // in here.
                trackUrl = trackUrl.replace(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}));
                AppLogger.debugChunked(logTag + StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}) + trackUrl);
                ((AdJsonRequest) AdJsonRequest.obtainBuilder(AppBootstrap.getApplication()).url(trackUrl).successListener(AbstractBiddingAdSource.this::onReportTrackSuccess).errorListener(AbstractBiddingAdSource.this::reportVolleyError).build()).execute();
            }
        }
    }

    @Override
    public void requestNext() {
        // Sends nothing unless there is a URL list and the source is still active.
        if (positionId != null && isActive()) {
            // Stays empty when there is no bidding loader or its platform name matches none of the
            // five choices, so the placeholder is replaced by an empty string.
            String trackParam = "";
            AdLoader biddingLoader = this.biddingLoader;
            if (biddingLoader != null) {
                // 按加载器的平台选择替换到链接中的参数
                String trackPlatform = biddingLoader.getAdSource().getPlatformName();
                if (trackPlatform.equals(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}))) {
                    trackParam = StringDecryptorPro.decrypt(new byte[]{}, new byte[]{});
                } else if (trackPlatform.equals(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}))) {
                    trackParam = StringDecryptorPro.decrypt(new byte[]{}, new byte[]{});
                } else if (trackPlatform.equals(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}))) {
                    trackParam = StringDecryptorPro.decrypt(new byte[]{}, new byte[]{});
                } else if (trackPlatform.equals(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}))) {
                    trackParam = StringDecryptorPro.decrypt(new byte[]{}, new byte[]{});
                } else if (trackPlatform.equals(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}))) {
                    trackParam = StringDecryptorPro.decrypt(new byte[]{}, new byte[]{});
                }
            }
            List<String> trackUrls = JSON.parseArray(positionId, String.class);

            if (trackUrls != null) {
                for (String trackUrl : trackUrls) {
                    // Three substitutions per URL: a fixed token, the rankedPrice value, and the
                    // platform parameter chosen above.
                    trackUrl = trackUrl.replace(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), StringDecryptorPro.decrypt(new byte[]{}, new byte[]{})).replace(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), String.valueOf(rankedPrice)).replace(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), trackParam);
                    AppLogger.debugChunked(logTag + StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}) + rankedPrice + StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}) + trackParam);
                    ((AdJsonRequest) AdJsonRequest.obtainBuilder(AppBootstrap.getApplication()).url(trackUrl).successListener(AbstractBiddingAdSource.this::requestTrackingUrl).errorListener(AbstractBiddingAdSource.this::onAdRequestError).build()).execute();
                }
            }
        }
    }

    @Override
    public void reportWin() {
        // sessionToken is parsed as a JSON array of URLs, and each is requested unchanged with no
        // placeholder substitution.
        if (sessionToken != null && isActive()) {
            List<String> lurlList = JSON.parseArray(sessionToken, String.class);

            if (lurlList != null) {

                for (String lurl : lurlList) {
                    ((AdJsonRequest) AdJsonRequest.obtainBuilder(AppBootstrap.getApplication()).url(lurl).successListener(AbstractBiddingAdSource.this::onTrackRequestSuccess).errorListener(AbstractBiddingAdSource.this::onTrackRequestError).build()).execute();
                }
            }
        }
    }

    private void loadAdInternal(String errorCode, String errorMessage) {
        // Once loading is done, later failures are ignored, so only the first failure is reported
        // and requestNext fires at most once per load through this path.
        if (loadDone) {
            return;
        }
        // Pending work is cleared before the failure is recorded, so nothing queued can finish
        // after the source is marked failed.
        clearPending();
        // The failure reason is the error code and message joined by a fixed separator.
        markFailed(errorCode + StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}) + errorMessage);
        // A failure also sends the requestNext URLs, using whatever rankedPrice and loader are set
        // at that point.
        requestNext();
    }

    public final void scheduleLoadAd(String errorCode, String errorMessage) {
        // Final so that every failure path posts to the UI thread; callers may be on any thread.
        TaskExecutor.runOnUiThread(() -> loadAdInternal(errorCode, errorMessage));
    }

    public AdSlot buildAdSlot() {
        // Screen size in pixels is the default for the image size, and its px2dp conversion is
        // used for the express view size.
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1).setImageAcceptedSize(screenWidth, screenHeight).setExpressViewAcceptedSize(SizeUtils.px2dp((float) screenWidth), SizeUtils.px2dp((float) screenHeight)).setUserID(getUserId()).setMediaExtra(getMediaExtra()).setOrientation(1);
        // The prime-rit settings are applied before the bid markup and the splash size overrides,
        // so the later setters are not affected by them.
        applyPrimeRitConfig(builder);
        if (renderControlEnabled) {
            builder.supportRenderControl();
        }

        // Without markup the slot is built as a plain request with no bid attached.
        if (!TextUtils.isEmpty(bidAdMarkup)) {
            builder.withBid(bidAdMarkup);
        }
        // 开屏广告优先使用容器大小
        if (getAdSourceType() == AdSourceType.SPLASH && viewState != null) {
            ViewGroup container = viewState.getContainer();
            if (container != null) {
                final int containerWidth = container.getWidth();
                final int containerHeight = container.getHeight();
                if (containerWidth > 0 && containerHeight > 0) {
                    builder.setImageAcceptedSize(containerWidth, containerHeight);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp((float) containerWidth), SizeUtils.px2dp((float) containerHeight));
                } else {
                    builder.setImageAcceptedSize(screenWidth, screenHeight);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp((float) screenWidth), SizeUtils.px2dp((float) screenHeight));
                }
            }
        }
        return builder.build();
    }

    public void handleAdExtras(Map<String, Object> extras) {
        if (extras != null) {
            // Both values are read with fixed keys and logged whatever they are, but only String
            // values are passed to the reporter.
            Object customIdObj = extras.get(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}));
            Object requestIdObj = extras.get(StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}));

            AppLogger.debugChunked(logTag + StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}) + customIdObj);
            AppLogger.debugChunked(logTag + StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}), StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}) + requestIdObj);
            if (customIdObj instanceof String) {
                adInfoReporter.setCustomId((String) customIdObj);
            }
            if (requestIdObj instanceof String) {
                adInfoReporter.setRequestId((String) requestIdObj);
            }
        }
    }

    public void applyPrimeRitConfig(AdSlot.Builder builder) {
        // With a shared ad id, the id and sharedSequence go onto the builder; otherwise only a log
        // line is written and the builder is unchanged.
        if (!TextUtils.isEmpty(sharedAdId)) {
            AppLogger.info(logTag, StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}) + codeId + StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}) + sharedAdId + StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}) + sharedSequence);
            builder.setPrimeRit(sharedAdId);
            builder.setAdloadSeq(sharedSequence);
        } else {
            AppLogger.info(logTag, StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}) + codeId + StringDecryptorPro.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public Object getAdContext() {
        // Returns null here, which makes reportLoadResult skip setAdClassName in its error path
        // unless a subclass overrides this.
        return null;
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    /**
     * Subclasses supply the bidding position id; null or empty makes startBidding fail with code
     * 504.
     */
    public abstract String getPosId();

    @Override
    public boolean supportsPreload() {
        return true;
    }
}
