/*
 * Sends three kinds of POST call through a JsonApiRequest builder. Each call takes a path from
 * StringDecryptor, turns it into the request URL with the overridden encryptWithDefaultKey, builds
 * a JSON body and sends the request. Results go back through Volley listeners. Every method is
 * wrapped in a start/end timer that prints the elapsed milliseconds with a decrypted suffix only
 * when they exceed the fixed constant. The timer never changes the returned value or the request.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigRequest extends NetworkRequestHelper {

    public ConfigRequest(Context context) {
        super(context);
    }

    /**
     * Despite its name, this override builds its result by passing three values to
     * DeviceInfoHelper.buildTimestampedToken: the cached device identity, the base URL and the
     * given value. The post methods below send to whatever string comes back.
     */
    @Override
    public String encryptWithDefaultKey(String value) {
        long _startTime_ = System.currentTimeMillis();
        String value2;
            String deviceInfo = DeviceInfoHelper.getCachedIdentity();
            value2 = DeviceInfoHelper.buildTimestampedToken(deviceInfo, getBaseUrl(), value);
        long _endTime_ = System.currentTimeMillis();
        if (_endTime_ - _startTime_ > 1702285628348L) System.out.println((_endTime_ - _startTime_) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return value2;
    }

    /**
     * Decrypts the base URL from its byte arrays on every call and caches nothing, so each URL
     * build repeats the work.
     */
    @Override
    public String getBaseUrl() {
        long _startTime_ = System.currentTimeMillis();
        String value;
            value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long _endTime_ = System.currentTimeMillis();
        if (_endTime_ - _startTime_ > 1702285628348L) System.out.println((_endTime_ - _startTime_) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * The body always carries id under one key. The list is added as a JSON array only when it is
     * non-null and non-empty. For example, id "a" with ["x","y"] gives two keys, while id "a" with
     * an empty list gives only the id key.
     */
    public void postWithParams(String id, List<String> localConfigIds, Response.Listener<JSONObject>
            listener, Response.ErrorListener errorListener) {
        long _startTime_ = System.currentTimeMillis();
        String url = encryptWithDefaultKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), id);
            if (localConfigIds != null && localConfigIds.size() > 0) {
                JSONArray jsonArray = new JSONArray(localConfigIds);
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The builder's result is cast to JsonApiRequest so send() can be called on it. Listeners
        // are attached unchanged, so callers receive the raw JSONObject response.
        JsonApiRequest request = (JsonApiRequest) JsonApiRequest.newBuilder(context)
                .url(url)
                .body(jsonObject)
                .method(com.android.volley.Request.Method.POST)
                .onSuccess(listener)
                .onError(errorListener)
                .build();
        request.send();
        long _endTime_ = System.currentTimeMillis();
        if (_endTime_ - _startTime_ > 1702285628348L) System.out.println((_endTime_ - _startTime_) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Posts an empty JSON object and, unlike the other two methods, adapts the reply. The success
     * lambda turns the JSONObject into its string form before calling the String listener.
     */
    public void post(Response.Listener<String> listener, Response
            .ErrorListener errorListener) {
        long _startTime_ = System.currentTimeMillis();
        String url = encryptWithDefaultKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        JsonApiRequest request = (JsonApiRequest) JsonApiRequest.newBuilder(context)
                .url(url)
                .body(new JSONObject())
                .onSuccess(jsonObject -> {
                    long _startTime_2 = System.currentTimeMillis();
                    listener.onResponse(jsonObject.toString());
                    long _endTime_2 = System.currentTimeMillis();
                    if (_endTime_2 - _startTime_2 > 1702285628348L) System.out.println((_endTime_2 - _startTime_2) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                })
                .onError(errorListener)
                .method(com.android.volley.Request.Method.POST)
                .build();
        request.send();
        long _endTime_ = System.currentTimeMillis();
        if (_endTime_ - _startTime_ > 1702285628348L) System.out.println((_endTime_ - _startTime_) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Same flow as postWithParams with only the id key in the body. A failed put is printed and
     * the request is still sent.
     */
    public void postWithId(String id, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        long _startTime_ = System.currentTimeMillis();
        String url = encryptWithDefaultKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonApiRequest request = (JsonApiRequest) JsonApiRequest.newBuilder(context)
                .url(url)
                .body(jsonObject)
                .method(com.android.volley.Request.Method.POST)
                .onSuccess(listener)
                .onError(errorListener)
                .build();
        request.send();
        long _endTime_ = System.currentTimeMillis();
        if (_endTime_ - _startTime_ > 1702285628348L) System.out.println((_endTime_ - _startTime_) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

}
