package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/** Waits for the SDK user account ({@link UserInfoManager#addUserInfoListener}). */
public interface SessionListener {
    void onUserInfo(UserInfo userInfo);

    void onError(String message);
}
