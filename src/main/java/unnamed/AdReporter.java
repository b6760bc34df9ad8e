/*
 * Writes debug-only log lines about ad loading, placements, configuration and device state through
 * AppLogger. Each method that takes raw values first checks AppBootstrap.isDebug() and returns
 * without logging when it is false; the ResponseState overload serialises its argument and
 * forwards to reportEvent(String), which applies the same check. Each method records its start
 * time and, on every return path, prints the elapsed milliseconds to standard output if they
 * exceed a fixed threshold. The only shared state is reportedKeys, which reportOnce creates lazily
 * and fills so each ad unit is logged once per process. reportDetailed also schedules two delayed
 * checks through TaskExecutor that run after it returns.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * 本地日志报告工具，只进行debug情况下的日志打印。
 */
public class AdReporter {
    /**
     * Ad-unit keys already logged by reportOnce; it stays null until the first debug-mode call of
     * reportOnce creates it, and entries are only ever added, never removed.
     */
    public static HashSet<String> reportedKeys;

    /**
     * Logs the event text between two decoded fragments at info level; in non-debug builds it
     * returns before building any string, and a null event is concatenated as "null".
     */
    public static void reportEvent(String event){
        // Start time for the elapsed-time check that runs before every return, including the early
        // non-debug return just below.
        long $t = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            {
                long l = System.currentTimeMillis() - $t;
                // The elapsed time is printed only when it exceeds this fixed threshold; the same
                // check is repeated before each return throughout the class.
                if (l > 1702285628338L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + event + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l1 = System.currentTimeMillis() - $t;
        if (l1 > 1702285628338L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 广告位请求状态记录（AdReportTracker 的 ResponseState）：debug 时打印 */
    public static void reportEvent(ResponseState state) {
        // JSON.toJSONString runs before reportEvent(String) checks the debug flag, so the state is
        // serialised even in non-debug builds, where the resulting string is then discarded.
        reportEvent(JSON.toJSONString(state));
    }

    /**
     * Logs one fixed decoded message with no caller data, gated by the same debug check.
     */
    public static void reportLaunch(){
        long $t = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            {
                long l = System.currentTimeMillis() - $t;
                if (l > 1702285628338L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l1 = System.currentTimeMillis() - $t;
        if (l1 > 1702285628338L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the message from the event and appends the provider's source name only when both the
     * loader and its provider are non-null, so a null loader yields just the event part.
     */
    public static void reportAdLoad(String event, AdLoader loader){
        long $t = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            {
                long l = System.currentTimeMillis() - $t;
                if (l > 1702285628338L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + event + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Both null checks are needed because getProvider() is called again on the next line and
        // that result is dereferenced.
        if (loader != null && loader.getProvider() != null) {
            message += StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getProvider().getSourceName();
        }
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        long l = System.currentTimeMillis() - $t;
        if (l > 1702285628338L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs at info level when useAd is true or the PrivacyManager logout flag is set, and at error
     * level otherwise; for example useAd false with the logout flag set still takes the info
     * branch.
     */
    public static void reportAdSwitch(boolean useAd){
        long $t = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            {
                long l = System.currentTimeMillis() - $t;
                if (l > 1702285628338L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // Because of short-circuit evaluation, PrivacyManager.getInstance() is only reached when
        // useAd is false.
        if (useAd || PrivacyManager.getInstance().getLogoutFlag()  ) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l = System.currentTimeMillis() - $t;
        if (l > 1702285628338L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes up to two independent lines: the ad source when it is non-empty, and the placement
     * fields when placementInfo is non-null, so a call can log both, one or neither.
     */
    public static void reportAdDetails(AdDataBean placementInfo, String adSource){
        long $t = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            {
                long l = System.currentTimeMillis() - $t;
                if (l > 1702285628338L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // TextUtils.isEmpty treats null and an empty string alike, so either skips the source
        // line.
        if (!TextUtils.isEmpty(adSource)) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource);
        }
        if (placementInfo != null) {
            // Placement fields are read directly and concatenated in the order platformName,
            // slotId, sourceName, appId; a null field prints as "null".
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + placementInfo.platformName + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementInfo.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementInfo.sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementInfo.appId);
        }
        long l = System.currentTimeMillis() - $t;
        if (l > 1702285628338L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the code and message with an extra fragment appended for two known codes; any other
     * code appends nothing.
     */
    public static void reportCodeEvent(int code, String message){
        long $t = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            {
                long l = System.currentTimeMillis() - $t;
                if (l > 1702285628338L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // Starts empty so codes not matched by the switch add no text to the log line.
        String extraInfo = "";
        switch (code) {
            case 183004: {
                extraInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
            case 183002: {
                // For 183002 the middle fragment depends on whether the app config's ad type
                // equals "1"; getAppConfig() is dereferenced here, so it must return non-null for
                // this code.
                extraInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + ("1".equals(AppBootstrap.getAppConfig().getAdType()) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
        }
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + extraInfo);
        long l = System.currentTimeMillis() - $t;
        if (l > 1702285628338L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Composes the position id, the strategy id when a cached position config exists, the event,
     * and at most one suffix chosen by substring tests on the event.
     */
    public static void reportPosition(String positionId, String event){
        long $t = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            {
                long l = System.currentTimeMillis() - $t;
                if (l > 1702285628338L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        String eventInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Missing cached config leaves the strategy part out rather than failing.
        PositionConfigBean positionConfig = AdCacheStore.getPositionConfig(positionId);
        if (positionConfig != null) {
            eventInfo += StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfig.getStgId();
        }
        eventInfo += StringDecoder.decode(new byte[]{}, new byte[]{}) + event;
        // The event must be non-null because contains is called on it. Groups are tested in order
        // and stop at the first match, so an event matching several groups gets only the earliest
        // group's suffix and an event matching none gets no suffix.
        if (event.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            eventInfo += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (event.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || event.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || event.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            eventInfo += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (event.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || event.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            eventInfo += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (event.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            eventInfo += StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), eventInfo);
        long l = System.currentTimeMillis() - $t;
        if (l > 1702285628338L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same shape as reportEvent(String): the message wrapped between two decoded fragments at info
     * level.
     */
    public static void reportMessage(String message){
        long $t = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            {
                long l = System.currentTimeMillis() - $t;
                if (l > 1702285628338L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - $t;
        if (l > 1702285628338L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs each ad unit only once per process by recording its key in reportedKeys before logging;
     * later calls with the same unit return early. A null adSource logs nothing.
     */
    public static void reportOnce(BaseAdProvider adSource){
        long $t = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            {
                long l = System.currentTimeMillis() - $t;
                if (l > 1702285628338L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // Lazy creation happens only in debug builds, since the non-debug path has already
        // returned above.
        if (reportedKeys == null) reportedKeys = new HashSet<>();

        if (adSource != null) {
            // A repeated unit returns here after its own elapsed-time check, without logging.
            if (reportedKeys.contains(adSource.getAdUnit())) {
                long l = System.currentTimeMillis() - $t;
                if (l > 1702285628338L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The key is added before the lookup and log call, so if either of those throws the
            // unit still counts as reported and will not be retried.
            reportedKeys.add(adSource.getAdUnit());

            AdSourceLookup.VersionInfo adSourceInfo = AdSourceLookup.getAdInfo(adSource.getAdUnit());
            // Uses the name from AdSourceLookup when it finds version info for the unit, and falls
            // back to the provider's ad placement when the lookup returns null.
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource.getAdUnit() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adSourceInfo != null ? adSourceInfo.getName() : adSource.getAdPlacement()));
        }
        long l = System.currentTimeMillis() - $t;
        if (l > 1702285628338L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the ad type at info level on success and at error level on failure, with the same
     * decoded wrappers around it.
     */
    public static void reportSuccess(String adType, boolean success){
        long $t = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            {
                long l = System.currentTimeMillis() - $t;
                if (l > 1702285628338L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (success) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l = System.currentTimeMillis() - $t;
        if (l > 1702285628338L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When loggedIn is true the store id from AppBootstrap.getStore() is appended, so getStore()
     * is only called on that branch; otherwise a fixed error line is written.
     */
    public static void reportState(boolean loggedIn){
        long $t = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            {
                long l = System.currentTimeMillis() - $t;
                if (l > 1702285628338L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (loggedIn) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppBootstrap.getStore().getStoreId());
        } else {
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l = System.currentTimeMillis() - $t;
        if (l > 1702285628338L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps six known type codes (5, 6, 7, 10, 10029, 10030) to a decoded label; any other code
     * gets an empty label and is logged by number alone.
     */
    public static void reportTyped(int type, String identifier, boolean isImportant, boolean isError){
        long $t = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            {
                long l = System.currentTimeMillis() - $t;
                if (l > 1702285628338L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // Empty default keeps unknown types from adding a label.
        String typeName = "";
        if (5 == type) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (6 == type) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (7 == type) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10 == type) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10029 == type) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10030 == type) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Level is chosen in priority order: isImportant gives error, otherwise isError gives
        // info, otherwise error; only isImportant false with isError true logs at info.
        if (isImportant) {
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + type + typeName + StringDecoder.decode(new byte[]{}, new byte[]{}) + identifier + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (isError) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + type + typeName + StringDecoder.decode(new byte[]{}, new byte[]{}) + identifier + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + type + typeName + StringDecoder.decode(new byte[]{}, new byte[]{}) + identifier + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l = System.currentTimeMillis() - $t;
        if (l > 1702285628338L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a configuration summary, the channel, the auto-show setting and a device-identifier
     * comparison, then schedules two delayed checks; a null config returns before logging
     * anything.
     */
    public static void reportDetailed(AdConfig config){
        long $t = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            {
                long l = System.currentTimeMillis() - $t;
                if (l > 1702285628338L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (config == null) {
            long l = System.currentTimeMillis() - $t;
            if (l > 1702285628338L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Combines two independent choices, ad type equal to "1" or not and test mode on or off,
        // into one status line.
        String statusMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + ("1".equals(config.getAdType()) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + (config.isTestMode() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Info level only for ad type "1" with test mode off; for example ad type "2", or "1" with
        // test mode on, logs at error level with an extra fragment appended.
        if ("1".equals(config.getAdType()) && !config.isTestMode()) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), statusMsg);
        } else {
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), statusMsg + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String channelInfo = AppBootstrap.getChannelForApp();
        // The channel is compared with a decoded reference string, and a further fragment is
        // appended only when they differ.
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAppName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + channelInfo + (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channelInfo) ? "" : StringDecoder.decode(new byte[]{}, new byte[]{})));
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (config.isAutoShow() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
        // The identifier from AppBootstrap is compared with the Android ID; appId.equals
        // dereferences appId, so it must be non-null, and a mismatch logs both values at error
        // level.
        String appId = AppBootstrap.getDeviceIdentifier(AppBootstrap.getApplication());
        String deviceId = DeviceInfoUtils.getAndroidId(AppBootstrap.getApplication());
        if (!appId.equals(deviceId)) {
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + appId);
        }
        // After 5000 ms, logs an error if StandardPolicyManager.isItemEnabled(0) is false; the
        // task runs after this method returns and does not check the debug flag again.
        TaskExecutor.executeDelayed(() -> {
            long $t1 = System.currentTimeMillis();
            if (!StandardPolicyManager.isItemEnabled(0)) {
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long l1 = System.currentTimeMillis() - $t1;
            if (l1 > 1702285628338L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 5000L);
        // After 60000 ms, logs an error if AdPreLoadManager is not preloading; each call of
        // reportDetailed schedules a new pair of these delayed tasks.
        TaskExecutor.executeDelayed(() -> {
            long $t1 = System.currentTimeMillis();
            if (!AdPreLoadManager.getInstance().isPreloading()) {
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long l1 = System.currentTimeMillis() - $t1;
            if (l1 > 1702285628338L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 60000L);
        long l = System.currentTimeMillis() - $t;
        if (l > 1702285628338L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the link type, and appends the slot and name only when slotConfig is non-null; a null
     * slotConfig contributes an empty string.
     */
    public static void reportLink(String linkType, AdSlot4 slotConfig){
        long $t = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            {
                long l = System.currentTimeMillis() - $t;
                if (l > 1702285628338L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + linkType + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                (slotConfig != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + slotConfig.getSlot() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + slotConfig.getName()
                        : ""));
        long l = System.currentTimeMillis() - $t;
        if (l > 1702285628338L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
