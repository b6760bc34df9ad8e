/*
 * Sends a caller-supplied string to a JSON endpoint as one field of a JSON object, through the
 * request builder from NetworkRequestHelper. The URL comes from the inherited
 * encryptWithDefaultKey applied to a decoded path. The overridden getBaseUrl and getSecretKey
 * supply the base address and a key that depends on AppBootstrap's region code. No retry policy is
 * set here, so the request keeps whatever the builder provides.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import org.json.JSONObject;

public class PostJsonRequest extends NetworkRequestHelper {
    public PostJsonRequest(Context context) {
        super(context);
    }

    public void postJson(String jsonString, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTimeMs = System.currentTimeMillis();
        String url = encryptWithDefaultKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            JSONObject jsonBody = new JSONObject();
            // The string goes in as a plain string value, not parsed, so if it holds JSON it
            // arrives escaped inside the outer object.
            jsonBody.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonString);
            buildRequestBuilder().url(url).body(jsonBody).successListener(successListener).errorListener(errorListener).priority(1).build().execute();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        long ADPROJ_THRESHOLD = 1702285628349L;
        long elapsed = System.currentTimeMillis() - startTimeMs;
        if (elapsed > ADPROJ_THRESHOLD) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long startTimeMs = System.currentTimeMillis();
        String baseUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long ADPROJ_THRESHOLD = 1702285628349L;
        long elapsed = System.currentTimeMillis() - startTimeMs;
        if (elapsed > ADPROJ_THRESHOLD) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    @Override
    public String getSecretKey() {
        long startTimeMs = System.currentTimeMillis();
        // Region code 0 selects one decoded key; every other value, negatives included, selects
        // the other.
        if (AppBootstrap.getRegionCode() == 0) {
            String secretKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long ADPROJ_THRESHOLD = 1702285628349L;
            long elapsed = System.currentTimeMillis() - startTimeMs;
            if (elapsed > ADPROJ_THRESHOLD) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return secretKey;
        }
        String secretKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long ADPROJ_THRESHOLD = 1702285628349L;
        long elapsed = System.currentTimeMillis() - startTimeMs;
        if (elapsed > ADPROJ_THRESHOLD) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return secretKey;
    }
}
