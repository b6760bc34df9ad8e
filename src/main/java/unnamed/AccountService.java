/*
 * Declares the account operations the app relies on: login and logout, session and token state,
 * JSON requests to a route whose results come back through Volley success and error listeners,
 * reading, fetching and updating user info, and refresh-time bookkeeping. It extends
 * ApplicationHolder2, so implementations must also meet that contract.
 */
package unnamed;

import com.android.volley.Response;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

public interface AccountService extends ApplicationHolder2 {
    void logout();

    boolean isLoggedIn();

    /**
     * 触发一次登录
     *
     * @param username 用户名
     * @param password 密码
     */
    void login(String username, String password,String deviceId,String tenantId);

    /**
     * 发起一次请求
     *
     * @param route   请求路径
     * @param success 成功回调
     * @param error   失败回调
     */
    void requestJson(String route,
                     Response.Listener<JSONObject> success,
                     Response.ErrorListener error);


    void postJson(String route,
                  Response.Listener<JSONObject> success,
                  Response.ErrorListener error);

    long getServerTime();

    /**
     * 更新userinfo
     */
    void updateUserInfo(Profile profile,
                        Response.Listener<UserInfo> success,
                        Response.ErrorListener error);

    UserInfo getUserInfo();

    /**
     * Unlike getUserInfo, which returns a value directly, this reports its result or failure
     * asynchronously through the two Volley listeners.
     */
    void fetchUserInfo(Response.Listener<UserInfo> success, Response.ErrorListener error);

    void saveToken(String token);

    boolean isSessionValid();

    void setLastRefreshTime(long refreshTime);

    long getLastRefreshTime();

    void reportEvent(SessionListener event);
}
