/*
 * Declares two login requests, each taking an Android Context and a ResultCallback for the
 * outcome.
 */
package unnamed;

import android.content.Context;

public interface LoginApi {
    /**
     * 加载广告
     */
    void requestWeChatLogin(Context context, ResultCallback request);

    /**
     * 展示广告
     */
    void requestLogin(Context context, ResultCallback request);
}
