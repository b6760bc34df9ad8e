/*
 * Sends signed, encrypted JSON requests over one shared OkHttp client and reports each outcome to
 * Volley-style listeners. postJson builds a device-info JSON object, adds the current time and a
 * Convert.sign signature to it, and sends its text as a header. It wraps the request body under
 * one key, encrypts it with Convert.encrypt and enqueues the call. The callback decrypts the reply
 * and reads an integer code: 0 goes to the success listener, any other value becomes a
 * YGServerError, and a missing body or any exception becomes a ParseError. Each listener call is
 * posted through TaskExecutor.post right after a logResponse or logFailure call, and those print
 * only while AppLogger.isEnabled() is true.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkHelper {
    /**
     * Null until the first getClient call; after that every request shares this instance.
     */
    private static OkHttpClient client;
    /**
     * Tag given to every AppLogger.verbose call in logExchange and logFailureDetails.
     */
    public static final String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * The first call builds the client with a 30 second connect timeout, the factory from
     * EventListeners.get() and retry on connection failure. Later calls return that same instance,
     * so these settings apply to all requests.
     */
    public static OkHttpClient getClient() {
        long elapsed;
        long start = System.currentTimeMillis();
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .eventListenerFactory(EventListeners.get())
                    .retryOnConnectionFailure(true)
                    .build();
        }
        OkHttpClient okHttpClient = client;
        if ((elapsed = System.currentTimeMillis() - start) > 1702285628723L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return okHttpClient;
    }

    /**
     * Returns as soon as the call is enqueued; results arrive later through the listeners. If the
     * listener for an outcome is null, that outcome is neither logged nor reported. With a null
     * requestBody no body is attached, and the request keeps OkHttp's default method, GET.
     */
    public static void postJson(Context context, final String url, final JSONObject requestBody, final com.android.volley.Response.Listener<JSONObject> successListener, final com.android.volley.Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // Built fresh for each call, so the time and signature below belong to this request only.
        final JSONObject deviceInfo = DeviceInfoHelper.buildDeviceInfo(context);
        try {
            // The time is put in before signing so the signature covers it; the signature itself
            // is added afterwards and is not part of the signed data.
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            String signature = Convert.sign(deviceInfo);
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signature);
        } catch (JSONException exception) {
            // the header is sent with whatever fields were added
        }
        // Kept as a final string so the callbacks log exactly the header value that was sent.
        final String header = deviceInfo.toString();
        // addUnsafeNonAscii lets the header value hold non-ASCII characters from the device info,
        // which Headers.Builder.add would reject with an IllegalArgumentException.
        Headers headers = new Headers.Builder().addUnsafeNonAscii(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), header).build();
        Request.Builder builder = new Request.Builder().url(url).headers(headers);
        // Only a non-null body makes the request a POST.
        if (requestBody != null) {
            JSONObject wrapper = new JSONObject();
            try {
                // If this put fails, the wrapper stays empty, and the encrypted text of "{}" is
                // still sent.
                wrapper.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), requestBody);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // The body on the wire is the Convert.encrypt output of the wrapper text, not the
            // plain JSON; the logs show the unwrapped requestBody.
            builder.post(RequestBody.create(MediaType.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), Convert.encrypt(wrapper.toString())));
        }
        // OkHttp runs these callbacks on its own dispatcher threads, so each listener call is
        // handed to TaskExecutor.post rather than run here.
        getClient().newCall(builder.build()).enqueue(new Callback(){

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                long elapsed;
                long start = System.currentTimeMillis();
                final com.android.volley.Response.ErrorListener errorListener2 = errorListener;
                if (errorListener2 != null) {
                    TaskExecutor.post(new Runnable(){

                        @Override
                        public void run() {
                            long elapsed;
                            long start = System.currentTimeMillis();
                            NetworkHelper.logFailure(call, header, requestBody, e);
                            errorListener2.onErrorResponse(new VolleyError(e.getMessage()));
                            if ((elapsed = System.currentTimeMillis() - start) > 1702285628722L) {
                                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                }
                if ((elapsed = System.currentTimeMillis() - start) > 1702285628722L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                long elapsed;
                long start = System.currentTimeMillis();
                try {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // ResponseBody.string() reads the whole body and closes it, so it can be
                        // read only once. A decrypt or JSON parse failure jumps to the catch
                        // below.
                        final JSONObject responseJson = new JSONObject(Convert.decrypt(responseBody.string()));
                        // optInt returns 0 when the field is missing or not numeric, so a reply
                        // without a code takes the success branch.
                        int code = responseJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (code == 0) {
                            final com.android.volley.Response.Listener<JSONObject> successListener2 = successListener;
                            if (successListener2 != null) {
                                TaskExecutor.post(new Runnable(){

                                    @Override
                                    public void run() {
                                        long elapsed;
                                        long start = System.currentTimeMillis();
                                        NetworkHelper.logResponse(call, header, requestBody, responseJson);
                                        // optJSONObject returns null when the nested field is
                                        // missing or not an object, so the success listener can
                                        // receive null even when the code is 0.
                                        successListener2.onResponse(responseJson.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                                        if ((elapsed = System.currentTimeMillis() - start) > 1702285628722L) {
                                            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                        }
                                    }
                                });
                            }
                        } else {
                            // optString gives an empty string when the field is absent, so the
                            // error message may be empty.
                            final String errorMsg = responseJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            // Carries the server's nonzero code and message to the error listener;
                            // for example, a code of 3 reaches the listener as error code 3.
                            final YGServerError serverError = new YGServerError();
                            serverError.setErrorCode(code);
                            serverError.setMessage(errorMsg);
                            final com.android.volley.Response.ErrorListener errorListener2 = errorListener;
                            if (errorListener2 != null) {
                                TaskExecutor.post(new Runnable(){

                                    @Override
                                    public void run() {
                                        long elapsed;
                                        long start = System.currentTimeMillis();
                                        // Server-reported errors are logged as full exchanges with
                                        // the response JSON, not as failures.
                                        NetworkHelper.logResponse(call, header, requestBody, responseJson);
                                        errorListener2.onErrorResponse(serverError);
                                        if ((elapsed = System.currentTimeMillis() - start) > 1702285628722L) {
                                            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        // A response with no body is reported as a ParseError that wraps this
                        // NullPointerException.
                        final NullPointerException nullPointerException = new NullPointerException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        final VolleyError volleyError = new ParseError(nullPointerException);
                        // Copies the cause's stack trace so the VolleyError points at this
                        // creation site.
                        volleyError.setStackTrace(nullPointerException.getStackTrace());
                        final com.android.volley.Response.ErrorListener errorListener3 = errorListener;
                        if (errorListener3 != null) {
                            TaskExecutor.post(new Runnable(){

                                @Override
                                public void run() {
                                    long elapsed;
                                    long start = System.currentTimeMillis();
                                    NetworkHelper.logFailure(call, header, requestBody, nullPointerException);
                                    errorListener3.onErrorResponse(volleyError);
                                    if ((elapsed = System.currentTimeMillis() - start) > 1702285628722L) {
                                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    }
                                }
                            });
                        }
                    }
                } catch (final Exception exception) {
                    // The stack trace is printed only while logging is enabled; the listener is
                    // notified either way.
                    if (AppLogger.isEnabled()) {
                        exception.printStackTrace();
                    }
                    final VolleyError volleyError = new ParseError(exception);
                    volleyError.setStackTrace(exception.getStackTrace());
                    final com.android.volley.Response.ErrorListener errorListener4 = errorListener;
                    if (errorListener4 != null) {
                        TaskExecutor.post(new Runnable(){

                            @Override
                            public void run() {
                                long elapsed;
                                long start = System.currentTimeMillis();
                                NetworkHelper.logFailure(call, header, requestBody, exception);
                                errorListener4.onErrorResponse(volleyError);
                                if ((elapsed = System.currentTimeMillis() - start) > 1702285628722L) {
                                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                            }
                        });
                    }
                }
                if ((elapsed = System.currentTimeMillis() - start) > 1702285628722L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628723L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Prints one exchange as a block of verbose lines: two opening lines, the method, the URL, the
     * plain request body (empty when null), the header text, the response JSON and a closing line.
     * Nothing is printed unless AppLogger.isEnabled() is true.
     */
    private static void logExchange(@NonNull Call call, String header, JSONObject requestBody, JSONObject responseData) {
        long elapsed;
        long start = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            String tag = logTag;
            AppLogger.verbose(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            AppLogger.verbose(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // call.request() returns the request as postJson built it, so the method and URL shown
            // are the ones that were sent.
            Request request = call.request();
            AppLogger.verbose(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.method());
            AppLogger.verbose(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.url());
            AppLogger.verbose(tag, new StringBuilder()
                    .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .append(requestBody == null ? "" : requestBody.toString())
                    .toString());
            AppLogger.verbose(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + header);
            AppLogger.verbose(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + responseData);
            AppLogger.verbose(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if ((elapsed = System.currentTimeMillis() - start) > 1702285628723L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same block layout as logExchange, but the data line shows exception.getMessage(), which may
     * print as "null" for exceptions without a message.
     */
    private static void logFailureDetails(@NonNull Call call, String header, JSONObject requestBody, Exception exception) {
        long elapsed;
        long start = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            String tag = logTag;
            AppLogger.verbose(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            AppLogger.verbose(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Request request = call.request();
            AppLogger.verbose(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.method());
            AppLogger.verbose(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.url());
            AppLogger.verbose(tag, new StringBuilder()
                    .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .append(requestBody == null ? "" : requestBody.toString())
                    .toString());
            AppLogger.verbose(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + header);
            AppLogger.verbose(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + exception.getMessage());
            AppLogger.verbose(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if ((elapsed = System.currentTimeMillis() - start) > 1702285628723L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public entry used by the failure paths in postJson; it delegates to logFailureDetails.
     */
    public static void logFailure(Call call, String header, JSONObject requestBody, Exception exception) {
        long elapsed;
        long start = System.currentTimeMillis();
        NetworkHelper.logFailureDetails(call, header, requestBody, exception);
        if ((elapsed = System.currentTimeMillis() - start) > 1702285628723L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public entry used by both server-code branches in postJson; it delegates to logExchange, so
     * success and server errors print the same layout.
     */
    public static void logResponse(Call call, String header, JSONObject requestBody, JSONObject responseData) {
        long elapsed;
        long start = System.currentTimeMillis();
        NetworkHelper.logExchange(call, header, requestBody, responseData);
        if ((elapsed = System.currentTimeMillis() - start) > 1702285628723L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
