/*
 * Builds and sends strategy-configuration requests through Volley-style request builders. Each
 * public request method picks a path string (getRequestSecret or getStrategyToken) and passes it
 * to decryptData. decryptData combines getSecretKey, getBaseUrl and that path into the request
 * URL. The caller then sends either a protobuf request or a JSON request at priority 1, and
 * results reach the caller only through the supplied listeners. The secret key is chosen from the
 * AdConfig4 status on every call, so the URL follows that status as it changes.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

/**
 * Overrides getBaseUrl, getSecretKey and decryptData, the three pieces that every request URL in
 * this class is assembled from.
 */
public class AutoStrategyRequester extends NetworkRequestHelper {
    /**
     * The context only goes to the superclass; the requests below are created with
     * AppBootstrap.getApplication() instead.
     */
    public AutoStrategyRequester(Context context) {
        super(context);
    }

    /**
     * Returns the path used by the file strategy request (true) or the JSON strategy request (false).
     */
    private String getStrategyToken(boolean isProtobuf) {

        long startTime = System.currentTimeMillis();
        String result;
        // Each branch yields a different fixed decrypted string: true feeds requestFileStrategy,
        // false feeds requestJsonStrategy.
        if (isProtobuf) {
            result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long cost = System.currentTimeMillis() - startTime;
            // The elapsed time is printed only when it exceeds this fixed threshold; otherwise the
            // method returns silently.
            if (cost > 1702285628157L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628157L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Returns the path used by the strategy request.
     */
    private String getRequestSecret(boolean isProtobuf) {

        long startTime = System.currentTimeMillis();
        String result;
        // Same shape as getStrategyToken; requestStrategy calls it with true.
        if (isProtobuf) {
            result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628157L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1702285628157L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Requests the auto strategy configuration.
     *
     * @param responseListener Success callback that receives the {@link AdAutoStrategyProto.AdAutoStrategyResponse}.
     * @param errorListener    Error callback.
     */
    public void requestStrategy(Response.Listener<AdAutoStrategyProto.AdAutoStrategyResponse> responseListener, Response.ErrorListener errorListener) {

        long __start = System.currentTimeMillis();
        // The URL is built before the request, and decryptData reads the secret key afresh, so a
        // status change in AdConfig4 between two calls yields two different URLs.
        String url = decryptData(getRequestSecret(true));
        // No fields are set, so an empty request message is sent.
        AdAutoStrategyProto.AdAutoStrategyRequest.Builder builder = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();
        // The response default instance tells the request which protobuf type to parse the reply
        // into; the cast assumes build() returns a ProtobufRequest.
        ProtobufRequest request = (ProtobufRequest) ProtobufRequest.create(
                AppBootstrap.getApplication(),
                AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance()
        ).setRequest(builder.build()).setUrl(url).setPriority(1).setSuccessListener(responseListener)
                .setErrorListener(errorListener).build();
        request.execute();
        // The measured time covers building the request and the execute() call.
        long __duration = System.currentTimeMillis() - __start;
        if (__duration > 1702285628157L) {
            System.out.println(__duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Gets the base URL for the requests.
     *
     * @return The base URL as a String.
     */
    @Override
    public String getBaseUrl() {

        long __start = System.currentTimeMillis();
        // Takes no input, so every call returns the same decrypted string.
        String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long __duration = System.currentTimeMillis() - __start;
        if (__duration > 1702285628157L) {
            System.out.println(__duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Gets the secret key; the value depends on whether the configured status is 0.
     *
     * @return The secret key.
     */
    @Override
    public String getSecretKey() {

        long __start = System.currentTimeMillis();
        String result;
        // Status 0 selects the first key; any other value, negative included, selects the second.
        if (ComponentRegistry.getComponent(AdConfig4.class).getStatus() == 0) {
            result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long __duration = System.currentTimeMillis() - __start;
            if (__duration > 1702285628157L) {
                System.out.println(__duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long __duration = System.currentTimeMillis() - __start;
            if (__duration > 1702285628157L) {
                System.out.println(__duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Combines the secret key, the base URL and the given value into the request URL.
     *
     * @param data The value to combine.
     * @return The combined result.
     */
    @Override
    public String decryptData(String data) {

        long __start = System.currentTimeMillis();
        // Arguments are evaluated left to right, so getSecretKey (with its AdConfig4 lookup) runs
        // before getBaseUrl; the order secret, base URL, path must match what
        // buildTimestampedToken expects.
        String __buildResult = DeviceInfoHelper.buildTimestampedToken(getSecretKey(), getBaseUrl(), data);
        long __duration = System.currentTimeMillis() - __start;
        if (__duration > 1702285628157L) {
            System.out.println(__duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __buildResult;
    }

    /**
     * Requests file-based strategy configuration.
     *
     * @param successListener Success callback.
     * @param errorListener   Error callback.
     */
    public void requestFileStrategy(
            Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> successListener,
            Response.ErrorListener errorListener
    ) {

        long __start = System.currentTimeMillis();
        // Identical flow to requestStrategy except that the path comes from getStrategyToken(true)
        // and the response type is AdAutoStrategyFileResponse.
        String __buildResult = decryptData(getStrategyToken(true));
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder __builder = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
        ProtobufRequest request = (ProtobufRequest) ProtobufRequest.create(
                AppBootstrap.getApplication(),
                AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance()
        ).setRequest(__builder.build())
                .setUrl(__buildResult).setPriority(1).setSuccessListener(successListener)
                .setErrorListener(errorListener).build();
        request.execute();
        long __duration = System.currentTimeMillis() - __start;
        if (__duration > 1702285628157L) {
            System.out.println(__duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Requests JSON-based strategy configuration.
     *
     * @param responseListener Success callback.
     * @param errorListener    Error callback.
     */
    public void requestJsonStrategy(
            Response.Listener<JSONObject> responseListener,
            Response.ErrorListener errorListener
    ) {

        long __start = System.currentTimeMillis();
        // false selects the second strategy path, distinct from the file request's path.
        String __buildResult = decryptData(getStrategyToken(false));
        // An empty JSON object is sent as the body.
        JSONObject __jsonBody = new JSONObject();
        // Caching is turned off, so each call goes to the network rather than returning a stored
        // reply.
        JsonApiRequest request = (JsonApiRequest) JsonApiRequest.newBuilder(AppBootstrap.getApplication())
                .setUrl(__buildResult)
                .setJsonBody(__jsonBody)
                .setSuccessListener(responseListener)
                .setShouldCache(false)
                .setErrorListener(errorListener)
                .setPriority(1)
                .setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F))
                .build();
        request.execute();
        long __duration = System.currentTimeMillis() - __start;
        if (__duration > 1702285628157L) {
            System.out.println(__duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }
}
