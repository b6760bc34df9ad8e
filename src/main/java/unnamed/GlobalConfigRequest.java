/*
 * Talks to a global-config endpoint in two forms on top of NetworkRequestHelper. postDeviceInfo
 * sends a JSON body through JsonApiRequest holding the supported group packages from
 * AppBootstrap's config and ReportState's count. fetchGlobalConfig sends the same two values as a
 * GlobalConfigBeanPb.Req protobuf, then maps the reply to AdConfig6 with AdConfigMapper before
 * calling the caller's listener. Both build their URL through decryptData, which combines the app
 * id, getBaseUrl() and a path. Both use priority 1 and the same retry policy.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalConfigRequest extends NetworkRequestHelper {
    private static final String ENCODED_CONSTANT = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public GlobalConfigRequest(Context context) {
        super(context);
    }

    public void postDeviceInfo(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTimeMs = System.currentTimeMillis();
        // decryptData turns the decoded path into the full request URL.
        String url = decryptData(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        JSONObject jsonBody = null;
        // If a put throws JSONException it is dropped, and the request still goes out with
        // whichever fields were added before the failure.
        try {
            jsonBody = new JSONObject();
            jsonBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppBootstrap.getAppConfig().getSupportGroupPackages());
            jsonBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ReportState.getInstance().getCount());
        } catch(JSONException e) {
        }
        // DefaultRetryPolicy(10000, 1, 1.0F) means a 10000 ms first timeout and one retry; Volley
        // grows the timeout by timeout times the multiplier, so the retry waits 20000 ms.
        JsonApiRequest baseRequest = JsonApiRequest.newBuilder(AppBootstrap.getApplication()).url(url).body(jsonBody).successListener(successListener).errorListener(errorListener).priority(1).retryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F)).build();
        baseRequest.execute();
        long ADPROJ_THRESHOLD = 1702285628159L;
        long elapsed = System.currentTimeMillis() - startTimeMs;
        if(elapsed > ADPROJ_THRESHOLD) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long startTimeMs = System.currentTimeMillis();
        // The base URL is decoded again on each call, and decryptData reads it for every request
        // it builds.
        String baseUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long ADPROJ_THRESHOLD = 1702285628159L;
        long elapsed = System.currentTimeMillis() - startTimeMs;
        if(elapsed > ADPROJ_THRESHOLD) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    @Override
    public String decryptData(String url) {
        long startTimeMs = System.currentTimeMillis();
        // Despite the method's name, nothing is decoded here: the app id, the base URL and the
        // given path go to DeviceInfoHelper.buildTimestampedToken, and its result is used as the
        // URL.
        String decryptedUrl = DeviceInfoHelper.buildTimestampedToken(DeviceInfoHelper.getAppId(), getBaseUrl(), url);
        long ADPROJ_THRESHOLD = 1702285628159L;
        long elapsed = System.currentTimeMillis() - startTimeMs;
        if(elapsed > ADPROJ_THRESHOLD) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return decryptedUrl;
    }

    public void fetchGlobalConfig(Response.Listener<AdConfig6> successListener, Response.ErrorListener errorListener) {
        long startTimeMs = System.currentTimeMillis();
        String url = decryptData(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The count is cast to int for the protobuf field, so a value above Integer.MAX_VALUE
        // wraps around, while postDeviceInfo puts the uncast value into JSON.
        GlobalConfigBeanPb.Req request = GlobalConfigBeanPb.Req.newBuilder().setOperationCount((int) ReportState.getInstance().getCount()).setSupportGroupPackages(AppBootstrap.getAppConfig().getSupportGroupPackages()).build();
        ProtobufRequest proRequest = (ProtobufRequest) ProtobufRequest.create(AppBootstrap.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance()).setRequest(request).url(url).priority(1).successListener(resp -> {
            long inner_startTimeMs = System.currentTimeMillis();
            // With a null successListener the response is discarded without being mapped; errors
            // still reach errorListener.
            if(successListener != null) {
                // The cast matches the Resp default instance passed to ProtobufRequest.create,
                // which tells the request which message type to parse.
                AdConfig6 appConfig = AdConfigMapper.buildAppConfig((GlobalConfigBeanPb.Resp) resp);
                successListener.onResponse(appConfig);
            }
            long inner_ADPROJ_THRESHOLD = 1702285628159L;
            long inner_elapsed = System.currentTimeMillis() - inner_startTimeMs;
            if(inner_elapsed > inner_ADPROJ_THRESHOLD) {
                System.out.println(inner_elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }).errorListener(errorListener).retryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F)).build();
        proRequest.execute();
        long ADPROJ_THRESHOLD = 1702285628159L;
        long elapsed = System.currentTimeMillis() - startTimeMs;
        if(elapsed > ADPROJ_THRESHOLD) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
