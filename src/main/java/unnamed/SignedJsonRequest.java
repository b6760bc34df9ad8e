/*
 * Extends JsonRequest2 to add one fixed header to the parent's headers and to gzip-compress the
 * parent's body before Volley sends it. Both constructors just forward their arguments, and the
 * second one also passes a retry count.
 */
package unnamed;

import com.android.volley.Response;

import com.android.volley.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;

public class SignedJsonRequest extends JsonRequest2 {

    public SignedJsonRequest(int httpMethod, String url, JSONObject jsonRequest,
                             String tag, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(httpMethod, url, jsonRequest, tag, listener, errorListener);
    }

    public SignedJsonRequest(int httpMethod, String url, JSONObject jsonRequest,
                             String tag, Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener, int retryCount) {
        super(httpMethod, url, jsonRequest, tag, listener, errorListener, retryCount);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long startTime = System.currentTimeMillis();
        // Writes into the map the parent returns, so that map must be mutable, and a parent header
        // with the same name is overwritten.
        Map<String, String> headers = super.getHeaders();
        headers.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628720L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return headers;
    }

    @Override
    public byte[] getBody() {
        long startTime = System.currentTimeMillis();
        // Compresses the parent body again on every call instead of caching the result.
        byte[] body = FileUtils4.gzipCompress(super.getBody());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628720L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return body;
    }
}
