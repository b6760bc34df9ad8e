/*
 * Sends a JSON request as a compressed body and turns the compressed reply into either a
 * JSONObject for the caller or a CommonServerError. parseNetworkResponse decodes the bytes as
 * UTF-8 and decompresses them. deliverResponse then checks two codes inside a nested reply object
 * before passing the raw string to the superclass, which was handed the constructor's lambda as
 * its listener; that lambda parses the string again for the caller's listener. Every error
 * reaching the overridden deliverError is replaced by a CommonServerError whose response is a
 * small JSON summary. Retries are disabled.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import com.talratra.guang.convert.Convert;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRequest2 extends BaseJsonRequest<String> {

    /**
     * Same value as Volley's Request.Method.POST, usable as the method argument of the
     * five-argument constructor.
     */
    public final static int METHOD_POST = 1;
    private static final String signKey;

    static {
        signKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String placementId;
    private String requestBody2;
    /**
     * Only chooses which content-type prefix getBodyContentType returns; it does not touch the
     * body.
     */
    private boolean signatureEnabled = true;

    public AdRequest2(String placementId, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Passes -1 through as the method unchanged; the superclass decides what it means.
        this(-1, placementId, jsonRequest, listener, errorListener);
    }

    public AdRequest2(int method, String placementId, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The body sent is the compressed JSON text. If listener is null the parsed reply is
        // dropped, and a reply that is not valid JSON goes to errorListener.
        super(method, placementId, Convert.compress(jsonRequest.toString()), response -> {
            if (null != listener) {
                try {
                    JSONObject jsonResponse1 = new JSONObject(response);
                    listener.onResponse(jsonResponse1);
                } catch (JSONException e) {
                    errorListener.onErrorResponse(new VolleyError(e));
                }
            }
        }, errorListener);
        this.placementId = placementId;
        // Keeps the uncompressed request text so logs and server errors can show what was sent.
        this.requestBody2 = jsonRequest.toString();
        setRetryPolicy();
    }

    public void setSignatureEnabled(boolean signatureEnabled) {
        this.signatureEnabled = signatureEnabled;
    }

    /**
     * Reads the error code and message with optInt and optString, so missing keys give 0 and an
     * empty string. The status argument is stored as given; deliverResponse passes its result code
     * here, not an HTTP status.
     */
    public static CommonServerError buildServerError(String placementId, String result, JSONObject error, String body, int status) {
        int errorCode = error.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String errorMsg = error.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        CommonServerError serverError = new CommonServerError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error);
        serverError.setStatus(status);
        serverError.setErrorCode(errorCode);
        serverError.setMessage(errorMsg);
        serverError.setResponse(body);
        LogFileManager.getInstance().logJson(placementId, result, error);
        return serverError;
    }

    private void setRetryPolicy() {
        // 禁止重试
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10 * 1000, 0, 0);
        setRetryPolicy(retryPolicy);
    }

    @Override
    public String getBodyContentType() {
        // Result is a fixed prefix chosen by the flag followed by the params encoding.
        if (signatureEnabled) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getParamsEncoding();
        }
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getParamsEncoding();
    }

    @Override
    public void deliverResponse(String response) {
        try {
            // Routed through this class's own deliverError, so a null reply is also wrapped as a
            // CommonServerError.
            if (response == null) {
                deliverError(new VolleyError(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                return;
            }

            JSONObject jsonResult = new JSONObject(response);
            if (AdFeatureFlags.isDescriptionVisible()) {
                String logOut = "\n" + String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        placementId,
                        requestBody2,
                        jsonResult.toString());
            }
            // getJSONObject throws when the key is missing or not an object, which ends in the
            // ParseError branch below.
            JSONObject replyObject = jsonResult.getJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            int resultCode = replyObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            int replyCode = replyObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);

            // Success needs both checks: result code exactly 1 and reply code 0. A missing result
            // code reads as 0 and fails; a missing reply code defaults to 0 and passes. For
            // example, result 1 with reply 5 is an error whose status is 1.
            if (resultCode != 1 || replyCode != 0) {
                super.deliverError(buildServerError(placementId, requestBody2, replyObject, response, resultCode));
            } else {
                super.deliverResponse(response);
            }

            // Runs after both outcomes, but not when the reply failed to parse.
            LogFileManager.getInstance().logSevereJson(placementId, requestBody2, replyObject);

        } catch (JSONException e) {
            // Calls the superclass directly, so parse failures reach the caller as a plain
            // ParseError without the JSON wrapping.
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        JSONObject errorJson = new JSONObject();
        try {
            // The summary always carries this flag set to 1; a failing put is ignored.
            errorJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        } catch (Exception ignore) {
        }

        // Attaches the HTTP body only when it parses as a JSON object; anything else is silently
        // left out. new String uses the platform default charset here.
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                JSONObject dataJson = new JSONObject(new String(error.networkResponse.data));
                errorJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), dataJson);
            } catch (Exception ignore) {
            }
        }
        CommonServerError serverError = new CommonServerError();
        serverError.setResponse(errorJson.toString());
        // The caller never sees the original error, only this CommonServerError and its JSON
        // summary.
        super.deliverError(serverError);

        if (AdFeatureFlags.isDescriptionVisible()) {
            String message = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    placementId,
                    requestBody2,
                    error.toString());
            String logOut = "\n" + message;

            LogFileManager.getInstance().logMessage(placementId, message);
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // Any failure in decoding or decompressing becomes a ParseError instead of an
            // exception.
            return Response.success(Convert.decompress(new String(response.data, java.nio.charset.StandardCharsets.UTF_8)), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }
}
