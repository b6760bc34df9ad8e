/*
 * Answers a yes/no availability query and keeps the server's answer for the rest of the current
 * UTC day. checkAvailability replies from the cached value when it is still from today. Otherwise
 * it sends a JSON request through JsonRequestClient. A successful reply is parsed and cached by
 * handleResponse, while a failed one yields false and leaves the cache untouched. init clears the
 * cache and triggers a device-id-hash report.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class PrivacyConsentManager implements AdLoader2 {

    // 记录初始化状态、请求时间、接口返回值
    private boolean fetched = false;
    private long    fetchTime = 0L;
    /**
     * A null value means no answer is cached; it is set only by handleResponse and cleared by
     * init.
     */
    private Boolean consentValue;

    /**
     * 解析服务端响应并回调结果。
     * @param callback 布尔值回调
     * @param responseString 服务端返回的 JSON
     */
    private void handleResponse(ResultCallback5<Boolean> callback, JSONObject responseString) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        // The result is true only if the key is present and optBoolean reads its value as true; a
        // missing key or any other value gives false.
        if ( responseString.has(StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        )) &&
                responseString.optBoolean(
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}), false)
        ) {
            result = true;
        }
        // The cache is written before the callback runs, so a callback that calls
        // checkAvailability again is answered from the cache.
        fetched = true;
        fetchTime = System.currentTimeMillis();
        consentValue = result;

        // A null callback still updates the cache, so a later call can be answered without a
        // request.
        if (callback != null) {
            callback.onSuccess(result);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628069L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断时间戳是否与当前时间在同一天（按 UTC 日期）。
     */
    private boolean isSameDay(long ts) {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Each timestamp is floored to a multiple of 86400000 ms, the start of its UTC day. For
        // example, ts 90000000 and now 100000000 both floor to 86400000, so they count as the same
        // day.
        boolean result = now - now % 86400000L == ts - ts % 86400000L;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628069L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 查询是否可用，当日已有结果时直接返回缓存。
     */
    @Override
    public void checkAvailability(final ResultCallback5<Boolean> callback) {
        long startTime = System.currentTimeMillis();
        // 1. 命中当日缓存则直接返回
        if (fetched && consentValue != null && fetchTime > 0L && isSameDay(fetchTime) && callback != null) {
            callback.onSuccess(consentValue);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1702285628069L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 2. 缓存过期或首次请求，发起网络请求
        JsonRequestClient client = new JsonRequestClient(AppBootstrap.getApplication());
        client.sendJsonRequest(
                // 成功回调：解析返回值并更新缓存
                response -> handleResponse(callback, response),
                // 失败回调：返回 false，不更新缓存
                error -> {
                    long errorStartTime = System.currentTimeMillis();
                    if (callback != null) callback.onSuccess(false);
                    long errorDuration = System.currentTimeMillis() - errorStartTime;
                    if (errorDuration > 1702285628069L) {
                        System.out.println(errorDuration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628069L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重置缓存并上报。
     * @param context 当前上下文
     */
    @Override
    public void init(Context context) {
        long startTime = System.currentTimeMillis();
        // 重置缓存状态
        fetched = false;
        fetchTime = 0L;
        consentValue = null;

        AppReporter.reportWithDeviceIdHash(context);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628069L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
