/*
 * Sends server-to-server bid requests as protobuf POST calls and hands the result to a
 * LoadCallback as a CSJS2SBiddingBean.Resp. requestBid builds a BidRequest carrying the device id,
 * the caller's IP and one ad slot, then maps the returned BidResponse into a Resp.
 * requestBidWithToken sends a smaller Req with the token and slot string and passes the parsed
 * Resp through unchanged. In both methods the callback is reached only from the success or error
 * listener once the request completes, and errors arrive as the error's message text.
 * SingletonHolder gives one shared instance, built with the application from AppBootstrap on first
 * use.
 */
package unnamed;

import com.android.volley.Request;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

public final class BiddingClient extends NetworkRequestHelper {

    public BiddingClient() {
        super(AppBootstrap.getApplication());
    }

    // holds the shared instance
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first accessed, so AppBootstrap must already hold the
         * application by then, because the constructor reads it.
         */
        public static final BiddingClient INSTANCE = new BiddingClient();
    }


    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628129L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public final void requestBid(String sdkToken, String slotId, String appId,
                                 String ip, LoadCallback<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();

        // The default BidResponse instance is the prototype the response body is parsed into, and
        // the success listener casts the result back to that type.
        ProtobufRequest request = (ProtobufRequest) ProtobufRequest.create(context,
                        CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .enableRawBytes()
                .setRequest(CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                        .setRequestId(StringWrapper.wrap(EventReporter4.getDeviceId()))
                        .setAdxName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .setIp(StringWrapper.wrap(ip))
                        .addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                                .setId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + AppBootstrap.getProductId() +
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + slotId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + appId)
                                .build())
                        .setSdkToken(StringWrapper.wrap(sdkToken))
                        .build())
                .url(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .method(Request.Method.POST)
                .successListener(result -> {
                    CSJS2SBiddingCustomBean.BidResponse response = (CSJS2SBiddingCustomBean.BidResponse) result;
                    long callbackStart = System.currentTimeMillis();
                    // Renders the whole response as JSON for the debug log on every success,
                    // unlike requestBidWithToken, which checks AppLogger.isEnabled first.
                    AppLogger.debug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));

                    // Status code, reason and description are always copied, so a response with no
                    // ads still produces a Resp that carries only these three fields.
                    CSJS2SBiddingBean.Resp.Builder respBuilder = CSJS2SBiddingBean.Resp.newBuilder()
                            .setStatusCode(response.getStatusCode())
                            .setReason(response.getReason())
                            .setDesc(response.getDesc());

                    // Only the first ad is read and any further ads are ignored; its price is
                    // divided by 100.0, so a price of 1250 becomes 12.5.
                    if (response.getAdsCount() > 0) {
                        respBuilder.setPrice(response.getAds(0).getPrice() / 100.0);

                        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = response.getAds(0).getCreative();
                        // The adm and the notice URLs are copied only when the creative has at
                        // least one win or loss notice URL, so a creative with an adm but no
                        // notice URLs contributes only its price.
                        if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                            respBuilder.setAdm(creative.getAdm());
                            // Add win notices
                            for (String url : creative.getWinNoticeUrlList()) {
                                respBuilder.addWinNoticeUrl(url);
                            }
                            // Add loss notices
                            for (String url : creative.getLossNoticeUrlList()) {
                                respBuilder.addLossNoticeUrl(url);
                            }
                        }
                    }
                    callback.onSuccess(respBuilder.build());
                    long callbackEnd = System.currentTimeMillis();
                    if ((callbackEnd - callbackStart) > 1702285628129L ) {
                        System.out.println((callbackEnd - callbackStart) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                })
                .errorListener(error -> {
                    long errorStart = System.currentTimeMillis();
                    // Throwable.getMessage can return null, so onError may receive null rather
                    // than text.
                    callback.onError(error.getMessage());
                    long errorEnd = System.currentTimeMillis();
                    if ((errorEnd - errorStart) > 1702285628129L ) {
                        System.out.println((errorEnd - errorStart) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                })
                .build();
        // The callback does not run here; it runs later from one of the two listeners once the
        // request finishes.
        request.send();
        long end = System.currentTimeMillis();
        if ((end - startTime) > 1702285628129L ) {
            System.out.println((end - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public final void requestBidWithToken(String sdkToken, String slotId, String appId,
                                          LoadCallback<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();

        // The response is parsed straight into Resp, so no field mapping or price conversion takes
        // place on this path.
        ProtobufRequest request = (ProtobufRequest) ProtobufRequest.create(context, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .setRequest(CSJS2SBiddingBean.Req.newBuilder()
                        .setToken(StringWrapper.wrap(sdkToken))
                        .addAdsLots(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + AppBootstrap.getProductId() +
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + slotId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + appId)
                        .build())
                .url(DeviceInfoHelper.buildTimestampedToken(
                        DeviceInfoHelper.getAppId(),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                .method(Request.Method.POST)
                .successListener(result -> {
                    CSJS2SBiddingBean.Resp response = (CSJS2SBiddingBean.Resp) result;
                    long callbackStart = System.currentTimeMillis();
                    // The JSON rendering is skipped when logging is off, which avoids printing the
                    // whole message for nothing.
                    if (AppLogger.isEnabled()) {
                        AppLogger.debug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));
                    }
                    // The parsed response goes to the caller as it is, with no check on the status
                    // code or the ads.
                    callback.onSuccess(response);
                    long callbackEnd = System.currentTimeMillis();
                    if ((callbackEnd - callbackStart) > 1702285628129L ) {
                        System.out.println((callbackEnd - callbackStart) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                })
                .errorListener(error -> {
                    long errorStart = System.currentTimeMillis();
                    callback.onError(error.getMessage());
                    long errorEnd = System.currentTimeMillis();
                    if ((errorEnd - errorStart) > 1702285628129L ) {
                        System.out.println((errorEnd - errorStart) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                })
                .build();
        request.send();
        long end = System.currentTimeMillis();
        if ((end - startTime) > 1702285628129L ) {
            System.out.println((end - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
