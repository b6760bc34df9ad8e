package unnamed;

import android.content.Context;

public interface LoginApi {
    /**
     * 加载广告
     */
    void requestAd(Context context, ResultCallback request);

    /**
     * 展示广告
     */
    void showAd(Context context, ResultCallback request);
}
