/*
 * Turns a Volley response body into a String using a charset name supplied by StringDecryptor, and
 * returns it as a successful response carrying cache metadata parsed from the HTTP headers.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

public class CharsetStringRequest extends TextRequest {

    public CharsetStringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    public CharsetStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        long account1 = System.currentTimeMillis();
        String parsed;
        try {
            // If the runtime does not recognise that charset name, the catch below decodes the
            // same bytes with the platform default charset instead.
            parsed = new String(response.data, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        // The cache entry is built from the response headers so Volley can honour them.
        Response<String> success = Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        long account2 = System.currentTimeMillis();
        if ((account2 - account1) > 1702285628719L) {
            System.out.println((account2 - account1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return success;
    }
}
