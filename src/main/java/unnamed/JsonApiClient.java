/*
 * Network client that sends JSON payloads on top of NetworkRequestHelper. postJson builds a
 * request through the inherited builder, executes it, and hands the result or failure to the given
 * Volley listeners.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class JsonApiClient extends NetworkRequestHelper {
    private final String endpoint;

    public JsonApiClient(Context context) {
        super(context);
        endpoint = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBaseUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public void postJson(@NonNull JSONObject payload, final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) {
        // The target URL comes from two decrypted strings passed through the inherited
        // encryptWithSalt, not from the endpoint field.
        String url = encryptWithSalt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        buildRequestBuilder()
                .url(url)
                .body(payload)
                .successListener(successListener)
                .errorListener(errorListener)
                .method(1)
                .build()
                .execute();
    }

    /**
     * Accepts a method code, four strings and both listeners, but sends nothing and calls neither
     * listener.
     */
    public void sendRequest(
            int method,
            String first,
            String second,
            String third,
            String fourth,
            final Response.Listener<JSONObject> successListener,
            final Response.ErrorListener errorListener
    ) {
        // Intentionally does nothing.
    }
}
