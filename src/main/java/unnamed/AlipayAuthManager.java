/*
 * Bridges an ad-host interface to the Alipay SDK, running an account authorization flow and a
 * payment flow and reporting each outcome as a JSON event. showRewardAd hands back the stored
 * Alipay user id when the account session is valid; otherwise it fetches auth data over HTTP (at
 * most one fetch per 1000 ms), decodes it, may append a suffix, and runs AuthTask.authV2 through
 * TaskExecutor3.executeAsync. A matching result code leads to a server report, and only when that
 * report succeeds is the token saved and the listener told of success. showInterstitial runs
 * PayTask.payV2 the same way and maps its result map onto AdCallback2. setApplication must run
 * before either flow, because it creates the HTTP client that every network step uses.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds two pieces of state shared across calls: the HTTP client built in setApplication and the
 * start time of the last auth fetch, used for throttling. Static bridge methods let the anonymous
 * runnables inside doAuth and payWithAlipay reach private members.
 */
public class AlipayAuthManager extends ApplicationHolder implements AdHost {
    /**
     * Zero until the first auth fetch; requestAuthInfo then drops any new fetch that starts within
     * 1000 ms of this time.
     */
    private long lastRequestTime;
    private static final String logTag = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );
    /**
     * Null until setApplication runs; the config fetch, the server report and the event post all
     * go through it, so a flow that reaches it earlier throws NullPointerException.
     */
    private HttpRequestClient loader;

    public static void cacheResultStatic(AlipayAuthManager instance, String result, String signal) {
        // Every method in this class times itself and prints the duration with a fixed suffix only
        // when it exceeds 1702285628064 ms (1702285628063 in some runnables); the measurement
        // never changes what the method returns or calls.
        long methodStartTime = System.currentTimeMillis();
        // Lets the payment runnable reach the private cacheAuthResult; the result string and
        // signal pass through unchanged.
        instance.cacheAuthResult(result, signal);
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1702285628064L)
            System.out.println(methodDuration + StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
    }

    @Override
    public void setApplication(Application application) {
        long methodStartTime = System.currentTimeMillis();
        super.setApplication(application);
        // Created after super.setApplication so the client is bound to the same Application;
        // calling this again replaces the client for all later requests.
        loader = new HttpRequestClient(application);
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1702285628064L)
            System.out.println(methodDuration + StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
    }

    @Override
    public void showInterstitial(Activity activity, String adKey, String widgetKey, AdCallback2 callback2) {
        long methodStartTime = System.currentTimeMillis();
        // Returns before payment finishes; the outcome only reaches callback2 later. adKey is the
        // order string given to payV2, and widgetKey is used only when a non-success result is
        // cached.
        TaskExecutor3.executeAsync(() -> payWithAlipay(activity, adKey, callback2, widgetKey));
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1702285628064L)
            System.out.println(methodDuration + StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
    }

    @Override
    public void showRewardAd(Activity activity, boolean isReward, AdShowListener adShowListener) {
        long methodStartTime = System.currentTimeMillis();
        AccountService accountService = ComponentRegistry.getComponent(AccountService.class);
        // A valid session skips the network entirely: a success auth event is reported with the
        // stored user id and no response data, and the listener is called at once, on the calling
        // thread.
        if (accountService.isSessionValid()) {
            reportAuthEvent(
                    true,
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    accountService.getUserInfo().getAliUserId(),
                    null
            );
            // Wraps the user id in the same ValueHolder shape that onRequestSuccess delivers, so
            // the listener receives one result type on both paths.
            ValueHolder valueHolder = new ValueHolder();
            valueHolder.setValue(accountService.getUserInfo().getAliUserId());
            adShowListener.onSuccess(valueHolder);
        } else {
            // Starts the fetch, decode and authorize chain; the listener is called later, and not
            // at all when the fetch is throttled.
            requestAuthInfo(activity, isReward, adShowListener);
        }
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1702285628064L)
            System.out.println(methodDuration + StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
    }

    private void onLoadError(AdShowListener adShowListener, VolleyError volleyError) {
        long methodStartTime = System.currentTimeMillis();
        // The Volley error's details are dropped; the listener gets a fixed message, and
        // failWithMessage also reports event code 3.
        failWithMessage(
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                adShowListener
        );
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1702285628064L)
            System.out.println(methodDuration + StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
    }

    public static void reportEventStatic(AlipayAuthManager instance, int eventCode, String message, String userId, String signal) {
        long methodStartTime = System.currentTimeMillis();
        // Static bridge so the doAuth runnables can reach the private reportEvent.
        instance.reportEvent(eventCode, message, userId, signal);
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1702285628064L)
            System.out.println(methodDuration + StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
    }

    private void reportAuthEvent(boolean success, String message, String userId, String responseData) {
        long methodStartTime = System.currentTimeMillis();
        // Builds an auth event with the success flag and message always set, and the user id and
        // response data only when TextUtils.isEmpty is false, so null and "" are both left out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    success
            );
            jsonObject.put(
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    message
            );
            if (!TextUtils.isEmpty(userId)) {
                jsonObject.put(
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                        userId
                );
            }
            if (!TextUtils.isEmpty(responseData)) {
                jsonObject.put(
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                        responseData
                );
            }
        } catch (JSONException jsonException) {
            // A JSONException only prints its stack trace; the object built up to that point is
            // still sent below.
            jsonException.printStackTrace();
        }

        // Sent under one fixed event name whatever the outcome, so success and failure are told
        // apart only by the flag inside the object.
        AppBootstrap.reportJsonEvent(
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                jsonObject
        );

        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1702285628064L)
            System.out.println(methodDuration + StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
    }

    private void failWithMessage(String errorMessage, AdShowListener adShowListener) {
        long methodStartTime = System.currentTimeMillis();
        // The listener is told first, then event code 3 is sent with no user id or response data.
        adShowListener.onFailure(errorMessage);
        reportEvent(3, errorMessage, null, null);
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1702285628064L)
            System.out.println(methodDuration + StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
    }

    private void cacheAuthResult(String resultJson, String signal) {
        long methodStartTime = System.currentTimeMillis();
        // Null or empty input is skipped without parsing, so nothing is posted.
        if (!TextUtils.isEmpty(resultJson)) {
            try {
                // A malformed string or a missing nested object or field throws JSONException,
                // which is only printed, so nothing is posted in that case either.
                JSONObject jsonObject = new JSONObject(resultJson);
                JSONObject alipayJsonObject = jsonObject.getJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                String jsonString = alipayJsonObject.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Only results whose nested field differs from a fixed value are posted, with the
                // raw JSON and the signal; results equal to that value are dropped.
                if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(jsonString)) {
                    loader.postEvent(resultJson, signal);
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1702285628064L)
            System.out.println(methodDuration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private void reportEvent(int eventCode, String message, String userId, String responseData) {
        long methodStartTime = System.currentTimeMillis();
        // In this class code 1 is sent before authV2 starts, code 2 after a matching auth result
        // code, and code 3 from failWithMessage and from the non-matching and missing-class
        // branches of doAuth.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    eventCode
            );
            jsonObject.put(
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    message
            );
            // A constant key and value pair is added to every event, whatever the arguments.
            jsonObject.put(
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
            );
            if (!TextUtils.isEmpty(userId)) {
                jsonObject.put(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        userId
                );
            }
            if (!TextUtils.isEmpty(responseData)) {
                jsonObject.put(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        responseData
                );
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        // As with auth events, the object is sent even if a put failed part way through.
        AppBootstrap.reportJsonEvent(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                jsonObject
        );
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1702285628064L)
            System.out.println(methodDuration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void openUri(Context context, String link) {
        long methodStartTime = System.currentTimeMillis();
        Uri parsedUri = Uri.parse(link);
        // The intent uses a fixed action with the parsed link as its data.
        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), parsedUri);
        // NEW_TASK is needed because the context need not be an Activity, and starting an activity
        // from a non-Activity context without this flag throws; if no app handles the intent,
        // ActivityNotFoundException reaches the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1702285628064L)
            System.out.println(methodDuration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private void authenticate(Activity activity, String authInfo, AdShowListener adShowListener) {
        long methodStartTime = System.currentTimeMillis();
        // authV2 is a blocking call that waits for the user to finish in Alipay, so it is handed
        // to TaskExecutor3.executeAsync rather than run here.
        TaskExecutor3.executeAsync(() -> doAuth(activity, authInfo, adShowListener));
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1702285628064L)
            System.out.println(methodDuration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private void doAuth(final Activity activity, final String authInfo, final AdShowListener adShowListener) {
        long methodStartTime = System.currentTimeMillis();
        try {
            // Probes for a class by its fixed name; if it is absent, ClassNotFoundException skips
            // the SDK call and the catch branch fails the listener.
            Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Both branches send code 1 and differ only in their message, which records whether
            // AppUtils2.canResolveViewIntent returned true.
            if (AppUtils2.canResolveViewIntent(activity.getApplicationContext())) {
                reportEvent(1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null, null);
            } else {
                reportEvent(1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null, null);
            }
            AuthTask authTask = new AuthTask(activity);
            // The raw result map is read later by AdConfigParser inside the runnable.
            Map<String, String> responseMap = authTask.authV2(authInfo, true);
            // Result handling and every listener callback in this flow are posted through
            // TaskExecutor.execute instead of running on the thread that called authV2.
            TaskExecutor.execute(new Runnable() {
                private void onRequestError(AdShowListener adShowListener, String aliUserId, String signal, VolleyError volleyError) {
                    long methodStartTime = System.currentTimeMillis();
                    // The message is a fixed prefix followed by volleyError.toString(); it is
                    // logged, passed to the listener, and sent as a failed auth event that keeps
                    // the user id and signal.
                    String errorMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + volleyError.toString();
                    AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errorMessage);
                    adShowListener.onFailure(errorMessage);
                    reportAuthEventStatic(AlipayAuthManager.this, false, errorMessage, aliUserId, signal);
                    long methodDuration = System.currentTimeMillis() - methodStartTime;
                    if (methodDuration > 1702285628063L)
                        System.out.println(methodDuration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                private void onRequestSuccess(String aliUserId, AdShowListener adShowListener, String signal, JSONObject responseJson) {
                    long methodStartTime = System.currentTimeMillis();
                    // Order matters: the user id is saved as the token before the listener sees
                    // success, so code run by the listener already finds it stored.
                    AccountService accountService = ComponentRegistry.getComponent(AccountService.class);
                    accountService.saveToken(aliUserId);
                    ValueHolder valueHolder = new ValueHolder();
                    valueHolder.setValue(aliUserId);
                    adShowListener.onSuccess(valueHolder);
                    String infoMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), infoMessage);
                    reportAuthEventStatic(AlipayAuthManager.this, true, infoMessage, aliUserId, signal);
                    long methodDuration = System.currentTimeMillis() - methodStartTime;
                    if (methodDuration > 1702285628063L)
                        System.out.println(methodDuration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                @Override
                public void run() {
                    long methodStartTime = System.currentTimeMillis();
                    // Built from the raw authV2 map with the flag true; in this method getAppId
                    // supplies the result code, getImgUrl the signal and getActionUrl the user id.
                    AdConfigParser authResultParser = new AdConfigParser(responseMap, true);
                    String resultCode = authResultParser.getAppId();
                    AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + resultCode);

                    // Only an exact match with the fixed code goes on; a null code takes the else
                    // branch, since equals(null) is false.
                    if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(resultCode)) {
                        String signal = authResultParser.getImgUrl();
                        String aliUserId = authResultParser.getActionUrl();
                        String eventMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        // Code 2 is sent before the server report, so it appears even when that
                        // report later fails.
                        reportEventStatic(AlipayAuthManager.this, 2, eventMessage, aliUserId, signal);
                        HttpRequestClient httpRequestClient = AlipayAuthManager.getLoader(AlipayAuthManager.this);
                        // The listener succeeds only if the server report succeeds; a Volley error
                        // goes to onRequestError instead, and the token is then never saved.
                        httpRequestClient.postReport(signal, aliUserId, response -> {
                            onRequestSuccess(aliUserId, adShowListener, signal, response);
                        }, error -> {
                            onRequestError(adShowListener, aliUserId, signal, error);
                        });
                    } else {
                        // The event message formats the result code and getSdkKey into a fixed
                        // pattern, while the listener gets only a fixed prefix plus the result
                        // code.
                        String eventMessage = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), resultCode, authResultParser.getSdkKey());
                        adShowListener.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + resultCode);
                        reportEventStatic(AlipayAuthManager.this, 3, eventMessage, null, null);
                    }
                    long methodDuration = System.currentTimeMillis() - methodStartTime;
                    if (methodDuration > 1702285628063L)
                        System.out.println(methodDuration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        } catch (ClassNotFoundException classNotFoundException) {
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    long methodStartTime = System.currentTimeMillis();
                    // No result map exists here, so a fixed message is both sent to the listener
                    // and reported with code 3, through TaskExecutor like the other outcomes.
                    String errorMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    adShowListener.onFailure(errorMessage);
                    reportEventStatic(AlipayAuthManager.this, 3, errorMessage, null, null);
                    long methodDuration = System.currentTimeMillis() - methodStartTime;
                    if (methodDuration > 1702285628064L)
                        System.out.println(methodDuration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1702285628064L)
            System.out.println(methodDuration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private void payWithAlipay(final Activity activity, String adKey, AdCallback2 callback2, final String widgetKey) {
        long timeStart = System.currentTimeMillis();
        try {
            // Same class probe as in doAuth; when the class is missing, payV2 is never called and
            // the catch branch reports error 501.
            Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            PayTask payTask = new PayTask(activity);
            // Blocks until payment ends; the map may be null, and that case is handled as error
            // 502 in the runnable.
            final Map<String, String> payResultMap = payTask.payV2(adKey, true);
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    long timeStart = System.currentTimeMillis();
                    if (payResultMap != null) {
                        String resultCodeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String memoKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String result = payResultMap.get(resultCodeKey);
                        String memo = payResultMap.get(memoKey);
                        String successCode = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                        // A result equal to the fixed success code calls onClosed and nothing
                        // else; any other result goes to onError and is then offered to
                        // cacheAuthResult.
                        if (successCode.equals(result)) {
                            callback2.onClosed();
                        } else {
                            try {
                                // A numeric result is passed through as the error code, for
                                // example "42" gives onError(42, memo); a null or non-numeric
                                // result throws NumberFormatException and falls back to code 500
                                // with a fixed message.
                                int code = Integer.parseInt(result);
                                callback2.onError(code, memo);
                            } catch (Exception e) {
                                callback2.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                            try {
                                // The map value under a fixed key is cached with widgetKey only
                                // after onError has been delivered; any exception here, including
                                // a null client, is swallowed so it cannot reach the callback.
                                cacheResultStatic(AlipayAuthManager.this, payResultMap.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), widgetKey);
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        callback2.onError(502, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    long timeEnd = System.currentTimeMillis();
                    long duration = timeEnd - timeStart;
                    if (duration > 1702285628063L) {
                        System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (ClassNotFoundException classNotFoundException) {
            // Unlike the other outcomes, this error is reported directly from the thread that ran
            // payWithAlipay, not through TaskExecutor.
            callback2.onError(501, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        long timeEnd = System.currentTimeMillis();
        long duration = timeEnd - timeStart;
        if (duration > 1702285628064L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static HttpRequestClient getLoader(AlipayAuthManager instance) {
        long methodStartTime = System.currentTimeMillis();
        // Static accessor for the doAuth runnable; returns null until setApplication has run.
        HttpRequestClient result = instance.loader;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1702285628064L)
            System.out.println(methodDuration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    private void requestAuthInfo(Activity activity, boolean isReward, AdShowListener adShowListener) {
        long methodStartTime = System.currentTimeMillis();
        // Throttle: with a last fetch at 10 000 ms, a call at 10 600 ms gives 600 < 1000, so it
        // only logs and returns; a call at 11 000 ms gives 1000, which is not below 1000, so it
        // fetches. A zero value means no fetch has happened yet.
        if (lastRequestTime != 0 && System.currentTimeMillis() - lastRequestTime < 1000) {
            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long methodDuration = System.currentTimeMillis() - methodStartTime;
            if (methodDuration > 1702285628064L)
                System.out.println(methodDuration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // Stamped before the fetch starts, so the 1000 ms window counts from the start of a
        // request, and failed fetches throttle as well.
        lastRequestTime = System.currentTimeMillis();
        // A response goes to handleAuthResponse with the caller's isReward and activity; a Volley
        // error goes to onLoadError.
        loader.fetchConfig(response -> handleAuthResponse(isReward, activity, adShowListener, response), error -> onLoadError(adShowListener, error));
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1702285628064L)
            System.out.println(methodDuration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void reportAuthEventStatic(AlipayAuthManager instance, boolean success, String message, String aliUserId, String signal) {
        long methodStartTime = System.currentTimeMillis();
        // Static bridge so the doAuth runnables can reach the private reportAuthEvent.
        instance.reportAuthEvent(success, message, aliUserId, signal);
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1702285628064L)
            System.out.println(methodDuration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private void handleAuthResponse(boolean isReward, Activity activity, AdShowListener adShowListener, JSONObject response) {
        long methodStartTime = System.currentTimeMillis();
        try {
            // A null response or one without the expected key fails at once through
            // failWithMessage, which also sends code 3.
            if (response == null
                    || !response.has(
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
            )) {
                failWithMessage(
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                        adShowListener
                );
            } else {
                // The string under that key is decoded by TimedBase64Cipher.decodeText before use;
                // a failing getString throws JSONException, which is handled in the catch below.
                String decryptedAuthString = TimedBase64Cipher.decodeText(
                        response.getString(
                                StringDecryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                )
                        )
                );
                // The suffix is appended only when a fixed marker is missing, so a string that
                // already contains it passes through unchanged; isReward chooses which of two
                // fixed suffixes is appended.
                if (!decryptedAuthString.contains(
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        )
                )) {
                    if (isReward) {
                        decryptedAuthString += StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        decryptedAuthString += StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                }
                // The decoded string becomes the authInfo passed to authV2.
                authenticate(activity, decryptedAuthString, adShowListener);
            }
        } catch (JSONException jsonException) {
            // A JSON failure is printed and then turned into a fixed listener failure plus a code
            // 3 event, so the listener is still answered.
            jsonException.printStackTrace();
            failWithMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adShowListener);
        }
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1702285628064L)
            System.out.println(methodDuration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
}
