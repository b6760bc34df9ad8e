/*
 * Loads one required ad unit and one optional ad unit into the same container, and reports one
 * load outcome, timeout or total failure through AdCallback. load() builds the internal AdListener
 * and routes both units' load events into it. startLoading() posts two timers on mainHandler: an
 * early show check and an overall request timeout. The state flags and the lock decide which of
 * the success path and the timeout path reaches the callback first. show() picks the loaded ad
 * with the higher price, displays it, and may start an expiry timer on a separate handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 双广告管理器 - 处理广告加载策略
 *
 * 核心职责:
 * 1. 双时钟管理：广告请求超时/展示降级独立计时
 * 2. 同时加载上层与下层两个广告单元
 * 3. 双广告价格对比：当上下层都加载成功时，选择价格高的广告展示
 * 4. 线程安全：使用 AtomicBoolean、synchronized 保证多线程安全
 */
public class DualAdManager {

    /**
     * Built once per instance from StringDecoder and exposed as a public field; nothing else in
     * this class reads it.
     */
    public final String logTag = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    // ==================== 配置缓存 ====================
    private int cachedTimeoutSeconds = -1;

    // ==================== 双计时器状态 ====================
    /**
     * 已经过的秒数（-1 表示未开始计时）
     * 使用 AtomicInteger 保证原子操作
     */
    private final AtomicInteger elapsedSeconds = new AtomicInteger(-1);

    /**
     * 是否已超时
     * 使用 AtomicBoolean 保证原子操作
     */
    private final AtomicBoolean timedOut = new AtomicBoolean(false);

    /**
     * 广告是否已加载成功
     * 使用 AtomicBoolean 保证原子操作
     */
    private final AtomicBoolean firstAdLoaded = new AtomicBoolean(false);

    /**
     * 是否处于双广告模式（下层广告加载成功）
     */
    private final AtomicBoolean dualMode = new AtomicBoolean(false);

    /**
     * Set by the matching unit's onLoadFailed just before listener.onAdFailed runs, so that
     * handler already sees the new flag when it checks whether both units have failed.
     */
    private final AtomicBoolean firstFailed = new AtomicBoolean(false);
    private final AtomicBoolean secondFailed = new AtomicBoolean(false);

    // ==================== 回调管理 ====================
    /**
     * 广告回调
     */
    private AdCallback callback;

    /**
     * 是否已触发超时
     * 使用 AtomicBoolean 保证原子操作
     */
    private final AtomicBoolean timeoutFired = new AtomicBoolean(false);

    /**
     * 加载结果与超时处理共用的锁
     */
    private final Object lock = new Object();

    /**
     * True when load() received a non-empty second unit id; onAdFailed uses it to choose between
     * the one-unit and two-unit failure rules.
     */
    private final AtomicBoolean hasSecondAd = new AtomicBoolean(false);

    // ==================== Handler ====================
    /**
     * 主线程 Handler
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 定时器 Handler
     */
    private final Handler timerHandler = new Handler(Looper.getMainLooper());

    // ==================== 广告实例 ====================
    /**
     * 第一广告
     */
    private AdInstance firstAd;

    /**
     * 第二广告
     */
    private AdInstance secondAd;

    /**
     * 当前选中的广告
     */
    private AdInstance selectedAd;

    /**
     * 广告监听器
     */
    private AdListener listener;


    /**
     * 开始加载广告 - 同时启动两个独立计时器
     *
     */
    public void startLoading() {
        // Removing every pending task on mainHandler makes a repeated call restart both timers
        // instead of stacking them; timerHandler's expiry task is a separate handler and is not
        // touched.
        cancelTimeouts();
        StringDecoder.decrypt(new byte[]{}, new byte[]{});

        // Read as milliseconds; the overall timeout below is posted with this value even when it
        // is zero or negative, in which case it runs as soon as the main looper gets to it.
        int adRequestTimeout = RemoteConfig.getInstance().getIntervalMillis(); // 拉取广告上限
        // Already capped at the request interval by computeTimeoutMillis, so the early check never
        // falls later than the overall timeout.
        int adShowTimeout = computeTimeoutMillis();     // 展示广告上限

        // 展示上限到达前稍早检查是否可以展示
        if (adShowTimeout > 0) {
            // The early check runs 10 ms before the show limit; for example, a limit of 3000 is
            // posted at 2990 ms. For limits from 1 to 9 the delay is negative, which the Handler
            // treats as run-now.
            mainHandler.postDelayed(() -> onEarlyTimer(adShowTimeout), adShowTimeout - 10);
        }

        // 请求广告的总超时
        mainHandler.postDelayed(() -> onTimeout(adRequestTimeout), adRequestTimeout);
    }

    /**
     * Converts the configured timeout seconds to milliseconds and caps it at the request interval.
     * For example, 5 s with a 3000 ms interval gives 3000, and 5 s with 8000 ms gives 5000. The
     * result is the smaller of the two values.
     */
    private int computeTimeoutMillis() {
        int timeout = getTimeoutSeconds() * 1000;
        int adRequestTimeout = RemoteConfig.getInstance().getIntervalMillis();

        // On equality both branches give the same value, so this is just min(timeout, interval).
        if (timeout >= adRequestTimeout) {
            return Math.min(timeout, adRequestTimeout);
        }
        return timeout;
    }

    /**
     * 请求广告总超时
     * 尚未回调加载成功时，标记超时并通知回调
     */
    private void onTimeout(int adRequestTimeout) {
        // Integer division truncates, so an interval of 3500 ms records 3 seconds. Once this is
        // set, a second ad that succeeds later passes the elapsed-time check in its onLoadSuccess.
        elapsedSeconds.set(adRequestTimeout / 1000);

        String message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + this.elapsedSeconds.get() + StringDecoder.decrypt(new byte[]{}, new byte[]{});
        // Shares the lock with listener.onAdLoaded, so only one of "loaded" and "timed out" can
        // reach the callback. timedOut is set only after onAdLoaded has been delivered.
        // timeoutFired then blocks any later load delivery.
        synchronized (lock) {
            if (!timedOut.get()) {
                timeoutFired.set(true);
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onAdTimeout();
                }
            }
        }
    }

    /**
     * 展示广告时钟
     * 双广告模式下到达时直接通知加载成功
     */
    private void onEarlyTimer(int adShowTimeout) {
        // Recording the elapsed show time lets a second ad that succeeds after this point notify
        // right away from its onLoadSuccess instead of waiting for a timer that has already run.
        elapsedSeconds.set(adShowTimeout / 1000);

        String timeInfo = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adShowTimeout + StringDecoder.decrypt(new byte[]{}, new byte[]{});

        // The early check only delivers success when the second unit has loaded. When only the
        // first unit loaded, its onLoadSuccess has already notified on its own.
        if (dualMode.get()) {
            listener.onAdLoaded();
        }

    }

    /**
     * 加载上层广告
     */
    private void loadFirstAd(Context context, String unitId, ViewGroup container, @NonNull final AdListener listener) {

        // Both units use the same builder setup, with the same container, auto-show and placement
        // value; only the unit id differs.
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.setContext(context);
        builder.setUnitId(unitId);
        builder.setContainer(container);
        builder.setAutoShow(true);
        builder.setPlacement(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        // 加载上层广告
        firstAd = ComponentManager.Companion.getInstance().getAdComponent().createAd(builder, new AdLoadListener3() {

            /**
             * 上层广告是否已就绪
             */
            private boolean isFirstAdReady() {
                // Guards against a destroyed or not-yet-assigned ad before asking the ad component
                // whether the unit is ready; after release() nulls firstAd this returns false.
                return firstAd != null && firstAd.getAdData() != null && ComponentManager.Companion.getInstance().getAdComponent().isAdReady(firstAd.getAdData().getUnitId());
            }

            @Override
            public void onLoadStateChanged() {
                // Any state, playing, display, error or failure event from the first unit removes
                // all tasks on timerHandler, which cancels a pending expiry started by show().
                // Events from the second unit never do this.
                timerHandler.removeCallbacksAndMessages(null);
                listener.onAdStateChanged(isFirstAdReady());
            }

            @Override
            public void onLoadPlaying() {
                timerHandler.removeCallbacksAndMessages(null);
                listener.onAdPlayingChanged(isFirstAdReady());
            }

            @Override
            public void onLoadError(AdError3 error) {
                // An error is reported to the callback as a close through listener.onAdDismissed,
                // not as a load failure, so it does not set firstFailed or count toward
                // onAllAdsFailed.
                super.onLoadError(error);
                timerHandler.removeCallbacksAndMessages(null);
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + error.getMessage() + StringDecoder.decrypt(new byte[]{}, new byte[]{});

                listener.onAdDismissed();
            }

            @Override
            public void onLoadClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onLoadSuccess() {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                // The flag must be set before notifying, because show() relies on it to select the
                // first unit and onAdFailed relies on it to treat a later failure of the other
                // unit as a single-unit success.
                firstAdLoaded.set(true);
                listener.onAdLoaded();
            }

            @Override
            public void onLoadImpression() {
                super.onLoadImpression();
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                // An impression is forwarded as onAdRewarded, which the internal listener turns
                // into callback.onAdShown.
                listener.onAdRewarded();
            }

            @Override
            public void onLoadDisplayChanged() {
                timerHandler.removeCallbacksAndMessages(null);
                listener.onAdDisplayChanged(isFirstAdReady());
            }

            @Override
            public void onLoadFailed(String errorMessage) {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + errorMessage;
                timerHandler.removeCallbacksAndMessages(null);
                // Set before onAdFailed so that its both-failed or single-failed check sees this
                // unit's failure.
                firstFailed.set(true);

                listener.onAdFailed(errorMessage);
            }
        });

        String message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decrypt(new byte[]{}, new byte[]{});

        // Runs after createAd has returned and been assigned, so isFirstAdReady can see firstAd if
        // events arrive later.
        prepareAd(firstAd);
    }

    /**
     * 加载下层广告
     */
    private void loadSecondAd(Context context, String unitId, ViewGroup container, final AdListener listener) {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.setContext(context);
        builder.setUnitId(unitId);
        builder.setContainer(container);
        builder.setAutoShow(true);
        builder.setPlacement(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // 加载下层广告
        secondAd = ComponentManager.Companion.getInstance().getAdComponent().createAd(builder, new AdLoadListener3() {

            /**
             * 下层广告是否已就绪
             */
            private boolean isSecondAdReady() {
                // Same readiness rule as the first unit, applied to secondAd.
                return secondAd != null && secondAd.getAdData() != null && ComponentManager.Companion.getInstance().getAdComponent().isAdReady(secondAd.getAdData().getUnitId());
            }

            @Override
            public void onLoadStateChanged() {
                listener.onAdStateChanged(isSecondAdReady());
            }

            @Override
            public void onLoadPlaying() {
                listener.onAdPlayingChanged(isSecondAdReady());
            }

            @Override
            public void onLoadClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onLoadSuccess() {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                // A second-unit success never notifies on its own before the show limit. It only
                // marks dual mode, and then either this check or the early timer delivers the
                // load.
                dualMode.set(true);

                // elapsedSeconds starts at -1, so before any timer has run the left side is -1000
                // and the check fails. After the early timer, a 3000 ms limit records 3, and 3000
                // >= 3000 passes. For a limit that is not a whole number of seconds, such as 2500,
                // truncation gives 2000, which stays below 2500.
                if (elapsedSeconds.get() * 1000 >= computeTimeoutMillis()) {
                    listener.onAdLoaded();
                }

            }

            @Override
            public void onLoadImpression() {
                super.onLoadImpression();
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                listener.onAdRewarded();
            }

            @Override
            public void onLoadDisplayChanged() {
                listener.onAdDisplayChanged(isSecondAdReady());
            }

            @Override
            public void onLoadFailed(String errorMessage) {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + errorMessage;
                // This unit's failure also feeds onAdFailed, where it counts only when hasSecondAd
                // is true.
                secondFailed.set(true);
                listener.onAdFailed(errorMessage);
            }
        });
        String message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + unitId;
        prepareAd(secondAd);
    }

    /**
     * Calls load() and then preload() on the instance in that order; a null instance would throw
     * here.
     */
    private void prepareAd(AdInstance adInstance) {
        adInstance.load();
        adInstance.preload();
    }

    /**
     * Destroys and clears both units. It does not reset the flags or cancel timers, so callers
     * that reuse the manager still need cancelTimeouts.
     */
    public void release() {
        if (firstAd != null) {
            firstAd.destroy();
            firstAd = null;
        }
        if (secondAd != null) {
            secondAd.destroy();
            secondAd = null;
        }
    }

    /**
     * 加载广告
     */
    public void load(@NonNull Context context, @NonNull String unit1, @Nullable String unit2, @NonNull ViewGroup container) {
        // Assigned before either unit is created, because the unit load listeners and onEarlyTimer
        // call it. Calling load() again replaces it for the next units only.
        listener = new AdListener() {

            public boolean clicked = false;

            // State, playing and display changes all end up in the same callback.onAdMuteChanged,
            // with the readiness value passed through as is.
            private void notifyMuteChanged(boolean isPlaying) {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                StringDecoder.decrypt(new byte[]{}, new byte[]{});

                if (callback != null) {
                    callback.onAdMuteChanged(isPlaying);
                }
            }

            @Override
            public void onAdStateChanged(boolean isPlaying) {
                notifyMuteChanged(isPlaying);
            }

            @Override
            public void onAdDismissed() {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onAdClosed();
                }
            }

            @Override
            public void onAdRewarded() {
                if (callback != null) {
                    callback.onAdShown();
                }
            }

            @Override
            public void onAdPlayingChanged(boolean isPlaying) {
                notifyMuteChanged(isPlaying);
            }

            @Override
            public void onAdDisplayChanged(boolean isPlaying) {
                notifyMuteChanged(isPlaying);
            }

            @Override
            public void onAdClicked() {
                clicked = true;
            }

            @Override
            public void onAdFailed(String errorMessage) {
                // With two units, a failure ends loading only when both have failed, or when the
                // other unit has already loaded. In that second case the load is reported as a
                // success.
                if (hasSecondAd.get()){
                    if (firstFailed.get() && secondFailed.get()) {
                        StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        String message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + errorMessage;
                        cancelTimeouts();
                        // 两端都失败
                        if (callback != null) {
                            callback.onAllAdsFailed();
                        }
                    } else if (firstAdLoaded.get() || dualMode.get()) {
                        // Clearing the timers first keeps a pending early check or request timeout
                        // from running after the single-unit success is delivered.
                        cancelTimeouts();
                        // 单端成功
                        onAdLoaded();
                    }
                } else {
                    // With one unit, its own failure is final, so the timers are cleared and total
                    // failure is reported at once.
                    if (firstFailed.get()) {
                        StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        String message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + errorMessage;
                        cancelTimeouts();
                        // 唯一的广告失败
                        if (callback != null) {
                            callback.onAllAdsFailed();
                        }
                    }
                }


            }

            @Override
            public void onAdLoaded() {
                // Every success path (first unit success, dual-mode early timer, late second unit,
                // single-unit fallback) ends here, so the lock and flags ensure the callback's
                // onAdLoaded is delivered at most once.
                synchronized (lock) {
                    // 已超时则不再回调
                    if (!timeoutFired.get()) {
                        // Cancels the remaining early check and request timeout on mainHandler, so
                        // onTimeout cannot run after this success.
                        cancelTimeouts();

                        // timedOut doubles as the "already delivered" marker. Once it is set,
                        // later success paths skip the callback and onTimeout also stops
                        // notifying.
                        if (callback != null && !timedOut.get()) {
                            StringDecoder.decrypt(new byte[]{}, new byte[]{});
                            StringDecoder.decrypt(new byte[]{}, new byte[]{});
                            callback.onAdLoaded();
                            // This flag is only set when a callback is present; without one, later
                            // success paths can still reach this block.
                            timedOut.set(true);
                        }
                    }
                }
            }
        };


        // TextUtils.isEmpty is true for both null and "", so either value leaves the manager in
        // single-unit mode.
        if (!TextUtils.isEmpty(unit2)) {
            hasSecondAd.set(true);
        }
        // hasSecondAd must already be set here, because a fast failure of the first unit reads it
        // to decide whether to wait for the second.
        loadFirstAd(context, unit1, container, listener);
        if (hasSecondAd.get()) {
            loadSecondAd(context, unit2, container, listener);
        }
    }

    /**
     * 取消所有超时任务
     */
    public void cancelTimeouts() {
        // A null token removes every pending runnable and message on mainHandler, which covers
        // both the early check and the request timeout.
        mainHandler.removeCallbacksAndMessages(null);
    }


    /**
     * 展示广告
     */
    public void show(Activity activity) {
        // Cleared first so that getSelectedAd reports null whenever neither unit is loaded.
        selectedAd = null;

        // 上层广告加载成功则先选中
        if (firstAdLoaded.get()) {
            // Starts from the first unit, so it wins ties in the price comparison below.
            selectedAd = firstAd;
        }
        // 都加载成功，取价格较高
        if (dualMode.get()) {
            // Dual mode with no first-unit load falls back to the second unit directly, without
            // comparing prices.
            if (selectedAd == null) {
                selectedAd = secondAd;
                String message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + computeTimeoutMillis() + StringDecoder.decrypt(new byte[]{}, new byte[]{});
            } else {
                // For example, 1.2 for the first and 1.5 for the second selects the second; equal
                // prices keep the first, because the comparison is strict.
                double price1 = selectedAd.getAdData().getPrice();
                double price2 = secondAd.getAdData().getPrice();
                String message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + price1 + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + price2;
                if (price2 > price1) {
                    selectedAd = secondAd;
                    StringDecoder.decrypt(new byte[]{}, new byte[]{});
                }
            }


        }

        // With nothing to show, any leftover expiry task is cleared so it cannot expire an older
        // selection.
        if (selectedAd == null) {
            // 无加载的广告，取消降级广告计时器
            timerHandler.removeCallbacksAndMessages(null);
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            return;
        }

        // prepareShow is called on the chosen instance immediately before show(activity), in that
        // order.
        selectedAd.prepareShow();
        selectedAd.show(activity);

        // Falls back to an empty network name when the instance reports no network info.
        String adNetwork = selectedAd.getNetworkInfo() != null
                ? selectedAd.getNetworkInfo().getNetworkName()
                : "";

        String message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adNetwork;

        // The value is in seconds, and -1 means no expiry. For example, 5 posts onSecondaryTimeout
        // after 5000 ms; the long cast keeps large values from overflowing int.
        int secondaryTimeout = RemoteConfig.getInstance().getCachedInterval();
        if (secondaryTimeout != -1) {
            // 先取消之前的所有降级任务
            timerHandler.removeCallbacksAndMessages(null);
            // 启动新的降级任务
            timerHandler.postDelayed(
                    () -> onSecondaryTimeout(secondaryTimeout),
                    (long) secondaryTimeout * 1000
            );
        } else {
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 广告降级超时处理
     * 使当前选中的广告失效
     */
    private void onSecondaryTimeout(int delaySeconds) {


        String message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + delaySeconds + StringDecoder.decrypt(new byte[]{}, new byte[]{});

        // Expires whichever ad is selected when the task runs; the first unit's later events
        // cancel this task before it runs.
        if (selectedAd != null) {
            selectedAd.expire();
        }

    }


    /**
     * Receives the outcome of one load: onAdLoaded or onAdTimeout, whichever wins the lock, and
     * onAllAdsFailed when no unit can load, plus display, mute and close events relayed from the
     * units.
     */
    public interface AdCallback {


        /**
         * 广告M实际展示的时候
         */
        void onAdShown();

        /**
         * 广告M状态改变
         */
        void onAdMuteChanged(boolean mute);

        /**
         * 广告加载成功且未超时
         */
        void onAdLoaded();

        /**
         * 广告加载超时
         */
        void onAdTimeout();


        /**
         * 广告展示关闭
         */
        void onAdClosed();

        /**
         * 全部广告都失败
         */
        void onAllAdsFailed();

    }

    /**
     * 广告事件监听器
     */
    public interface AdListener {
        /**
         * 广告播放暂停、开始
         */
        void onAdStateChanged(boolean isPlaying);

        /**
         * 广告获得奖励事件
         */
        void onAdRewarded();

        /**
         * 广告关闭事件
         */
        void onAdDismissed();


        /**
         * 广告点击事件
         */
        void onAdClicked();

        /**
         * Fed with the unit's readiness value from its display-changed event.
         */
        void onAdDisplayChanged(boolean isPlaying);

        /**
         * Fed with the unit's readiness value from its playing event.
         */
        void onAdPlayingChanged(boolean isPlaying);


        /**
         * 广告加载失败事件
         */
        void onAdFailed(String errorMessage);

        /**
         * The internal listener calls this from several paths and delivers callback.onAdLoaded at
         * most once.
         */
        void onAdLoaded();


    }

    /**
     * 获取超时时长
     *
     * @return 超时时长（秒）
     */
    public int getTimeoutSeconds() {
        // -1 acts as the not-loaded marker. If the config itself returns -1, it is read again on
        // every call.
        if (cachedTimeoutSeconds == -1) {
            cachedTimeoutSeconds = SplashTimeoutConfig.getInstance().getTimeout();
        }
        return cachedTimeoutSeconds;
    }

    // ========== setter/getter 方法 ==========


    public void setCallback(AdCallback callback) {
        // Should be set before startLoading and load, since any event that arrives while it is
        // null is not delivered.
        this.callback = callback;
    }

    /**
     * Holds the ad chosen by the last show(), or null if nothing was loaded at that time.
     */
    public AdInstance getSelectedAd() {
        return selectedAd;
    }

    /**
     * 广告配置数据结构
     */
    public static class AdConfig {
        /**
         * 超时秒数
         */
        @JSONField(name = "timeout")
        public int timeoutSeconds;

        /**
         * 用户分组
         */
        @JSONField(name = "userGroup")
        public String userGroup;

        /**
         * Splits userGroup on a separator from StringDecoder and returns null when userGroup is
         * null. String.split treats the separator as a regular expression.
         */
        public String[] getUserGroups() {
            String groups = userGroup;
            if (groups != null) {
                return groups.split(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
