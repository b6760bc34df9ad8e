/*
 * Builds account-related Volley requests and queues them, from a shared instance that extends
 * BaseRequester. Each request method follows the same path. It builds a signed URL with
 * DeviceInfo3 from a decoded segment and getApiPath(), then starts the body from
 * DeviceInfo3.wrapDeviceInfo(context) and adds its own fields. It then wraps the body with
 * DeviceInfo3.wrapJsonObject, marks the request cacheable, adds it to the inherited requestQueue
 * and returns an AdCall handle. context and requestQueue come from BaseRequester, seeded with the
 * application from CommonUtils2. AdFeatureFlags.isDescriptionVisible() is queried separately for
 * the URL and for the body wrapping.
 */
package unnamed;

import com.android.volley.Response;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountRequestService extends BaseRequester {
    /**
     * Lazily created shared instance, assigned only inside the synchronized getInstance.
     */
    private static AccountRequestService instance;

    /**
     * Synchronized so that concurrent first calls create one instance; the public constructor
     * still lets other code make separate instances.
     */
    public static synchronized AccountRequestService getInstance() {
        if (instance == null) {
            instance = new AccountRequestService();
        }
        return instance;
    }

    public AccountRequestService() {
        super(CommonUtils2.getApplication());
    }

    @Override
    public String getTag() {
        // Supplies this requester's tag to the base class as a constant produced by
        // StringDecryptor.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Sends a body that holds only the device info, with no extra fields; the listeners receive
     * the parsed JSON response or the Volley error.
     */
    public AdCall postSignedData(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfo3.buildSignatureWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getApiPath(), AdFeatureFlags.isDescriptionVisible());
        JSONObject params = DeviceInfo3.wrapDeviceInfo(context);
        AdRequest2 request = new AdRequest2(url, DeviceInfo3.wrapJsonObject(params, AdFeatureFlags.isDescriptionVisible()), successListener, errorListener);
        // Caching is enabled on every request in this class, so Volley may answer from its
        // response cache.
        request.setShouldCache(true);
        requestQueue.add(request);
        // The request is already queued when the AdCall wrapping it is returned.
        return AdCall.of(request);
    }

    /**
     * Copies seven string fields of commonStrategyData into the body, each under its own decoded
     * key. A null commonStrategyData throws before anything is queued. A null field leaves its key
     * out, because JSONObject.put with a null value removes the key.
     */
    public AdCall submitUserInfo(StrategyData commonStrategyData, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfo3.buildSignatureWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getApiPath(), AdFeatureFlags.isDescriptionVisible());
        JSONObject params = DeviceInfo3.wrapDeviceInfo(context);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), commonStrategyData.stringField05);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), commonStrategyData.stringField02);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), commonStrategyData.stringField07);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), commonStrategyData.stringField09);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), commonStrategyData.stringField10);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), commonStrategyData.stringField08);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), commonStrategyData.stringField03);
        AdRequest2 request = new AdRequest2(url, DeviceInfo3.wrapJsonObject(params, AdFeatureFlags.isDescriptionVisible()), successListener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return AdCall.of(request);
    }

    /**
     * Adds the auth bean's open id and user id to the device-info body.
     */
    public AdCall bindAlipayAccount(AlipayAuthBean alipayAuthBean, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfo3.buildSignatureWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getApiPath(), AdFeatureFlags.isDescriptionVisible());
        JSONObject params = DeviceInfo3.wrapDeviceInfo(context);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), alipayAuthBean.aliOpenId);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), alipayAuthBean.aliUserId);
        AdRequest2 request = new AdRequest2(url, DeviceInfo3.wrapJsonObject(params, AdFeatureFlags.isDescriptionVisible()), successListener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return AdCall.of(request);
    }

    /**
     * Same flow as submitUserInfo, but sends only stringField09.
     */
    public AdCall submitUserField(StrategyData commonStrategyData, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfo3.buildSignatureWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getApiPath(), AdFeatureFlags.isDescriptionVisible());
        JSONObject params = DeviceInfo3.wrapDeviceInfo(context);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), commonStrategyData.stringField09);
        AdRequest2 request = new AdRequest2(url, DeviceInfo3.wrapJsonObject(params, AdFeatureFlags.isDescriptionVisible()), successListener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return AdCall.of(request);
    }

    /**
     * Path part used in every URL this service builds.
     */
    public String getApiPath() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public AdCall postSignedPayload(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfo3.buildSignatureWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getApiPath(), AdFeatureFlags.isDescriptionVisible());
        JSONObject params = DeviceInfo3.wrapDeviceInfo(context);
        AdRequest2 request = new AdRequest2(url, DeviceInfo3.wrapJsonObject(params, AdFeatureFlags.isDescriptionVisible()), successListener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return AdCall.of(request);
    }

    /**
     * Unlike the methods above, builds the URL with buildSignature and a source tag from
     * DeviceInfo3.getSourceTag.
     */
    public AdCall postWithId(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfo3.buildSignature(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getApiPath(), AdFeatureFlags.isDescriptionVisible());
        JSONObject params = DeviceInfo3.wrapDeviceInfo(context);
        AdRequest2 request = new AdRequest2(url, DeviceInfo3.wrapJsonObject(params, AdFeatureFlags.isDescriptionVisible()), successListener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return AdCall.of(request);
    }

    public AdCall postWithDeviceInfo(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        // Captured once, so the same tag goes into both the URL and the response handed to
        // successListener.
        String sourceTag = DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible());
        String url = DeviceInfo3.buildSignature(sourceTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getApiPath(), AdFeatureFlags.isDescriptionVisible());
        JSONObject params = DeviceInfo3.wrapDeviceInfo(context);
        // The stored version is sent only when positive; zero or a negative value omits the field.
        int storedVersion = UserSettings.getInstance().getStoredVersion();
        if (storedVersion > 0) {
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), storedVersion);
        }
        // The token is sent only when non-empty; TextUtils.isEmpty treats null as empty too.
        String token = ComponentManager.Companion.getInstance().getAccountProvider().getToken();
        if (!TextUtils.isEmpty(token)) {
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), token);
        }
        // The stored flag is always sent, unlike the two optional fields above.
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), UserSettings.getInstance().getStoredFlag());
        AdRequest2 request = new AdRequest2(url, DeviceInfo3.wrapJsonObject(params, AdFeatureFlags.isDescriptionVisible()), response -> {
            // adds the source tag to the response before passing it on; a failed put is ignored
            try {
                response.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sourceTag);
            } catch (JSONException e) {}
            successListener.onResponse(response);
        }, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return AdCall.of(request);
    }

    /**
     * configStatusType is sent unchanged as an int field, including zero or negative values.
     */
    public AdCall postWithCode(int configStatusType, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfo3.buildSignature(DeviceInfo3.getSourceTag(AdFeatureFlags.isDescriptionVisible()), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getApiPath(), AdFeatureFlags.isDescriptionVisible());
        JSONObject params = DeviceInfo3.wrapDeviceInfo(context);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configStatusType);
        AdRequest2 request = new AdRequest2(url, DeviceInfo3.wrapJsonObject(params, AdFeatureFlags.isDescriptionVisible()), successListener, errorListener);
        request.setShouldCache(true);
        requestQueue.add(request);
        return AdCall.of(request);
    }
}
