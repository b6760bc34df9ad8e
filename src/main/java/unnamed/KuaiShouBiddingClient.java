/*
 * Requests a server-to-server bid for one ad position and delivers the outcome to a LoadCallback
 * as a KuaiShouS2SBiddingBean.Resp. Callers get the shared client through getInstance, which reads
 * the holder class's INSTANCE, and then call requestBid. requestBid asks AdConfigManager3 which
 * path to take. The JSON path builds a JSON body, queues an ApiJsonRequest and rebuilds a Resp
 * field by field from the JSON reply. The protobuf path sends a Req and receives a Resp directly.
 * Both paths report through the same callback's onSuccess or onError, and every method times
 * itself.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Plugs into NetworkRequestHelper by supplying the base URL and secret key through the two
 * overrides below.
 */
public class KuaiShouBiddingClient extends NetworkRequestHelper {

  public KuaiShouBiddingClient() {
    // The context comes from AppBootstrap, so construction needs no arguments, which the holder's
    // static initializer depends on.
    super(AppBootstrap.getApplication());
  }

  /**
   * Builds a Req with the wrapped SDK token and one AdImpInfo whose posId is adUnitId parsed as a
   * long. A non-numeric adUnitId therefore throws NumberFormatException here, before any request
   * is sent and without the callback being called.
   */
  private void requestBidViaRpc(
      String sdkToken, String adUnitId, LoadCallback<KuaiShouS2SBiddingBean.Resp> callback) {
    // Each method records its start time and prints its duration, followed by a decrypted suffix,
    // only when the elapsed milliseconds exceed the constant below. Otherwise the timing has no
    // effect.
    long startTime = System.currentTimeMillis();
    // The Resp default instance sets which message type the reply is parsed into. The URL is built
    // from the app id plus two decrypted strings, and the retry count is set to 1.
    ProtobufRequest request = (ProtobufRequest) unnamed.ProtobufRequest
        .create(context, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
        .setRequest(
            KuaiShouS2SBiddingBean.Req.newBuilder()
                .setSdkToken(StringWrapper.wrap(sdkToken))
                .addAdImpInfo(
                    KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                        .setPosId(Long.parseLong(adUnitId))
                        .build()
                )
                .build()
        )
        .setUrl(DeviceInfoHelper
            .buildTimestampedToken(DeviceInfoHelper.getAppId(),
                StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}),
                StringDecryptor.decrypt(new byte[]{},
                    new byte[]{})))
        .setRetryCount(1)
        .onSuccess((com.android.volley.Response.Listener<KuaiShouS2SBiddingBean.Resp>) response -> {
          long callbackStartTime = System.currentTimeMillis();
          // The whole response is formatted as JSON text only when logging is enabled, so the
          // formatting cost is skipped otherwise.
          if (AppLogger.isEnabled()) {
            AppLogger.info(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                    new JsonFormat().printToString(response));
          }
          callback.onSuccess(response);
          long callbackEndTime = System.currentTimeMillis();
          if (callbackEndTime - callbackStartTime > 1702285628518L) {
            System.out.println((callbackEndTime - callbackStartTime) + StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}));
          }
        })
        .onError(error -> {
          long callbackStartTime = System.currentTimeMillis();
          // Only the error's message is passed on, so the callback receives a String, which can be
          // null, rather than the error object.
          callback.onError(error.getMessage());
          long callbackEndTime = System.currentTimeMillis();
          if (callbackEndTime - callbackStartTime > 1702285628518L) {
            System.out.println((callbackEndTime - callbackStartTime) + StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}));
          }
        })
        .build();
    request.execute();
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628518L) {
      System.out.println((endTime - startTime) + StringDecryptor.decrypt(
          new byte[]{},
          new byte[]{}));
    }
  }

  // 定义静态内部类来实现懒汉式单例
  public static class InstanceHolder {

    /**
     * Created when InstanceHolder is first initialized, which the JVM does once and thread-safely,
     * so getInstance needs no locking.
     */
    private static final KuaiShouBiddingClient INSTANCE = new KuaiShouBiddingClient();

    private InstanceHolder() {
    }

    // 定义一个公有的静态方法，用于获取单例实例
    public static KuaiShouBiddingClient getInstance() {
      long startTime = System.currentTimeMillis();
      KuaiShouBiddingClient instance = INSTANCE;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1702285628518L) {
        System.out.println((endTime - startTime) + StringDecryptor
            .decrypt(new byte[]{},
                new byte[]{}));
      }
      return instance;
    }
  }

  /**
   * Assembles a body holding the config key, the extra string, the SDK token and a one-element
   * impression array, then logs it. It then queues an ApiJsonRequest whose listeners turn the JSON
   * reply into a Resp. An exception while building or queueing goes to callback.onError instead of
   * propagating.
   */
  private final void requestBidViaJson(String sdkToken, String adUnitId, String configKey,
      String extraJson, LoadCallback<KuaiShouS2SBiddingBean.Resp> callback) {
    long startTime = System.currentTimeMillis();
    // The same decrypted string is passed as ApiJsonRequest's second argument and is also appended
    // to the request, reply and error log lines.
    String logTag = StringDecryptor
        .decrypt(new byte[]{}, new byte[]{});
    try {
      JSONObject requestBody = new JSONObject();
      requestBody.put(StringDecryptor
              .decrypt(new byte[]{}, new byte[]{}),
          configKey);
      requestBody.put(StringDecryptor
          .decrypt(new byte[]{}, new byte[]{}), extraJson);
      requestBody.put(
          StringDecryptor.decrypt(new byte[]{},
              new byte[]{}), sdkToken);
      JSONArray adImpArray = new JSONArray();
      JSONObject adImpObj = new JSONObject();
      // Unlike the protobuf path, adUnitId is sent as the string it arrived as, so no numeric
      // parsing happens here.
      adImpObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
          adUnitId);
      adImpObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
      // Putting at index 0 of a fresh array leaves it holding exactly this one impression entry.
      adImpArray.put(0, adImpObj);
      requestBody.put(StringDecryptor.decrypt(new byte[]{},
          new byte[]{}), adImpArray);
      AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + logTag);
      AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + requestBody.toString());
      AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      ApiJsonRequest request = new ApiJsonRequest(
          1,
          logTag,
          requestBody,
          response -> {
            long callbackStartTime = System.currentTimeMillis();
            AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + logTag);
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response.toString());
            AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            try {
              // Missing or non-numeric fields fall back to defaults: -1 for the result code and
              // request id, and an empty string for the text fields. A sparse reply therefore
              // still builds a complete Resp.
              long resultCode = response.optLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1L);
              String errorMsg = response.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
              long requestId = response.optLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1L);
              KuaiShouS2SBiddingBean.KsOriginResponse.Builder ksResponseBuilder = KuaiShouS2SBiddingBean.KsOriginResponse
                  .newBuilder()
                  .setResult(resultCode)
                  .setErrorMsg(errorMsg)
                  .setLlsid(requestId)
                  .setEgid(response.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""))
                  .setCookie(response.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""))
                  .setImpAdInfo(response.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""))
                  .setExtra(response.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
              JSONArray adBidsArray = response.optJSONArray(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
              // A missing or empty bid array leaves the builder with no AdBids. Entries that are
              // not JSON objects come back null from optJSONObject and are skipped.
              if (adBidsArray != null && adBidsArray.length() > 0) {
                for (int i = 0; i < adBidsArray.length(); i++) {
                  JSONObject adBidItem = adBidsArray.optJSONObject(i);
                  if (adBidItem != null) {
                    // When absent, creativeId defaults to -1 and both ECPM values default to 0.
                    KuaiShouS2SBiddingBean.AdBids adBids = KuaiShouS2SBiddingBean.AdBids
                        .newBuilder()
                        .setCreativeId(adBidItem.optLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1L))
                        .setEcpm(adBidItem.optLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0L))
                        .setBidEcpm(adBidItem.optLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0L))
                        .setWinNoticeUrl(adBidItem.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""))
                        .setLossNoticeUrl(adBidItem.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""))
                        .build();
                    ksResponseBuilder.addAdBids(adBids);
                  }
                }
              }
              // The numeric request id is turned into text, so a reply without it yields a request
              // id of "-1".
              KuaiShouS2SBiddingBean.Resp finalResponse = KuaiShouS2SBiddingBean.Resp
                  .newBuilder()
                  .setRequestId("" + requestId)
                  .setKsOriginResponse(ksResponseBuilder.build())
                  .build();
              callback.onSuccess(finalResponse);
            } catch (Exception e) {
              // Any exception inside this block, including one thrown from callback.onSuccess, is
              // passed to onError as its message only.
              callback.onError(e.getMessage());
            }
            long callbackEndTime = System.currentTimeMillis();
            if (callbackEndTime - callbackStartTime > 1702285628518L) {
              System.out.println((callbackEndTime - callbackStartTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
          },
          error -> {
            long callbackStartTime = System.currentTimeMillis();
            // A decrypted default message is used when the error object is null; otherwise the
            // error's own message replaces it.
            String errorMessage = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
            if (error != null) {
              errorMessage = error.getMessage();
            }
            AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + logTag);
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMessage);
            AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            callback.onError(errorMessage);
            long callbackEndTime = System.currentTimeMillis();
            if (callbackEndTime - callbackStartTime > 1702285628518L) {
              System.out.println((callbackEndTime - callbackStartTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
          }
      );
      NetExecutors.getCachedQueue(AppBootstrap.getApplication()).add(request);
    } catch (Exception e) {
      // Catches failures from filling the JSON body, constructing the request or adding it to the
      // queue, and passes the callback only the message.
      callback.onError(e.getMessage());
    }
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628518L) {
      System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{},
          new byte[]{}));
    }
  }

  /**
   * Supplies NetworkRequestHelper with a fixed decrypted base address that depends on no instance
   * state.
   */
  @Override
  public String getBaseUrl() {
    long startTime = System.currentTimeMillis();
    String result = StringDecryptor
        .decrypt(new byte[]{},
            new byte[]{});
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628518L) {
      System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{},
          new byte[]{}));
    }
    return result;
  }

  /**
   * The secret key handed to NetworkRequestHelper is the app id from DeviceInfoHelper, so it
   * changes only if that id does.
   */
  @Override
  public String getSecretKey() {
    long startTime = System.currentTimeMillis();
    String appId = DeviceInfoHelper.getAppId();
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628518L) {
      System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{},
          new byte[]{}));
    }
    return appId;
  }

  /**
   * Delegates to InstanceHolder, so the client is built on the first call to either getInstance.
   */
  public static KuaiShouBiddingClient getInstance() {
    long startTime = System.currentTimeMillis();
    KuaiShouBiddingClient instance = KuaiShouBiddingClient.InstanceHolder.getInstance();
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628518L) {
      System.out.println((endTime - startTime) + StringDecryptor.decrypt(
          new byte[]{},
          new byte[]{}));
    }
    return instance;
  }

  /**
   * Picks the transport from AdConfigManager3 at each call, so a change to isUsingCache affects
   * only later requests. concurrencyBetaVar and the config key are sent only on the JSON path; the
   * protobuf path ignores both.
   */
  public final void requestBid(String token, String adUnitId, String concurrencyBetaVar,
      LoadCallback<KuaiShouS2SBiddingBean.Resp> callback) {
    long startTime = System.currentTimeMillis();
    if (AdConfigManager3.getInstance().isUsingCache()) {
      requestBidViaJson(token, adUnitId, AdConfigManager3.getInstance().getConfigKey(),
          concurrencyBetaVar, callback);
    } else {
      requestBidViaRpc(token, adUnitId, callback);
    }
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628518L) {
      System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{},
          new byte[]{}));
    }
  }
}
