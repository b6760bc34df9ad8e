/*
 * Sends ad-configuration requests to a server and hands the replies to caller-supplied listeners.
 * Each request method picks one of two endpoint paths by whether the app config reports debug
 * mode. It turns that path into a full URL through decryptData, which combines the app id,
 * getBaseUrl() and the path. It then builds a body and sends the request with method code 1 and
 * the same retry policy. The JSON variants pass the raw JSONObject to the listener, while
 * requestAdConfig sends a protobuf request and maps the AdConfigResp to a PositionConfigBean.
 * Request bodies draw on shared state: the ReportState count, strategy ids cached in AdCacheStore
 * and a version looked up through AdSourceLookup.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import android.content.Context;

import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

/**
 * 广告配置请求器
 * 负责从服务器加载广告配置信息
 */
public class AdConfigRequester extends NetworkRequestHelper {
    private static final String requestTag = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{}
    );

    public AdConfigRequester(Context context) {
        super(context);
    }

    /**
     * 加载广告配置
     * 根据当前环境选择对应的API地址
     */
    public void loadConfig(
            Response.Listener<JSONObject> successListener,
            Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // When debug mode is off the first path is chosen, otherwise the second; the same
        // selection appears in every request method of this class.
        boolean useReleaseUrl = !AppBootstrap.getAppConfig().isDebugMode();
        String apiUrl = useReleaseUrl
            ? decryptData(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
            : decryptData(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The body is an empty JSON object. Volley's DefaultRetryPolicy adds timeout × multiplier
        // after each failed attempt, so 15000 ms, 3 retries and multiplier 1.0 give up to four
        // attempts timing out after 15, 30, 60 and 120 s. send() returns at once, and the outcome
        // arrives later through the two listeners.
        JSONObject requestData = new JSONObject();
        ((JsonApiRequest) JsonApiRequest.newBuilder(AppBootstrap.getApplication())
                .url(apiUrl)
                .jsonParams(requestData)
                .success(successListener)
                .fail(errorListener)
                .method(1)
                .retryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f))
                .build())
                .send();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628160L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取基础URL
     */
    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        // The string resolved here is the middle part of every request URL, placed between the app
        // id and the endpoint path by decryptData.
        String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628160L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 由应用ID、基础URL和接口路径拼出请求地址
     * @param encryptedData 接口路径
     * @return 请求地址
     */
    @Override
    public String decryptData(String encryptedData) {
        long startTime = System.currentTimeMillis();
        // The URL is whatever DeviceInfoHelper.buildTimestampedToken returns for the app id,
        // getBaseUrl() and the given path. Every request method in this class passes its chosen
        // endpoint through here, so a change affects all of them.
        String decryptedUrl = DeviceInfoHelper.buildTimestampedToken(
            DeviceInfoHelper.getAppId(), getBaseUrl(), encryptedData
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628160L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return decryptedUrl;
    }

    /**
     * 携带广告位参数请求配置
     * @param positionId 广告位ID
     * @param signature 附加参数
     * @param successListener 成功回调
     * @param errorListener 错误回调
     */
    public void requestWithParams(String positionId, String signature,
            Response.Listener<JSONObject> successListener,
            Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        boolean useReleaseUrl = !AppBootstrap.getAppConfig().isDebugMode();
        String apiUrl = useReleaseUrl
            ? decryptData(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
            : decryptData(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Building the body and sending share one try block, so a JSONException from put or any
        // exception during build or send reaches errorListener wrapped in a VolleyError instead of
        // propagating to the caller. If errorListener is null, that call itself throws.
        try {
            JSONObject requestData = new JSONObject();
            // org.json's put with a null value removes the key, so a null positionId or signature
            // leaves that field out of the body instead of sending null.
            requestData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), positionId);
            requestData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signature);
            requestData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), NetworkKeyHelper.getNetworkKey(AppBootstrap.getApplication()));
            // The current ReportState count travels with the request, as it also does in
            // requestConfigWithCount and requestAdConfig.
            requestData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ReportState.getInstance().getCount());
            // A strategy id is added only when AdCacheStore has one recorded for this position;
            // otherwise the field is omitted and only a chunked debug log naming the position is
            // written.
            if (AdCacheStore.isRecorded(positionId)) {
                requestData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdCacheStore.getStrategyId(positionId));
            } else {
                AppLogger.debugChunked(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                );
            }
            AdSourceLookup.VersionInfo versionInfo = AdSourceLookup.getAdInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The flag is added only when a version entry exists and its code is at least 220; for
            // example, code 219 or a null lookup leaves the field out entirely.
            if (versionInfo != null && versionInfo.code >= 220) {
                requestData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
            }
            ((JsonApiRequest) JsonApiRequest.newBuilder(AppBootstrap.getApplication())
                    .url(apiUrl)
                    .jsonParams(requestData)
                    .success(successListener)
                    .fail(errorListener)
                    .method(1)
                    .retryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f))
                    .build())
                    .send();
        } catch (Exception e) {
            // This runs synchronously on the caller's thread, unlike the listener calls made after
            // send().
            errorListener.onErrorResponse(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628160L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 以空请求体请求配置
     */
    public void requestPlainConfig(
            Response.Listener<JSONObject> successListener,
            Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        boolean useReleaseUrl = !AppBootstrap.getAppConfig().isDebugMode();
        String apiUrl = useReleaseUrl
            ? decryptData(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
            : decryptData(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        JSONObject requestData = new JSONObject();
        ((JsonApiRequest) JsonApiRequest.newBuilder(AppBootstrap.getApplication())
                .url(apiUrl)
                .jsonParams(requestData)
                .success(successListener)
                .fail(errorListener)
                .method(1)
                .retryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f))
                .build())
                .send();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628160L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求配置并携带计数信息
     */
    public void requestConfigWithCount(
            Response.Listener<JSONObject> successListener,
            Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        boolean useReleaseUrl = !AppBootstrap.getAppConfig().isDebugMode();
        String apiUrl = useReleaseUrl
            ? decryptData(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
            : decryptData(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        JSONObject requestData = new JSONObject();
        
        try {
            // The body carries only the ReportState count; the rest matches requestPlainConfig,
            // including the endpoint selection and retry policy.
            requestData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ReportState.getInstance().getCount());
            ((JsonApiRequest) JsonApiRequest.newBuilder(AppBootstrap.getApplication())
                    .url(apiUrl)
                    .jsonParams(requestData)
                    .success(successListener)
                    .fail(errorListener)
                    .method(1)
                    .retryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f))
                    .build())
                    .send();
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628160L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 使用Protobuf请求广告配置
     * @param positionRequest 广告位请求对象
     * @param positionCallback 广告位配置回调
     * @param errorListener 错误回调
     */
    public void requestAdConfig(PositionRequest positionRequest,
            Response.Listener<PositionConfigBean> positionCallback,
            Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        boolean useReleaseUrl = !AppBootstrap.getAppConfig().isDebugMode();
        String apiUrl = useReleaseUrl
            ? decryptData(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
            : decryptData(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        
        // The title becomes the position and the label becomes the session id, and real-time
        // bidding is always set to true. The count is narrowed with an int cast for the proto
        // field, and the request's own getCount() fills the real-time bid type.
        AdConfigProto.AdConfigRequest.Builder requestBuilder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(StringWrapper.wrap(positionRequest.getTitle()))
                .setSessionId(StringWrapper.wrap(positionRequest.getLabel()))
                .setRealtimeBid(true)
                .setNetworkType(StringWrapper.wrap(NetworkKeyHelper.getNetworkKey(AppBootstrap.getApplication())))
                .setOperationCount((int) ReportState.getInstance().getCount())
                .setRealTimeBidType(positionRequest.getCount());
        
        // 检查是否有缓存策略ID
        if (AdCacheStore.isRecorded(positionRequest.getTitle())) {
            // The title is used as the AdCacheStore key, matching how requestWithParams uses
            // positionId, so a strategy id recorded for a position is sent back on its next
            // request.
            requestBuilder.setPreStgId(StringWrapper.wrap(AdCacheStore.getStrategyId(positionRequest.getTitle())));
        } else {
            AppLogger.debugChunked(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionRequest.getTitle(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionRequest.getTitle() + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
        
        // 版本兼容性处理
        AdSourceLookup.VersionInfo versionInfo = AdSourceLookup.getAdInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (versionInfo != null && versionInfo.code >= 220) {
            // This uses the same version rule as requestWithParams: bid support is set only for a
            // found entry with code 220 or higher.
            requestBuilder.setBidSupport(true);
        }
        
        // 可选参数设置
        if (positionRequest.getType() > 0) {
            // The strategy type is set only for positive values, so 0 or a negative type leaves
            // the proto field at its default.
            requestBuilder.setStgType(positionRequest.getType());
        }
        if (positionRequest.getWeight() != null) {
            // Null weight or values skip their fields; putAllMaxBidEcpmMap merges every entry of
            // the supplied map into the request.
            requestBuilder.setCachePrice(positionRequest.getWeight());
        }
        if (positionRequest.getValues() != null) {
            requestBuilder.putAllMaxBidEcpmMap(positionRequest.getValues());
        }
        
        // The AdConfigResp default instance given to create is the response type the success
        // lambda casts back to before mapping.
        ProtobufRequest request = (ProtobufRequest) ProtobufRequest.create(
            AppBootstrap.getApplication(), 
            AdConfigProto.AdConfigResp.getDefaultInstance()
        )
                .setRequest(requestBuilder.build())
                .url(apiUrl)
                .method(1)
                .success(response -> {
                    long callbackStart = System.currentTimeMillis();
                    // With a null positionCallback, a successful response is dropped without being
                    // mapped, while failures still go to errorListener.
                    if (positionCallback != null) {
                        // AdConfigMapper.buildPositionConfig converts the protobuf response into
                        // the PositionConfigBean that callers receive.
                        positionCallback.onResponse(AdConfigMapper.buildPositionConfig((AdConfigProto.AdConfigResp) response));
                    }
                    long callbackDuration = System.currentTimeMillis() - callbackStart;
                    if (callbackDuration > 1702285628160L) {
                        System.out.println(callbackDuration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                })
                .fail(errorListener)
                .build();
        
        // The call returns without waiting; both outcomes are delivered later through the lambda
        // or errorListener.
        request.send();
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628160L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
