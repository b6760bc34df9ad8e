/*
 * Provides a ServiceProvider whose initialize ignores its context, app id and extra parameters;
 * its body only measures its own elapsed time around no work.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class AnalyticsEventLogger extends ServiceProvider {
    @Override
    public void initialize(Context context,String appId, JSONObject extraParams) {
        long methodStartTime = System.currentTimeMillis();
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1702285628661L) {
            System.out.println(methodElapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } // 计时用
    }
}
