/*
 * Sends ad requests through the request queue inherited from BaseRequester, as a lazily created
 * process-wide singleton built with the application from CommonUtils2. Each request method builds
 * a signed URL, wraps device information around a payload that encodePayload has stamped and
 * encrypted, and queues an AdRequest2 whose JSON result reaches the caller's listeners. The AdCall
 * that is returned wraps that queued request.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class AdRequestHelper extends BaseRequester {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile AdRequestHelper instance = null;

    private AdRequestHelper() {
        super(CommonUtils2.getApplication());
    }

    public static AdRequestHelper getInstance() {
        // The first check skips locking once the instance exists; the second check inside the lock
        // stops two racing threads from each building one.
        if (null == instance) {
            synchronized (AdRequestHelper.class) {
                if (null == instance) {
                    instance = new AdRequestHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public String getTag() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    // req要进行编码
    public AdCall requestAd(JSONObject req,
                                       Response.Listener<JSONObject> successListener,
                                       Response.ErrorListener errorListener) throws Exception {
        String signedUrl = DeviceInfo3.buildSignatureWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getBaseUrl(),
                AdFeatureFlags.isDescriptionVisible());
        JSONObject realParam = DeviceInfo3.wrapDeviceInfo(context);
        realParam.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), encodePayload(req));

        AdRequest2 jsonRequest =
                new AdRequest2(signedUrl, DeviceInfo3.wrapJsonObject(realParam, AdFeatureFlags.isDescriptionVisible()), successListener, errorListener);
        jsonRequest.setShouldCache(true);
        // Timeout of 5000 ms with zero retries and no backoff multiplier, so one slow response
        // goes straight to errorListener instead of being resent.
        RetryPolicy ywRetryPolicy = new DefaultRetryPolicy(5000, 0, 0f);
        jsonRequest.setRetryPolicy(ywRetryPolicy);
        requestQueue.add(jsonRequest);
        return AdCall.of(jsonRequest);
    }

    public AdCall requestAdWithSession(JSONObject jsonObject,
                                          Response.Listener<JSONObject> responseListener,
                                          Response.ErrorListener errorListener) throws Exception {
        String signedUrl = DeviceInfo3.buildSignatureWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getBaseUrl(),
                AdFeatureFlags.isDescriptionVisible());
        JSONObject realParam = DeviceInfo3.wrapDeviceInfo(context);
        // Adds the stored version from UserSettings to the caller's object before encoding; unlike
        // requestAd, no retry policy is set here, so the request keeps whatever policy it already
        // has.
        int lastAdRequestId = UserSettings.getInstance().getStoredVersion();
        jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), lastAdRequestId);
        realParam.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), encodePayload(jsonObject));
        AdRequest2 jsonRequest =
                new AdRequest2(signedUrl, DeviceInfo3.wrapJsonObject(realParam, AdFeatureFlags.isDescriptionVisible()), responseListener, errorListener);
        jsonRequest.setShouldCache(true);
        requestQueue.add(jsonRequest);
        return AdCall.of(jsonRequest);
    }

    /**
     * Mutates the given object by adding the retry limit, device identifier and current time, so
     * the caller's JSON changes too. The encrypted bytes are Base64 encoded with NO_WRAP, giving
     * one line with no newlines. If any step throws, the trace is printed and the plain JSON text,
     * including whichever fields were already added, is returned unencrypted.
     */
    private String encodePayload(JSONObject jsonObject) {
        try {
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdConfigKeys.maxRetries);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfo3.getDeviceIdentifier(context));
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());

            // getBytes uses the platform default charset, while the Base64 output is read back as
            // UTF-8.
            byte[] a = jsonObject.toString().getBytes();
            byte[] b = TimedBase64Cipher.encrypt(a);

            String s = new String(Base64.encode(b, Base64.NO_WRAP), StandardCharsets.UTF_8);
            return s;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
