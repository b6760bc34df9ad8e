/*
 * Schedules a repeating report. start logs a line, then uses a java.util.Timer when both the
 * target SDK and the device SDK are 31 or higher, and an AlarmTaskScheduler with alarm id 4
 * otherwise. Both paths first fire after five minutes and then every 25 minutes. Each firing calls
 * report, which initialises all ad loaders and sends an empty JSON event when an Application is
 * available, then logs a timestamped line. The timer and scheduler are static, so all calls share
 * them.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 定时事件上报
 */
public class MetricsReporter {

    /** 首次上报延迟时长 */
    private static final int DELAY_MS = 5 * 60 * 1000;

    /** 上报间隔时长 */
    private static final int INTERVAL_MS = 25 * 60 * 1000;

    /**
     * Holds the Timer used on the SDK 31 path. start cancels it and replaces it, so repeated calls
     * leave a single schedule running.
     */
    private static Timer timer;

    /**
     * Created the first time start takes the pre-31 path and kept for later calls, which cancel
     * alarm 4 before scheduling it again.
     */
    private static AlarmTaskScheduler adScheduler;

    /**
     * Tag under which the file logger writes.
     */
    private static final String LOG_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 调试日志记录
     */
    private static void logEvent(String message) {
        long startTime = System.currentTimeMillis();
        // 若开启调试模式，输出日志到控制台
        if (AppBootstrap.isDebug()) {
            Log.i(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
        }

        // 判断是否开启文件日志
        boolean enableFileLog = AppBootstrap.getAppConfig() != null && AppBootstrap.getAppConfig().isFileLogEnabled();
        if (enableFileLog) {
            // 将日志内容写入文件日志
            AppLogger.createLogger(LOG_TAG).write(message);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628352L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前时间
     */
    public static String timestamp() {
        long startTime = System.currentTimeMillis();
        Date now = new Date();
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // the timer thread and other callers.
        String result = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).format(now);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628353L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static void traceInit(Context context) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628352L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 启动上报定时器
     * targetSdkVersion 与系统版本均不低于 31 时使用 Timer，否则使用 AlarmTaskScheduler
     */
    public static void start() {
        long longFooTestTwo = System.currentTimeMillis();
        logEvent(timestamp() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Both conditions must hold. For example, an app targeting 33 running on an SDK 30 device
        // takes the alarm branch.
        if (AppBootstrap.getApplication().getApplicationInfo().targetSdkVersion >= 31 && Build.VERSION.SDK_INT >= 31) {
            // Cancelling the previous Timer first stops its thread and pending task, so calling
            // start twice does not double the reports.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            // Timer.schedule with a period runs with fixed delay: each run is timed from when the
            // previous one actually started, first after 300,000 ms and then every 1,500,000 ms.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long timerTimerPrepareStartAt = System.currentTimeMillis();
                    MetricsReporter.report();
                    long timerTimerPrepareEndAt = System.currentTimeMillis();
                    long timerTimerPrepareCost = timerTimerPrepareEndAt - timerTimerPrepareStartAt;
                    if (timerTimerPrepareCost > 1702285628352L) {
                        System.out.println(timerTimerPrepareCost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }, DELAY_MS, INTERVAL_MS);
        } else {
            // Cancels the same alarm id that is scheduled below, so a restart replaces the earlier
            // repeating alarm instead of adding a second one.
            if (adScheduler != null) {
                adScheduler.cancel(4);
            } else {
                adScheduler = ConfigStoreManager.getInstance(AppBootstrap.getApplication()).getStore(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            adScheduler.scheduleRepeating(4, DELAY_MS, INTERVAL_MS, true, new AlarmTaskScheduler.AlarmCallback() {
                @Override
                public void onAlarm(int alarmId) {
                    long timerAlarmPrepareStartAt = System.currentTimeMillis();
                    MetricsReporter.report();
                    long timerAlarmPrepareEndAt = System.currentTimeMillis();
                    long timerAlarmPrepareCost = timerAlarmPrepareEndAt - timerAlarmPrepareStartAt;
                    if (timerAlarmPrepareCost > 1702285628352L) {
                        System.out.println(timerAlarmPrepareCost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - longFooTestTwo;
        if (duration > 1702285628352L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报事件
     */
    public static void report() {
        long startTime = System.currentTimeMillis();
        Application application = AppBootstrap.getApplication();
        // Without an Application nothing is sent, but the timestamp line below is still logged.
        if (application != null) {
            AdLoaderDispatcher.getInstance().initAll();
            JSONObject beauty = new JSONObject();
            // The payload is a new, empty JSONObject.
            EventReporter4.sendJson(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), beauty);
            traceInit(application);
        }
        logEvent(timestamp() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628352L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
