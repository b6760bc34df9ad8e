package unnamed;

import com.android.volley.Response;

import android.text.TextUtils;
import android.util.Base64;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

public class ApiRequester extends BaseRequester {

    private static volatile ApiRequester instance;

    public static ApiRequester getInstance() {
        if (instance == null) {
            synchronized (ApiRequester.class) {
                if (instance == null) {
                    instance = new ApiRequester();
                }
            }
        }
        return instance;
    }

    private ApiRequester() {
        super(CommonUtils2.getApplication());
    }

    public AdCall postSigned(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String signatureUrl = DeviceInfo3.buildSignatureWithTag(
                StringDecoder.decrypt(new byte[]{}, new byte[]{}) + DeviceInfo3.getDeviceIdentifier(CommonUtils2.getApplication())
                        + StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                getBaseUrl(), AdFeatureFlags.isDescriptionVisible()
        );
        AdRequest2 request = new AdRequest2(signatureUrl, null, listener, errorListener);
        request.setSignatureEnabled(true);
        requestQueue.add(request);
        return AdCall.of(request);
    }

    public AdCall postWithCode(int verificationCode, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String deviceId = CommonUtils2.getOrCreateDeviceId();
        String urlWithParams = DeviceInfo3.buildSignatureWithTag(
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                getBaseUrl(), AdFeatureFlags.isDescriptionVisible()
        );
        JSONObject jsonObj = DeviceInfo3.wrapDeviceInfoWithFlag(context, false);
        jsonObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), deviceId);
        jsonObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), verificationCode);
        JSONObject wrappedObj = DeviceInfo3.wrapJsonObject(jsonObj, AdFeatureFlags.isDescriptionVisible());
        AdRequest2 request = new AdRequest2(urlWithParams, wrappedObj, listener, errorListener);
        request.setSignatureEnabled(true);
        requestQueue.add(request);
        return AdCall.of(request);
    }

    /**
     * 提交设备信息
     */
    public AdCall postDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfo3.buildSignatureWithTag(StringDecoder.decrypt(new byte[]{}, new byte[]{}), getBaseUrl(), AdFeatureFlags.isDescriptionVisible());
        JSONObject jsonObject = DeviceInfo3.wrapDeviceInfo(context);
        try {
            String encodeValue = DeviceInfo.getDeviceId(context);
            if (!TextUtils.isEmpty(encodeValue)) {
                byte[] encryptedData = TimedBase64Cipher.encrypt(encodeValue.getBytes());
                jsonObject.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), new String(Base64.encode(encryptedData, Base64.NO_WRAP), StringDecoder.decrypt(new byte[]{}, new byte[]{})));
            }
            ComponentManager.Companion companion = ComponentManager.Companion;
            String baseData = companion.getInstance().getDataProvider().getBaseData();
            jsonObject.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), baseData);
            jsonObject.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), UserSettings.getInstance().getStoredFlag());
            companion.getInstance().getServiceProvider().prepare();
            jsonObject.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), UserSettings.getInstance().getMmkvText());
            jsonObject.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), UserSettings.getInstance().getMmkvValue());
            jsonObject.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), UserSettings.getInstance().getMmkvString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject jsonBody = DeviceInfo3.wrapJsonObject(jsonObject, AdFeatureFlags.isDescriptionVisible());
        AdRequest2 request = new AdRequest2(url, jsonBody, listener, errorListener);
        request.setSignatureEnabled(true);
        requestQueue.add(request);
        return AdCall.of(request);
    }

    public AdCall postBasic(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String fullUrl = DeviceInfo3.buildSignatureWithTag(StringDecoder.decrypt(new byte[]{}, new byte[]{}), getBaseUrl(), AdFeatureFlags.isDescriptionVisible());
        JSONObject payload = DeviceInfo3.wrapDeviceInfoWithFlag(context, false);

        JSONObject processedPayload = DeviceInfo3.wrapJsonObject(payload, AdFeatureFlags.isDescriptionVisible());
        AdRequest2 request = new AdRequest2(fullUrl, processedPayload, listener, errorListener);
        request.setSignatureEnabled(true);
        requestQueue.add(request);
        return AdCall.of(request);
    }

    public AdCall postWithParam(String testSignatureBase, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String fullUrl = DeviceInfo3.buildSignatureWithTag(
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                getBaseUrl(), AdFeatureFlags.isDescriptionVisible());
        JSONObject deviceInfo = DeviceInfo3.wrapDeviceInfo(context);
        deviceInfo.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), testSignatureBase);
        JSONObject finalPayload = DeviceInfo3.wrapJsonObject(deviceInfo, AdFeatureFlags.isDescriptionVisible());
        AdRequest2 adRequest = new AdRequest2(fullUrl, finalPayload, listener, errorListener);
        adRequest.setSignatureEnabled(true);
        requestQueue.add(adRequest);
        return AdCall.of(adRequest);
    }

    @Override
    public String getTag() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
