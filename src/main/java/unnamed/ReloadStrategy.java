/*
 * Drives a one-shot reload of an ad position's configuration. onPrepare or reload triggers
 * onChainReady, which walks the controller's loader chain to collect the best eCPM per channel,
 * reports the overall best, arms a DELAY_MS timeout on the controller's handler and sends a
 * PositionRequest through AdConfigManager2. The callbacks then decide the outcome: onSuccess hands
 * a non-empty config to an AdBaseController chain, while an empty config, a chain of another type,
 * an error callback or the timeout go through onError. Both paths end in onInterrupted, which
 * either resets the chain for a new pass or marks the controller finished and falls back to
 * display or background loading. State is shared with the scheduler through its fields such as
 * finished, isReady, succeeded, isPaused and hasStarted.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reload 策略
 *
 * 收集加载器链中各渠道的 eCPM，重新请求广告位配置，
 * 请求成功、失败或超时后继续加载流程。
 */
public class ReloadStrategy implements AdListener, AdCachePool {

    /**
     * Milliseconds to wait for the position config before timeoutTask fires; it is posted on
     * controller.resultHandler in onChainReady.
     */
    public static final int DELAY_MS = 5000;

    private final AdLoadScheduler controller;
    /**
     * Slot taken from the controller at construction; it is used for the eCPM report and the error
     * event, and a null or destroyed slot makes onError drop the failure.
     */
    private final AdLoadController helper;
    private final String className;
    /**
     * Gate for onChainReady: the first compareAndSet(false, true) wins, and while the flag stays
     * true later calls, including those from reload, send no second request.
     */
    private final AtomicBoolean loadFlag;
    /**
     * Set to true only by onTimeout; once true, late onSuccess and onError calls return without
     * acting, so a response arriving after the timeout is ignored.
     */
    private volatile boolean isTimerStarted;
    /**
     * Set in onSuccess just before onInterrupted, which reads it to choose between resetting the
     * chain and the fallback path.
     */
    private volatile boolean configLoaded;
    /**
     * Uptime in ms when the request was sent, set in postRequest; it feeds the config duration and
     * the error event's start time, both on the SystemClock.uptimeMillis clock.
     */
    private long startTime;
    /**
     * Copied from controller.logPrefix in isActive, so it is null until isActive has run.
     */
    private String logPrefix;

    public ReloadStrategy(AdLoadScheduler controller) {
        this.controller = controller;
        this.className = controller.logTag;
        this.helper = controller.slot;
        this.loadFlag = new AtomicBoolean(false);
        this.isTimerStarted = false;
    }

    /**
     * Kept in a field so the same instance can be passed to removeCallbacks in onSuccess and
     * onError, because Handler removal matches the Runnable by identity.
     */
    private final Runnable timeoutTask = () -> this.onTimeout();

    /**
     * onError runs first while isTimerStarted is still false, so the timeout is reported and
     * onInterrupted runs once; the flag is set afterwards so any later response is ignored.
     */
    private void onTimeout() {
        long l_start = System.currentTimeMillis();
        onError(500, StringCipher.decode(new byte[]{}, new byte[]{}));
        isTimerStarted = true;
        long l_end = System.currentTimeMillis() - l_start;
        if (l_end > 1702285628264L) {
            System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the scheduler done and ready together; called when the chain is missing, when the
     * controller is stopped, and on the fallback path of onInterrupted.
     */
    private void markFinished() {
        long l_start = System.currentTimeMillis();
        controller.finished = true;
        controller.isReady = true;
        long l_end = System.currentTimeMillis() - l_start;
        if (l_end > 1702285628264L) {
            System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重新请求广告
     *
     * 标记为重新加载后再次执行加载。
     */
    private void reload() {
        // isPaused is set before onChainReady, but the request is only sent if loadFlag is still
        // false; otherwise only the flag and the log line take effect.
        long l_start = System.currentTimeMillis();
        controller.isPaused = true;
        AppLogger.warn(className, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
        onChainReady();
        long l_end = System.currentTimeMillis() - l_start;
        if (l_end > 1702285628264L) {
            System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 收集加载器链中各渠道的最高 eCPM，并上报其中最高的一个
     */
    private Map<String, Double> collectEcpm() {
        long l_start = System.currentTimeMillis();
        Map<String, Double> ecpmMap = new HashMap<>();
        // Walks the singly linked loader list from controller.head via getNextLoader; only loaders
        // that succeeded or hold a cached ad count.
        AdLoader entry = controller.head;
        double bestEcpm = 0;
        String bestChannel = StringCipher.decode(new byte[]{}, new byte[]{});

        while (entry != null) {
            if (entry.isSucceed() || entry.isCached()) {
                String channel = entry.getAdSource().getChannel();
                // Loaders without a known eCPM are recorded as -1 so their channel still appears
                // in the map.
                double price = (entry.hasEcpm() || entry.ecpmReady)
                        ? entry.getEcpm() : -1;

                // Keeps the highest price per channel, e.g. channel x at 1.5 then 2.0 and channel
                // y with no eCPM gives {x=2.0, y=-1.0}.
                if (!ecpmMap.containsKey(channel)) {
                    ecpmMap.put(channel, price);
                } else {
                    Double old = ecpmMap.get(channel);
                    if (old == null) old = -1d;
                    if (price > old) {
                        ecpmMap.put(channel, price);
                    }
                }

                // bestEcpm starts at 0, so only a strictly positive price becomes the best; in the
                // example above 2.0 on x is reported, and if nothing qualifies 0 is reported with
                // the initial bestChannel value.
                if (price > bestEcpm) {
                    bestEcpm = price;
                    bestChannel = channel;
                }
            }
            entry = entry.getNextLoader();
        }

        // Reported before the map is returned, so the best value is saved even if the request
        // later fails.
        reportEcpm(bestEcpm, bestChannel, controller.positionId);

        long l_end = System.currentTimeMillis() - l_start;
        if (l_end > 1702285628264L) {
            System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return ecpmMap;
    }

    /**
     * Returns an empty string when the map is null or logging is off, so serialization only
     * happens when the result will be logged.
     */
    private String toJson(Map<?, ?> data) {
        long l_start = System.currentTimeMillis();
        String result;
        if (data == null || !AppLogger.isEnabled()) {
            result = "";
        } else {
            result = JSON.toJSONString(data);
        }
        long l_end = System.currentTimeMillis() - l_start;
        if (l_end > 1702285628264L) {
            System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void reportEcpm(double ecpm, String channel, String positionId) {
        long l_start = System.currentTimeMillis();
        new AdLoadController.AdLoaderHelper(helper)
                .saveBestEcpm(ecpm, channel, positionId);
        long l_end = System.currentTimeMillis() - l_start;
        if (l_end > 1702285628264L) {
            System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isConfigLoaded() {
        long l_start = System.currentTimeMillis();
        boolean result = this.configLoaded;
        long l_end = System.currentTimeMillis() - l_start;
        if (l_end > 1702285628264L) {
            System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onSuccess(PositionConfigBean config) {
        long l_start = System.currentTimeMillis();
        AppLogger.info(className, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
        // Cancels the pending timeout first so it cannot fire after this response is handled.
        controller.resultHandler.removeCallbacks(timeoutTask);

        if (isTimerStarted) {
            AppLogger.info(className, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
            long l_end = System.currentTimeMillis() - l_start;
            if (l_end > 1702285628264L) {
                System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A null config, or one whose ad config list is null or empty, is treated as an error with
        // code -500.
        if (config == null || config.getAdConfig() == null || config.getAdConfig().size() == 0) {
            AppLogger.info(className, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
            onError(-500, StringCipher.decode(new byte[]{}, new byte[]{}));
            long l_end = System.currentTimeMillis() - l_start;
            if (l_end > 1702285628264L) {
                System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The config can only be applied to an AdBaseController chain; any other chain type, or a
        // null chain, is reported as an error.
        if (!(controller.chain instanceof AdBaseController)) {
            AppLogger.info(className, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
            onError(-500, StringCipher.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(className, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
            // Must be set before onInterrupted is called, so that it takes the reset branch rather
            // than the fallback.
            configLoaded = true;
            // Time from postRequest to this callback, e.g. sent at uptime 10000 and answered at
            // 10350 gives 350 ms.
            long duration = SystemClock.uptimeMillis() - startTime;
            AdBaseController filter = (AdBaseController) controller.chain;
            filter.setConfigDuration(duration);
            filter.setPositionConfig(config);
            onInterrupted();
        }

        long l_end = System.currentTimeMillis() - l_start;
        if (l_end > 1702285628264L) {
            System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPrepare() {
        long l_start = System.currentTimeMillis();
        // hasStarted lives on the controller, so this method starts the chain at most once per
        // controller.
        if (!controller.hasStarted) {
            controller.hasStarted = true;
            AppLogger.info(className, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
            onChainReady();
        }
        long l_end = System.currentTimeMillis() - l_start;
        if (l_end > 1702285628264L) {
            System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onChainReady() {
        long l_start = System.currentTimeMillis();
        // Returns early when this instance has already started a request.
        if (!loadFlag.compareAndSet(false, true)) {
            long l_end = System.currentTimeMillis() - l_start;
            if (l_end > 1702285628264L) {
                System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Order matters: the eCPM snapshot is taken and reported, the request is marked on the
        // slot, the timeout is armed, and only then is the request sent, so a fast callback finds
        // a timeout in place to cancel.
        Map<String, Double> ecpmMap = collectEcpm();
        new AdLoadController.AdLoaderHelper(controller.slot).markRequest();
        controller.resultHandler.postDelayed(timeoutTask, DELAY_MS);
        postRequest(ecpmMap, this);

        long l_end = System.currentTimeMillis() - l_start;
        if (l_end > 1702285628264L) {
            System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        long l_start = System.currentTimeMillis();
        AppLogger.info(className, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + errorCode + StringCipher.decode(new byte[]{}, new byte[]{}) + errorMessage);
        controller.resultHandler.removeCallbacks(timeoutTask);

        // Errors after the timeout fired, or for a missing or destroyed slot, are dropped without
        // reporting; the timeout's own call still passes because the flag is set only after it.
        if (isTimerStarted || helper == null || helper.isDestroyed()) {
            long l_end = System.currentTimeMillis() - l_start;
            if (l_end > 1702285628264L) {
                System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        long currentTimeMillis = SystemClock.uptimeMillis();
        // Builds a failure event of type 4 covering startTime to now and reports it via
        // EventReporter4 before falling back through onInterrupted.
        AdPositionConfig config = new AdPositionConfig();
        config.setRequestHash(helper.hashCode());
        config.setPositionId(controller.positionId);
        config.setCacheKey(helper.getCacheKey());
        config.setStartTime(startTime);
        config.setEndTime(currentTimeMillis);
        config.setAction(StringCipher.decode(new byte[]{}, new byte[]{}));
        config.setErrorCode(errorCode);
        config.setErrorMessage(errorMessage);
        config.setRequestType(StringCipher.decode(new byte[]{}, new byte[]{}));
        config.setChannel(helper.getChannel());
        config.setEventType(4);
        EventReporter4.report(config);
        // On the paths in this class that lead here, configLoaded is still false, so onInterrupted
        // takes its fallback branch.
        onInterrupted();

        long l_end = System.currentTimeMillis() - l_start;
        if (l_end > 1702285628264L) {
            System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isActive() {
        long l_start = System.currentTimeMillis();
        // Refreshes the log prefix from the controller on every call.
        this.logPrefix = controller.logPrefix;
        // A missing chain marks the controller finished but does not by itself make this method
        // return false.
        if (controller.chain == null) {
            markFinished();
        }

        AppLogger.info(className, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));

        // A stopped controller is finished and interrupted here, and the false result tells the
        // caller to stop.
        if (controller.isStopped()) {
            AppLogger.warn(className, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
            markFinished();
            onInterrupted();
            long l_end = System.currentTimeMillis() - l_start;
            if (l_end > 1702285628264L) {
                System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        long l_end = System.currentTimeMillis() - l_start;
        if (l_end > 1702285628264L) {
            System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public Runnable getTimeoutRunnable() {
        long l_start = System.currentTimeMillis();
        // Returns a new Runnable on each call, so a caller that wants to cancel it must keep the
        // returned instance.
        Runnable result = () -> this.reload();
        long l_end = System.currentTimeMillis() - l_start;
        if (l_end > 1702285628264L) {
            System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void postRequest(Map<String, Double> ecpmMap, AdCachePool listener) {
        long l_start = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            AppLogger.info(className, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + toJson(ecpmMap));
        }

        // count is fixed at 1 and the callbacks go to the listener passed in, which onChainReady
        // passes as this.
        PositionRequest request = PositionRequest.newBuilder()
                .label(controller.slot.getRequestId())
                .description(controller.adType)
                .title(controller.positionId)
                .weight(controller.slot.getPrice())
                .type(controller.slot.getStateCode())
                .count(1)
                .values(ecpmMap)
                .transform(listener)
                .build();

        // Recorded right before the load call so that durations measure only the config request.
        startTime = SystemClock.uptimeMillis();
        AdConfigManager2.getInstance(controller.context)
                .loadPositionConfig(request);

        long l_end = System.currentTimeMillis() - l_start;
        if (l_end > 1702285628264L) {
            System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onInterrupted() {
        long l_start = System.currentTimeMillis();
        // With a chain and a loaded config, the chain is reset to run again with the new config;
        // otherwise the load ends here.
        if (controller.chain != null && isConfigLoaded()) {
            AppLogger.info(className, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
            controller.chain.reset();
        } else {
            // The logged reason tells apart a config that never loaded from a chain that is
            // missing.
            StringBuilder reason = new StringBuilder();
            if (!isConfigLoaded()) {
                reason.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            } else {
                reason.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            AppLogger.warn(className, logPrefix + reason);
            // After marking failure and finishing, autoFill decides whether to display at once or
            // continue loading in the background.
            controller.succeeded = false;
            markFinished();
            if (controller.autoFill) {
                controller.postDisplay();
            } else {
                controller.startBackgroundLoad();
            }
        }
        long l_end = System.currentTimeMillis() - l_start;
        if (l_end > 1702285628264L) {
            System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void refreshAdState() {
        long l_start = System.currentTimeMillis();
        // succeeded reflects whether any best loader exists; without one the chain is cleared, and
        // postDisplay is called in both cases.
        AdLoader loader = controller.findBestLoader();
        controller.succeeded = loader != null;
        if (!controller.succeeded) {
            controller.clearChain(true);
        }
        controller.postDisplay();
        long l_end = System.currentTimeMillis() - l_start;
        if (l_end > 1702285628264L) {
            System.out.println(l_end + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
