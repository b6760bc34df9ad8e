/*
 * Each method reads the wall clock, makes exactly one delegate call, subtracts the start time, and
 * prints the elapsed milliseconds plus a decrypted suffix when the result exceeds a constant.
 * delegate exists only after setApplication, so that method must run before the others. The public
 * method names do not always match the delegate calls behind them; the per-method comments give
 * each mapping.
 */
package unnamed;

import com.android.volley.Response;

import android.app.Application;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

/**
 * Forwards account calls to {@link UserInfoManager}, printing the elapsed time
 * of any call that runs over a fixed threshold.
 */
public class TimedUserService extends ApplicationHolder implements AccountService {

    /**
     * Assigned only in setApplication; every other method dereferences it, so calling one of them
     * first throws NullPointerException.
     */
    private UserInfoManager delegate;

    @Override
    public void saveToken(String ticket) {
        // Start timestamp for the pattern every method repeats: read the clock, call the delegate,
        // subtract, then print if the result is over the constant.
        long t = System.currentTimeMillis();
        // saveToken forwards the ticket to delegate.bindAliAccount.
        delegate.bindAliAccount(ticket);
        long e = System.currentTimeMillis() - t;
        // With a start of 1000 and an end of 1040, e is 40. Printing happens only when e exceeds
        // the constant, and a backward wall-clock step can make e negative.
        if (e > 1702285628375L) {
            System.out.println(e
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void fetchUserInfo(final Response.Listener<UserInfo> listener, final Response.ErrorListener errorListener) {
        long t = System.currentTimeMillis();
        // The timing covers only the time until getUserInfoAsync returns; listeners invoked later
        // fall outside the measured interval.
        delegate.getUserInfoAsync(listener, errorListener);
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628375L) {
            System.out.println(e
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public UserInfo getUserInfo() {
        long t = System.currentTimeMillis();
        // The result is held in a local so the elapsed check can run before the value is returned
        // unchanged.
        UserInfo userInfo = delegate.getUserInfo();
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628375L) {
            System.out.println(e
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return userInfo;
    }

    @Override
    public boolean isLoggedIn() {
        long t = System.currentTimeMillis();
        // isLoggedIn reports delegate.isWeixinBound().
        boolean weixinBound = delegate.isWeixinBound();
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628375L) {
            System.out.println(e
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return weixinBound;
    }

    @Override
    public void reportEvent(SessionListener event) {
        long t = System.currentTimeMillis();
        // reportEvent registers the given SessionListener through delegate.addUserInfoListener.
        delegate.addUserInfoListener(event);
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628375L) {
            System.out.println(e
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public long getLastRefreshTime() {
        long t = System.currentTimeMillis();
        // Reads the delegate's stored refresh time, which setLastRefreshTime writes through
        // setRefreshTime.
        long refreshTime = delegate.getLastRefreshTime();
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628375L) {
            System.out.println(e
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return refreshTime;
    }

    @Override
    public void postJson(String method, final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) {
        long t = System.currentTimeMillis();
        // postJson goes through requestWithToken, while requestJson below uses requestWithParam.
        delegate.requestWithToken(method, successListener, errorListener);
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628375L) {
            System.out.println(e
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void logout() {
        long t = System.currentTimeMillis();
        // logout forwards only to delegate.refreshIfCached.
        delegate.refreshIfCached();
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628375L) {
            System.out.println(e
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setApplication(Application application) {
        long t = System.currentTimeMillis();
        // The superclass records the application before the delegate is built from it, and each
        // call replaces delegate with a new UserInfoManager. The measured time covers both steps.
        super.setApplication(application);
        delegate = new UserInfoManager(application);
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628375L) {
            System.out.println(e
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestJson(String method, final Response.Listener<JSONObject> successListener,
                            final Response.ErrorListener errorListener) {
        long t = System.currentTimeMillis();
        delegate.requestWithParam(method, successListener, errorListener);
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628375L) {
            System.out.println(e
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void login(String wxOpenId, String wxCode, String iv, String encryptedData) {
        long t = System.currentTimeMillis();
        // All four credential strings pass unchanged to loginWithCredentials.
        delegate.loginWithCredentials(wxOpenId, wxCode, iv, encryptedData);
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628375L) {
            System.out.println(e
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setLastRefreshTime(long refreshTime) {
        long t = System.currentTimeMillis();
        delegate.setRefreshTime(refreshTime);
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628375L) {
            System.out.println(e
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSessionValid() {
        long t = System.currentTimeMillis();
        // isSessionValid reports delegate.isAliBound().
        boolean aliBound = delegate.isAliBound();
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628375L) {
            System.out.println(e
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return aliBound;
    }

    @Override
    public void updateUserInfo(Profile updatedInfo, Response.Listener<UserInfo> successListener, Response.ErrorListener errorListener) {
        long t = System.currentTimeMillis();
        // updateUserInfo calls delegate.login with the Profile and both listeners.
        delegate.login(updatedInfo, successListener, errorListener);
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628375L) {
            System.out.println(e
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public long getServerTime() {
        long t = System.currentTimeMillis();
        // getServerTime returns delegate.getCtime().
        long ctime = delegate.getCtime();
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628375L) {
            System.out.println(e
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return ctime;
    }

}
