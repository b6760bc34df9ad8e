/*
 * Builds and fires one POST-style JSON request through the inherited NetworkRequestHelper
 * machinery, and supplies that helper with a decoded base URL and a key taken from
 * DeviceInfoHelper. sendJsonRequest first derives the endpoint by passing a decoded string through
 * the inherited encryptWithDefaultKey. It then hands the endpoint, the listeners and a fixed retry
 * policy to a JsonApiRequest builder and executes the result. Errors raised while building or
 * executing are routed to the caller's error listener, so callers handle every failure through one
 * callback.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/*
 * Sends a JSON request with an empty body and reports the result to the given listeners.
 */
public class JsonRequestClient extends NetworkRequestHelper {
    /**
     * The log tag is decoded once, when the class initializes, and is used only as the tag for
     * AppLogger in the failure path.
     */
    private static final String logTag =
            StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            );

    /**
     * The context goes only to the superclass. The request builder below uses
     * AppBootstrap.getApplication() instead of this context.
     */
    public JsonRequestClient(Context context) {
        super(context);
    }

    public void sendJsonRequest(
            Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        long __t0 = System.currentTimeMillis();

        // The endpoint is computed outside the try block. An exception from decrypt or
        // encryptWithDefaultKey therefore propagates to the caller and never reaches
        // errorListener.
        String endPoint =
                encryptWithDefaultKey(
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        )
                );
        try {
            // The body is a new JSONObject with no fields. DefaultRetryPolicy(30000, 1, 1f) gives
            // a 30000 ms first timeout and one retry, and with a multiplier of 1 the retry timeout
            // becomes 30000 + 30000 × 1 = 60000 ms. A ClassCastException from the cast on the
            // built request is also caught below.
            final JSONObject requestData = new JSONObject();
            ((JsonApiRequest) JsonApiRequest.newBuilder(
                    AppBootstrap.getApplication()
            )
                    .setUrl(endPoint)
                    .setBody(requestData)
                    .setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setPriority(1)
                    .setRetryPolicy(
                            new DefaultRetryPolicy(30000, 1, 1f)
                    )
                    .build())
                    .execute();
        } catch (Exception e) {
            // The exception is both logged and printed, then wrapped in a VolleyError and
            // delivered synchronously on the calling thread. The null check lets callers pass no
            // error listener, in which case the failure is only logged.
            AppLogger.logException(logTag, e);
            e.printStackTrace();
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
        long __t1 = System.currentTimeMillis();

        if (__t1 - __t0 > 1702285628069L) {
            System.out.println(
                    (__t1 - __t0) +
                            StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}
                            )
            );
        }
    }

    /**
     * The URL is decoded again on every call rather than cached, so each call pays the cost of
     * decrypt.
     */
    @Override
    public String getBaseUrl() {
        long __t0 = System.currentTimeMillis();

        String __r = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        );
        long __t1 = System.currentTimeMillis();

        if (__t1 - __t0 > 1702285628069L) {
            System.out.println(
                    (__t1 - __t0) +
                            StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}
                            )
            );
        }

        return __r;
    }

    /**
     * This method delegates to DeviceInfoHelper.getAppKey() on every call and does not store the
     * value in this class.
     */
    @Override
    public String getSecretKey() {
        long __t0 = System.currentTimeMillis();

        String __r = DeviceInfoHelper.getAppKey();
        long __t1 = System.currentTimeMillis();

        if (__t1 - __t0 > 1702285628069L) {
            System.out.println(
                    (__t1 - __t0) +
                            StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}
                            )
            );
        }

        return __r;
    }
}
