/*
 * Keeps one shared instance that sends requests through ApiRequest2 and saves two values in a
 * store from MmkvFactory: a token string and a SystemClock.elapsedRealtime timestamp. requestToken
 * posts fields and, on success, calls activateCode with the request url, saves that url under
 * TOKEN_KEY and reports success to the AuthCallback. refreshToken posts and, on success, saves the
 * current elapsedRealtime under TIME_KEY before reporting. Failures from either request go through
 * notifyFailure, which reports false with the server's code and message when the error is a
 * YGServerError. getRemainingTime turns the saved timestamp into the seconds left in a 60-second
 * window.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

/**
 * The only instance is reached through InstanceHolder; callers cannot construct one because the
 * constructor is private.
 */
public class TokenManager {
    
    // Constants
    private static final String TOKEN_KEY = StringDecryptor.decrypt(
        new byte[]{},
        new byte[]{}
    );
    
    /**
     * Key for the elapsedRealtime timestamp written by refreshToken and read by
     * getRemainingSeconds; TOKEN_KEY above names the saved token string.
     */
    private static final String TIME_KEY = StringDecryptor.decrypt(
        new byte[]{},
        new byte[]{}
    );
    
    /**
     * Failure path of requestToken; it only hands the error off to notifyFailure.
     */
    private void handlePostError(AuthService.AuthCallback callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        
        notifyFailure(error, callback);
        
        long duration = System.currentTimeMillis() - startTime;
        // The wall-clock time spent is printed only when it exceeds this fixed bound, and a
        // negative difference from the clock being set back never passes it. A guard of this kind
        // ends every method below except the constructor.
        if (duration > 1702285628412L) {
            System.out.println(duration + StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
            ));
        }
    }

    public static TokenManager getInstance() {
        long startTime = System.currentTimeMillis();
        
        // Delegates to the holder, so the instance is created on the first call rather than when
        // TokenManager itself loads.
        TokenManager result = InstanceHolder.getInstance();
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628412L) {
            System.out.println(duration + StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
            ));
        }
        
        return result;
    }
    
    /**
     * Success path of requestToken: asks the inner buy service to activate the given string, saves
     * the same string under TOKEN_KEY, then reports success with the payload passed through. The
     * save and the callback run right after activateCode is called and do not depend on either of
     * its callbacks.
     */
    private void cacheTokenAndNotify(
            String token,
            AuthService.AuthCallback callback,
            JSONObject payload) {
        long startTime = System.currentTimeMillis();
        
        AppBootstrap.getInnerBuyService().activateCode(
            token,
            new ResultCallback5() {
                @Override
                public void onSuccess(Object result) {
                    long innerStartTime = System.currentTimeMillis();
                    // The cast throws ClassCastException if the service delivers anything other
                    // than a String or null.
                    logElapsed((String) result);
                    long innerDuration = System.currentTimeMillis() - innerStartTime;
                    if (innerDuration > 1702285628411L) {
                        System.out.println(innerDuration + StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                        ));
                    }
                }

                public void logElapsed(String message) {
                    long innerStartTime = System.currentTimeMillis();
                    long innerDuration = System.currentTimeMillis() - innerStartTime;
                    if (innerDuration > 1702285628411L) {
                        System.out.println(innerDuration + StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                        ));
                    }
                }
            },
            new ErrorCallback() {
                @Override
                public void onError(ApiError e) {
                    // Activation failures are swallowed here, so the local save and the success
                    // callback below still happen.
                    long innerStartTime = System.currentTimeMillis();
                    // Ignore error, continue with local flow
                    long innerDuration = System.currentTimeMillis() - innerStartTime;
                    if (innerDuration > 1702285628411L) {
                        System.out.println(innerDuration + StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                        ));
                    }
                }
            }
        );
        
        // Store the token locally
        MmkvFactory.getStore(StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
        )).encode(TOKEN_KEY, token);
        
        // Invoke callback on success
        if (callback != null) {
            // A null callback skips the report, but the token has already been saved.
            callback.onResult(
                true,
                StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                ),
                StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                ),
                payload
            );
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628412L) {
            System.out.println(duration + StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
            ));
        }
    }
    
    private void notifyFailure(VolleyError error, AuthService.AuthCallback callback) {
        long startTime = System.currentTimeMillis();
        
        // Fallback code and message used whenever the error is not a YGServerError, including a
        // null error, since instanceof is false for null.
        String errorCode = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
        );
        String errorMsg = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
        );
        
        // Extract error details if it's a YGServerError
        if (error instanceof YGServerError) {
            YGServerError ygError = (YGServerError) error;
            // String.valueOf turns the server's error code into the text form the callback takes.
            errorCode = String.valueOf(ygError.getErrorCode());
            errorMsg = ygError.getMessage();
        }
        
        // Invoke callback with failure details
        if (callback != null) {
            // Failures always report false together with a fresh empty JSONObject, so the payload
            // is never null on this path.
            callback.onResult(
                false,
                errorCode,
                errorMsg,
                new JSONObject()
            );
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628412L) {
            System.out.println(duration + StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
            ));
        }
    }
    
    /**
     * Returns the whole seconds left, rounded up, in a window of limitSeconds that began at the
     * last successful refreshToken. With a limit of 60, a saved value of 100000 and a current
     * value of 125500, elapsed is 25500 ms; (60000 - 25500) / 1000 = 34.5, and ceil gives 35. With
     * elapsed at 70000 the result is -10, which is clamped to 0.
     */
    private long getRemainingSeconds(long limitSeconds) {
        long startTime = System.currentTimeMillis();
        
        // Zero or negative limits fall back to 60 seconds.
        if (limitSeconds <= 0) {
            limitSeconds = 60;
        }
        
        // Retrieve last update time
        long lastUpdate = MmkvFactory.getStore(StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
        )).decodeLong(TIME_KEY, 0L);
        
        // 0 is the default decodeLong returns when no timestamp was saved, so before any refresh
        // there is nothing to wait for.
        if (lastUpdate == 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1702285628412L) {
                System.out.println(duration + StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                ));
            }
            return 0L;
        }
        
        // Calculate elapsed time
        long current = SystemClock.elapsedRealtime();
        // Both values come from SystemClock.elapsedRealtime, which counts from boot; after a
        // reboot the saved value can be larger than the current clock, and the check below then
        // returns 0.
        long elapsed = current - lastUpdate;
        
        if (elapsed <= 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1702285628412L) {
                System.out.println(duration + StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                ));
            }
            return 0L;
        }
        
        // Calculate remaining time
        long remaining = (long) Math.ceil(
            ((limitSeconds * 1000.0) - elapsed) / 1000.0
        );
        
        // Math.ceil counts a partial second as a full one, and a negative result means the window
        // has already passed.
        if (remaining < 0) {
            remaining = 0L;
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628412L) {
            System.out.println(duration + StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
            ));
        }
        
        return remaining;
    }
    
    /**
     * Failure path of refreshToken; like handlePostError, it only delegates to notifyFailure.
     */
    private void handleGetError(AuthService.AuthCallback callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        
        notifyFailure(error, callback);
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628412L) {
            System.out.println(duration + StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
            ));
        }
    }
    
    // ----------- Public API ------------
    
    public String getStoredToken() {
        // Reads the token saved by cacheTokenAndNotify and falls back to an empty string when none
        // exists.
        long startTime = System.currentTimeMillis();
        
        String value = MmkvFactory.getStore(StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
        )).decodeString(TOKEN_KEY, "");
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628412L) {
            System.out.println(duration + StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
            ));
        }
        
        return value;
    }
    
    public void requestToken(
            String url,
            String data,
            AuthService.AuthCallback callback) {
        long startTime = System.currentTimeMillis();
        
        // A new ApiRequest2 is built for each call, bound to the application object from
        // AppBootstrap.
        ApiRequest2 request = new ApiRequest2(AppBootstrap.getApplication());
        // On success the request url, not the response, is passed on as the token to save, and the
        // response becomes the callback payload.
        request.postJsonFields(
            url,
            data,
            response -> cacheTokenAndNotify(url, callback, response),
            error -> handlePostError(callback, error)
        );
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628412L) {
            System.out.println(duration + StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
            ));
        }
    }
    
    public boolean hasStoredToken() {
        long startTime = System.currentTimeMillis();
        
        // TextUtils.isEmpty is true for both null and the empty default, so this stays false until
        // a token has been saved.
        boolean result = !TextUtils.isEmpty(getStoredToken());
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628412L) {
            System.out.println(duration + StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
            ));
        }
        
        return result;
    }
    
    public void refreshToken(String endpoint, AuthService.AuthCallback callback) {
        long startTime = System.currentTimeMillis();
        
        ApiRequest2 request = new ApiRequest2(AppBootstrap.getApplication());
        // On success the current elapsedRealtime is saved before the callback runs, so a callback
        // that calls getRemainingTime already sees the new window.
        request.postJson(
            endpoint,
            response -> {
                long innerStartTime = System.currentTimeMillis();
                
                // Store current time as last update
                MmkvFactory.getStore(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                )).encode(TIME_KEY, SystemClock.elapsedRealtime());
                
                // Invoke callback
                if (callback != null) {
                    callback.onResult(
                        true,
                        StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                        ),
                        StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                        ),
                        response
                    );
                }
                
                long innerDuration = System.currentTimeMillis() - innerStartTime;
                if (innerDuration > 1702285628412L) {
                    System.out.println(innerDuration + StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                    ));
                }
            },
            error -> handleGetError(callback, error)
        );
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628412L) {
            System.out.println(duration + StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
            ));
        }
    }
    
    public long getRemainingTime() {
        long startTime = System.currentTimeMillis();
        
        // Uses a fixed 60-second window: right after a refresh this reports 60, and the value
        // falls to 0 a minute later.
        long result = getRemainingSeconds(60);
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628412L) {
            System.out.println(duration + StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
            ));
        }
        
        return result;
    }
    
    // ------------ Singleton -------------
    
    private TokenManager() {
        // Private constructor for singleton pattern
    }
    
    /**
     * Holder idiom: the JVM runs this class's static initializer once, on the first use of
     * InstanceHolder, so every caller receives the same TokenManager.
     */
    public static final class InstanceHolder {
        private static final TokenManager INSTANCE = new TokenManager();
        
        private InstanceHolder() {}
        
        public static TokenManager getInstance() {
            long startTime = System.currentTimeMillis();
            
            TokenManager instance = INSTANCE;
            
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1702285628412L) {
                System.out.println(duration + StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
                ));
            }
            
            return instance;
        }
    }
}
