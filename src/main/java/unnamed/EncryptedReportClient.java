package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报状态和消息的请求客户端
 */
public class EncryptedReportClient extends  NetworkRequestHelper {
    public EncryptedReportClient(Context ctx) {
        super(ctx);
    }

    @Override
    public String encryptWithDefaultKey(String s) {
        long currentTimeMillis = System.currentTimeMillis();
        String token = DeviceInfoHelper.buildTimestampedToken(getEncryptKey(), getBaseUrl(), s);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628405L) {
            System.out.println(l
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    @Override
    public String getBaseUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String baseUrl = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628405L) {
            System.out.println(l
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }


    private String getEncryptKey() {
        long currentTimeMillis = System.currentTimeMillis();
        int mode = ComponentRegistry.getComponent(AdConfig4.class).getMode();
        if (mode == 0) {
            String key = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1702285628405L) {
                System.out.println(l
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return key;
        }
        String key = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628405L) {
            System.out.println(l
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    public void postStatus(String url, int tag) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(tag));

            payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String tag_url = encryptWithDefaultKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        JsonApiRequest request = (JsonApiRequest) JsonApiRequest.newBuilder(context)
                .setUrl(tag_url)
                .setBody(payload)
                .setMethod(Request.Method.POST)
                .setSuccessListener(new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        long currentTimeMillis = System.currentTimeMillis();
                        handleResponse((JSONObject) response);
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1702285628405L) {
                            System.out.println(l
                                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void handleResponse(JSONObject response) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1702285628405L) {
                            System.out.println(l
                                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1702285628405L) {
                            System.out.println(l
                                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .build();
        request.execute();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628405L) {
            System.out.println(l
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报一条消息
     */
    public void postMessage(String message) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 2);
            payload.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
       } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = encryptWithDefaultKey(
 StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        JsonApiRequest request = (JsonApiRequest) JsonApiRequest.newBuilder(context)
                .setUrl(url)
                .setBody(payload)
                .setMethod(Request.Method.POST)
                .setSuccessListener(new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        long currentTimeMillis = System.currentTimeMillis();
                        handleResponse((JSONObject) response);
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1702285628405L) {
                            System.out.println(l
                                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void handleResponse(JSONObject response) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1702285628405L) {
                            System.out.println(l
                                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1702285628405L) {
                            System.out.println(l
                                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .build();
        request.execute();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628405L) {
            System.out.println(l
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
