/*
 * Supplies the app version code, app key and platform type, and checks permission asynchronously
 * through a Boolean callback.
 */
package unnamed;

import android.content.Context;

public interface AppConfigProvider2 extends ApplicationHolder2 {
    // App Methods
    int getAppVersionCode(Context ctx);
    String getAppKey();
    int getPlatformType(Context ctx);
    void checkPermissionAsync(Context activity, LoadCallback<Boolean> callback);
}
