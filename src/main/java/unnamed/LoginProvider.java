/*
 * Requests a WeChat login of the given type; the callback may be null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/** Framework WeChat login ({@link LoginManager}). */
public interface LoginProvider {
    void loginWithWeChat(String type, Context context, @Nullable LoginCallback loginCallback);
}
