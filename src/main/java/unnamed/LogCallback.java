package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 日志回调接口
 */
public interface LogCallback {

    /**
     * 接收日志回调
     *
     * @param level     日志等级
     * @param tag       日志标签
     * @param message   日志内容
     */
    void onLog(int level, @Nullable String tag, @NonNull String message);
}
