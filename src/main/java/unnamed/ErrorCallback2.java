/*
 * Reports a result as an integer code, optional data text and required origin text.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 携带编码与两段文本的回调接口.
 */
public interface ErrorCallback2 {
    void onResult(int code, @Nullable String data, @NonNull String origin);
}
