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
        super(AppContext.getApplication());
    }

    public AdCall postSigned(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String signatureUrl = UrlHost.buildSignatureWithKey(
                StringDecoder.decrypt(new byte[]{}, new byte[]{}) + UrlHost.getDeviceIdentifier(AppContext.getApplication())
                        + StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                getBaseUrl(), BaseUrlProvider.isDescriptionVisible()
        );
        AdRequest2 request = new AdRequest2(signatureUrl, null, listener, errorListener);
        request.setSignatureEnabled(true);
        AdConfigProvider.enqueue(request);
        return AdCall.of(request);
    }

    public AdCall postWithCode(int verificationCode, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String deviceId = AppContext.getOrCreateDeviceId();
        String urlWithParams = UrlHost.buildSignatureWithKey(
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                getBaseUrl(), BaseUrlProvider.isDescriptionVisible()
        );
        JSONObject jsonObj = UrlHost.wrapDeviceInfoWithFlag(context, false);
        jsonObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), deviceId);
        jsonObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), verificationCode);
        JSONObject wrappedObj = UrlHost.wrapJsonObject(jsonObj, BaseUrlProvider.isDescriptionVisible());
        AdRequest2 request = new AdRequest2(urlWithParams, wrappedObj, listener, errorListener);
        request.setSignatureEnabled(true);
        AdConfigProvider.enqueue(request);
        return AdCall.of(request);
    }

    /**
     * 提交设备信息
     */
    public AdCall postDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = UrlHost.buildSignatureWithKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), getBaseUrl(), BaseUrlProvider.isDescriptionVisible());
        JSONObject jsonObject = UrlHost.wrapDeviceInfo(context);
        try {
            String encodeValue = DeviceInfo.getDeviceId(context);
            if (!TextUtils.isEmpty(encodeValue)) {
                byte[] encryptedData = DataEncryptor.encrypt(encodeValue.getBytes(), 3);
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
        JSONObject jsonBody = UrlHost.wrapJsonObject(jsonObject, BaseUrlProvider.isDescriptionVisible());
        AdRequest2 request = new AdRequest2(url, jsonBody, listener, errorListener);
        request.setSignatureEnabled(true);
        AdConfigProvider.enqueue(request);
        return AdCall.of(request);
    }

    public AdCall postBasic(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String fullUrl = UrlHost.buildSignatureWithKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), getBaseUrl(), BaseUrlProvider.isDescriptionVisible());
        JSONObject payload = UrlHost.wrapDeviceInfoWithFlag(context, false);

        JSONObject processedPayload = UrlHost.wrapJsonObject(payload, BaseUrlProvider.isDescriptionVisible());
        AdRequest2 request = new AdRequest2(fullUrl, processedPayload, listener, errorListener);
        request.setSignatureEnabled(true);
        AdConfigProvider.enqueue(request);
        return AdCall.of(request);
    }

    public AdCall postWithParam(String testSignatureBase, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String fullUrl = UrlHost.buildSignatureWithKey(
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                getBaseUrl(), BaseUrlProvider.isDescriptionVisible());
        JSONObject deviceInfo = UrlHost.wrapDeviceInfo(context);
        deviceInfo.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), testSignatureBase);
        JSONObject finalPayload = UrlHost.wrapJsonObject(deviceInfo, BaseUrlProvider.isDescriptionVisible());
        AdRequest2 adRequest = new AdRequest2(fullUrl, finalPayload, listener, errorListener);
        adRequest.setSignatureEnabled(true);
        AdConfigProvider.enqueue(adRequest);
        return AdCall.of(adRequest);
    }

    @Override
    public String getHost() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
