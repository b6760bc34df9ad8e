package unnamed;

import android.content.Context;

public interface AdLoader2 {
    /**
     * @param context 上下文
     */
    void init(Context context);

    /**
     * @param callback 结果回调
     */
    void checkAvailability(ResultCallback5<Boolean> callback);
}
