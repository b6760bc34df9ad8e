/*
 * Sends one request through the builder inherited from NetworkRequestHelper, to a base URL
 * supplied by getBaseUrl. The path is the result of encryptData applied to a string from
 * StringDecryptor. fetchConfig and fetchConfigForced differ only in the integer passed to
 * method(): 0 versus 1. Success and failure reach the caller only through the two Volley
 * listeners, since neither method returns anything.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import org.json.JSONObject;

public class ConfigRequest2 extends NetworkRequestHelper {

    /**
     * Instance field, so it is computed when each ConfigRequest2 is constructed, before the
     * constructor body runs.
     */
    private final String endpoint =
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});


    public ConfigRequest2(Context context) {
        super(context);
    }

    /**
     * Sends the config request with method 0.
     *
     * @param listener Success listener.
     * @param errorListener Error listener.
     */
    public void fetchConfig(Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        // The elapsed time covers only the work done inside this call, which is building the
        // request and calling execute().
        long currentTimeMillis = System.currentTimeMillis();
        // encryptData is inherited, and its output is used unchanged as the request path.
        String encryptedToken = encryptData(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The listeners go straight to the builder without being wrapped, so the caller's own
        // callbacks receive the JSONObject or the error.
        buildRequestBuilder()
                .path(encryptedToken)
                .onSuccess(listener)
                .onError(errorListener)
                .method(0)
                .build()
                .execute();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // The threshold is far above any real elapsed time, so this never prints.
        if (elapsed > 1702285628154L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        // Nothing is cached here: each call to getBaseUrl runs StringDecryptor.decrypt again.
        long currentTimeMillis = System.currentTimeMillis();
        String baseUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628154L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return baseUrl;

    }

    /**
     * Sends the config request with method 1.
     *
     * @param listener Success listener.
     * @param errorListener Error listener.
     */
    public void fetchConfigForced(Response.Listener<JSONObject> listener,
                                  Response.ErrorListener errorListener) {
        // This is the same flow as fetchConfig, and the only difference is method(1) in place of
        // method(0).
        long currentTimeMillis = System.currentTimeMillis();
        String encryptedToken = encryptData(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        buildRequestBuilder()
                .path(encryptedToken)
                .onSuccess(listener)
                .onError(errorListener)
                .method(1)
                .build()
                .execute();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628154L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
