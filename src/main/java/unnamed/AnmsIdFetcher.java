/*
 * Requests an OpenAnmsID from the Main SDK and hands the outcome to a Callback2, racing the
 * request against a timeout. fetchOpenAnmsId arms a 3000 ms timeout on the main looper,
 * initializes and configures Main, then after 200 ms asks for the ID from a background task. The
 * listener cancels the timeout before judging the ID, while the timeout reports an error and drops
 * the callback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

/**
 * OpenAnmsID 获取工作者
 */
public class AnmsIdFetcher {
    public static final int DELAY_MS = 500;
    public static final int FAILURE_CODE = -1;

    private static final long TIMEOUT_MS = 3000;
    public static final int POST_DELAY_MS = 200;

    private Handler handler;
    private Runnable timeoutTask;
    private Callback2 callback;

    /**
     * @param callback 回调
     */
    public AnmsIdFetcher(Callback2 callback) {
        this.callback = callback;
    }

    public void fetchOpenAnmsId(final Context context, String appKey) {
        // Because the handler uses the main looper, onTimeout runs on the main thread. Each call
        // overwrites the handler and timeout fields left by an earlier call.
        handler = new Handler(Looper.getMainLooper());
        timeoutTask = () -> onTimeout();
        handler.postDelayed(timeoutTask, TIMEOUT_MS);

        Main.init(context, appKey);

        Main.setConfig(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        TaskExecutor.postToBackgroundDelayed(new Runnable() {
            @Override
            public void run() {
                //获取OpenAnmsID
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String anmsId) {
                        // 移除超时任务
                        if (handler != null) {
                            // Cancelling the timeout here stops onTimeout from also reporting, so
                            // a reply that arrives within 3000 ms produces one callback.
                            handler.removeCallbacks(timeoutTask);
                            timeoutTask = null;
                            handler = null;
                        }

                        // An empty ID, or one equal to any of three rejected values, counts as a
                        // failure.
                        if (TextUtils.isEmpty(anmsId) || StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}).equals(anmsId)
                                || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(anmsId)
                                || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(anmsId)
                        ) {
                            AppLogger.error(null, StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}) + anmsId);
                            if (callback != null) {
                                callback.onError(FAILURE_CODE);
                            }
                        } else {
                            AppLogger.error(null, StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}) + anmsId);
                            if (callback != null) {
                                callback.onSuccess(anmsId);
                            }
                        }
                    }
                });
            }
        }, POST_DELAY_MS);
    }

    // 当超时发生时，将执行此方法
    private void onTimeout() {
        // The callback is null once a timeout has already fired, so a second timeout reports
        // nothing.
        if (callback == null) {
            return;
        }
        // DELAY_MS (500) is passed here rather than FAILURE_CODE (-1), so callers can tell a
        // timeout from a rejected ID.
        callback.onError(DELAY_MS);
        AppLogger.error(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // After a timeout, an ID that arrives later is still logged but reaches no callback.
        callback = null;
    }

    /**
     * 回调接口，用于处理获取 ID 的成功或失败
     */
    public interface Callback2 {
        void onSuccess(@NonNull String oaid);

        void onError(int error);
    }
}
