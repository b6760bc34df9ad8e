/*
 * Each method fetches the TokenManager singleton and hands the call on unchanged. The service
 * keeps no state of its own, so all callers share one stored token and its remaining time.
 */
package unnamed;

/** {@link AuthService} over {@link TokenManager}. */
public class AuthServiceImpl extends ApplicationHolder implements AuthService {

    @Override
    public void requestToken(String url, String data, AuthCallback callback) {
        TokenManager.getInstance().requestToken(url, data, callback);
    }

    @Override
    public void refreshToken(String endpoint, AuthCallback callback) {
        TokenManager.getInstance().refreshToken(endpoint, callback);
    }

    @Override
    public long getRemainingTime() {
        return TokenManager.getInstance().getRemainingTime();
    }

    @Override
    public String getStoredToken() {
        return TokenManager.getInstance().getStoredToken();
    }

    @Override
    public boolean hasStoredToken() {
        return TokenManager.getInstance().hasStoredToken();
    }
}
