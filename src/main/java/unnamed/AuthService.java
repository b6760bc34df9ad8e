package unnamed;

import org.json.JSONObject;

/** The SDK's token service (registered by {@link ClassPairRegistrar}); {@link AuthServiceImpl} hands on to {@link TokenManager}. */
public interface AuthService extends ApplicationHolder2 {

    void requestToken(String url, String data, AuthCallback callback);

    void refreshToken(String endpoint, AuthCallback callback);

    long getRemainingTime();

    String getStoredToken();

    boolean hasStoredToken();

    interface AuthCallback {
        void onResult(boolean success, String code, String message, JSONObject data);
    }
}
