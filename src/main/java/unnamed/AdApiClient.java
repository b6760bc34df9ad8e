/*
 * Talks to one ad backend through the NetworkRequestHelper it extends. A single shared instance,
 * reached through obtain(), builds request URLs from decoded constants, the app configuration and
 * the app key. Every URL passes through encryptData before it is sent. fetchData sends an
 * AdJsonRequest and hands one nested JSON object to its caller, while reportEvent posts a JSON
 * body of event fields and only logs the outcome. Both read AppBootstrap, so its application and
 * config must be ready before first use.
 */
package unnamed;

import com.android.volley.Response;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class AdApiClient extends NetworkRequestHelper {

    /**
     * Reads AppBootstrap.getApplication() at construction, so the shared instance can only be
     * built once the application is available.
     */
    public AdApiClient() {
        super(AppBootstrap.getApplication());
    }

    public static class SingletonHolder {
        /**
         * Built when SingletonHolder is first loaded; JVM class initialization makes this happen
         * once, even across threads.
         */
        private static final AdApiClient INSTANCE = new AdApiClient();

        private SingletonHolder() {
        }

        public static AdApiClient getInstance() {
            return INSTANCE;
        }
    }

    public static AdApiClient obtain() {
        return SingletonHolder.getInstance();
    }

    /**
     * Decoded again on every call rather than cached, and encryptData calls it too, so each
     * request decodes it at least once.
     */
    @Override
    public String getBaseUrl() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String encryptData(String url) {
        // Turns a full URL into the token form actually requested, combining the app key, the base
        // URL and the given URL.
        return DeviceInfoHelper.buildTimestampedToken(DeviceInfoHelper.getAppKey(), getBaseUrl(), url);
    }

    /**
     * Fetches a JSON object from the server.
     *
     * @param extraParam    Optional value appended to the request URL
     * @param listener      The ResponseListener to handle the JSON object response.
     * @param errorListener The ErrorCallback to handle any errors.
     */
    public void fetchData(String extraParam, final Response.Listener<JSONObject> listener,
                          Response.ErrorListener errorListener) {
        // An empty or null app key is replaced by the channel value, so the URL ends with the
        // channel instead.
        String appKey = TextUtils.isEmpty(AppBootstrap.getAppKey()) ? AppBootstrap.getChannelForApp() : AppBootstrap.getAppKey();
        String url = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + AppBootstrap.getAppConfig().getUrlSegment()
                + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + appKey;
        // The extra parameter and its decoded separator are appended only when it is non-empty, so
        // null and "" both leave the URL unchanged.
        if (!TextUtils.isEmpty(extraParam)) {
            url = url + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + extraParam;
        }

        AdJsonRequest request = (AdJsonRequest) AdJsonRequest.obtainBuilder(AppBootstrap.getApplication())
                .setRequestUrl(encryptData(url))
                .setResponseListener(response -> {
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        // Only this nested object reaches the caller; optJSONObject gives null
                        // when the key is missing or its value is not an object, and that case
                        // goes to errorListener, so listener never receives null.
                        JSONObject apiResponse = jsonResponse.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        if (apiResponse != null) {
                            listener.onResponse(apiResponse);
                        } else {
                            errorListener.onErrorResponse(new VolleyError(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is reported through the same errorListener as a transport
                        // failure, wrapped in a VolleyError.
                        errorListener.onErrorResponse(new VolleyError(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
                    }
                })
                .setErrorListener(error -> {
                    errorListener.onErrorResponse(error);
                })
                .build();
        request.request();
    }

    /**
     * Reports an event to the server.
     *
     * @param eventName  The first reported value.
     * @param eventValue Optional second value, only sent when not empty.
     * @param eventExtra The third reported value.
     */
    public void reportEvent(String eventName, String eventValue, String eventExtra) {

        // With reporting disabled, nothing is built or sent and no callback or log runs.
        if (AppBootstrap.getAppConfig().isReportDisabled()) {
            return;

        }

        String url = encryptData(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        try {
            JSONObject requestBody = new JSONObject();
            requestBody.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), eventName);
            // eventValue is omitted entirely when null or empty, while the other two keys are
            // always put; org.json's put with a null value removes the key, so a null eventName or
            // eventExtra also drops that field.
            if (!TextUtils.isEmpty(eventValue)) {
                requestBody.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), eventValue);
            }
            requestBody.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), eventExtra);

            // Sent with method code 1; both outcomes only write a debug log, so callers get no
            // result back.
            buildRequestBuilder()
                    .setUrl(url)
                    .setJsonBody(requestBody)
                    .setSuccessListener(response -> AppLogger.debugChunked(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    )
                    .setErrorListener(error -> AppLogger.debugChunked(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}) + error.getMessage())
                    ).setMethod(1).create().send();
        } catch (Exception e) {e.printStackTrace();}
    }
}
