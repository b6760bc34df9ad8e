/*
 * Installs itself as the process-wide default uncaught-exception handler and turns each reported
 * Throwable into a text report of key=value lines, appended to a timestamped file under a
 * directory on external storage. The report combines package, build, storage, display and memory
 * details with the full cause chain. handleException is the central path: an optional toast
 * thread, collectDeviceInfo, stack formatting, saveCrashLog and writeProperties run in that order
 * and share the deviceProperties map and the two marker flags. register must run first so that
 * appContext and the previous handler are set. sendPendingReports later lists saved files and,
 * depending on reportingMode, starts a ReportSender thread or posts a notification that opens
 * CrashReportDialog.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.util.DisplayMetrics;

import androidx.core.app.NotificationCompat;

import com.syvetor.basis.R;
import com.syvetor.basis.crashreport.CrashReportDialog;
import com.syvetor.basis.crashreport.ReportingInteractionMode;
import com.syvetor.basis.utils.ProcessPhoenix;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The shared instance comes from getInstance, but the constructor is public too. A separately
 * built reporter keeps its own properties, mode and extras while sharing the static reportUri.
 */
public class CrashReporter implements java.lang.Thread.UncaughtExceptionHandler {

    /**
     * Log tag for the outer class's LogHelper calls; ReportSender logs under its own string.
     */
    private static final String TAG = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    /**
     * The KEY_ constants from here through KEY_MAX_MEMORY name entries of deviceProperties. Each
     * one becomes the left side of a line written by writeProperties.
     */
    private static final String KEY_VERSION_NAME = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String KEY_VERSION_CODE = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String KEY_FLAG = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String KEY_PACKAGE_NAME = StringDecryptor
            .decrypt(new byte[]{},
                    new byte[]{});

    private static final String KEY_FILES_DIR = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String KEY_MODEL = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String KEY_OS_VERSION = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String KEY_BOARD = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String KEY_BRAND = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String KEY_DEVICE = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String KEY_DISPLAY = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String KEY_FINGERPRINT = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String KEY_HOST = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String KEY_ID = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String KEY_DEVICE_MODEL = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String KEY_PRODUCT_INFO = StringDecryptor
            .decrypt(new byte[]{},
                    new byte[]{});

    private static final String KEY_TAGS = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String KEY_BUILD_TIME = StringDecryptor
            .decrypt(new byte[]{}, new byte[]{});

    private static final String KEY_BUILD_TYPE = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String KEY_USER = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String KEY_TOTAL_STORAGE = StringDecryptor
            .decrypt(new byte[]{}, new byte[]{});

    private static final String KEY_AVAILABLE_STORAGE = StringDecryptor
            .decrypt(new byte[]{},
                    new byte[]{});

    private static final String KEY_CUSTOM_DATA = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String KEY_STACK_TRACE = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Substrings that saveCrashLog looks for in the formatted stack trace. The first and second
     * together set foundFirstMarker, the third alone sets foundThirdMarker, and either flag stops
     * handleException from calling onCrashHandled.
     */
    private static final String MARKER_FIRST = StringDecryptor
            .decrypt(new byte[]{},
                    new byte[]{});

    private static final String MARKER_SECOND = StringDecryptor
            .decrypt(new byte[]{},
                    new byte[]{});

    private static final String MARKER_THIRD = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String KEY_DEVICE_INFO = StringDecryptor
            .decrypt(new byte[]{},
                    new byte[]{});

    private static final String KEY_DENSITY = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String KEY_MAX_MEMORY = StringDecryptor
            .decrypt(new byte[]{}, new byte[]{});

    public static final String REPORT_PREFIX = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Only reportSilently sets this entry. While it is present, saveCrashLog prefixes file names
     * with REPORT_FILE_PREFIX. Nothing here removes it, so after one reportSilently call every
     * later report from the same instance carries the prefix.
     */
    public static final String KEY_SILENT_FLAG = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    /**
     * allStartWithPrefix tests saved names against this prefix, which decides the NOTIFICATION
     * branch of sendPendingReports.
     */
    public static final String REPORT_FILE_PREFIX = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static final String REPORT_FILE_SUFFIX = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Intent extra under which showNotification hands the report name to CrashReportDialog.
     */
    public static final String EXTRA_ERROR_MESSAGE = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final int MAX_RETRIES = 5;

    /**
     * Created lazily by getInstance. The NOTIFICATION branch of sendPendingReports goes through it
     * rather than through this.
     */
    private static CrashReporter instance;

    /**
     * The handler that was installed before register ran. uncaughtException reinstalls it first
     * and, in SILENT mode, passes the exception on to it.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private Context appContext;

    /**
     * Accumulates every report field and is reused across reports, so entries from an earlier
     * report stay until they are overwritten.
     */
    private Properties deviceProperties;

    /**
     * Static, so every instance shares it; uploadReport reads it to build the target URL.
     */
    private static Uri reportUri;

    /**
     * Filled by addCustomData and flattened into the KEY_CUSTOM_DATA entry of each report.
     */
    public Map<String, String> customData;

    private ReportingInteractionMode reportingMode;

    /**
     * Holds resource ids, looked up by key, for the toast text, notification icon, ticker, title
     * and content. A key that is missing reads as 0 through Bundle.getInt.
     */
    private Bundle extras;

    /**
     * Computed once by getReportDir and then reused.
     */
    private String reportDir;

    /**
     * Both flags are reset by handleException before each save and can only be set to true by
     * saveCrashLog.
     */
    private boolean foundFirstMarker;

    private boolean foundThirdMarker;

    /**
     * Defaults to SILENT mode with empty properties, custom data and extras; register must still
     * be called to get a context.
     */
    public CrashReporter() {
        deviceProperties = new Properties();
        customData = new HashMap<>();
        reportingMode = ReportingInteractionMode.SILENT;
        extras = new Bundle();
        reportDir = null;
        foundFirstMarker = false;
        foundThirdMarker = false;
    }

    // Static accessors used by the worker threads below
    public static void handleCrash(CrashReporter reporter, Context context, String message) {
        // Forwards to showToast, which treats message as a report file name.
        reporter.showToast(context, message);
    }

    public static Context setContext(CrashReporter reporter, Context context) {
        reporter.appContext = context;
        return context;
    }

    public static Context getContext(CrashReporter reporter) {
        return reporter.appContext;
    }

    public static Bundle getExtras(CrashReporter reporter) {
        return reporter.extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance.
     */
    public synchronized static CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }

    public void restoreDefaultHandler() {
        // The null check covers calls before register, when no previous handler has been saved.
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
    }

    public void register(Context context) {
        // The current default is saved before being replaced so that uncaughtException can restore
        // it and delegate to it. A second call on the same instance would save this reporter
        // itself as defaultHandler.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        appContext = context;
    }

    public void setMode(ReportingInteractionMode mode) {
        reportingMode = mode;
    }

    public void sendPendingReports() {
        // Acts only when saved reports exist. SILENT and TOAST always start a ReportSender.
        // NOTIFICATION starts one only when every name carries REPORT_FILE_PREFIX; otherwise it
        // notifies about the last name in the listing, whose order File.list does not guarantee.
        // Example: in NOTIFICATION mode, names [prefixed-a, b] make fullyAutomatic false, so a
        // notification for b is shown.
        String[] reports = listCrashFiles();
        if (reports != null && reports.length > 0) {
            boolean fullyAutomatic = allStartWithPrefix(reports);
            if (reportingMode == ReportingInteractionMode.SILENT || reportingMode == ReportingInteractionMode.TOAST ||
                    (reportingMode == ReportingInteractionMode.NOTIFICATION && fullyAutomatic)) {
                if (reportingMode == ReportingInteractionMode.TOAST) {
                    ToastUtil2
                            .makeText(appContext, extras.getInt(StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{})), 1)
                            .show();
                }
                // The sender is started without setFileName or setMessage, so its run passes a
                // null message on to handleCrash.
                new ReportSender().start();
            } else {
                if (reportingMode == ReportingInteractionMode.NOTIFICATION) {
                    getInstance().showNotification(reports[reports.length - 1]);
                }
            }
        }
    }

    public void showNotification(String errorMessage) {
        // All three texts are read from resource ids stored in extras, so those keys must be set
        // before this runs or getText receives 0.
        NotificationManager nm = (NotificationManager) appContext
                .getSystemService(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        int icon;
        if (extras.containsKey(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))) {
            icon = extras.getInt(StringDecryptor
                    .decrypt(new byte[]{}, new byte[]{}));
        } else {
            // The platform's error icon is used when extras names no icon.
            icon = android.R.drawable.stat_notify_error;
        }
        CharSequence tickerText = appContext
                .getText(extras.getInt(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{})));
        long when = System.currentTimeMillis();
        CharSequence contentTitle = appContext
                .getText(extras.getInt(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{})));
        CharSequence contentText = appContext
                .getText(extras.getInt(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{})));
        // The fixed id 1008 is cancelled and then reused by notify, so at most one notification
        // from this method is shown at a time.
        nm.cancel(1008);
        Intent notificationIntent = new Intent(appContext, CrashReportDialog.class);
        notificationIntent.putExtra(EXTRA_ERROR_MESSAGE, errorMessage);
        LogHelper.infoWith(TAG, errorMessage, this);

        Context context = appContext;
        // The PushAutoTrackHelper calls surround getActivity and notify with the same arguments,
        // so that SDK sees the intent, PendingIntent and notification built here.
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent contentIntent = PendingIntent
                .getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(contentIntent, context, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder nb = new NotificationCompat.Builder(appContext);
        nb.setSmallIcon(icon).setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent)
                .setWhen(when).setTicker(tickerText);

        Notification notification = nb.build();

        nm.notify(1008, notification);
        PushAutoTrackHelper.onNotify(nm, 1008, notification);
    }

    public void deleteCrashFiles() {
        // Each listed name is resolved against getReportDir before deleting; delete results are
        // ignored, and nothing happens while appContext is unset.
        String[] reports = listCrashFiles();
        if (reports != null) {
            for (String report : reports) {
                File file = new File(getReportDir(), report);
                file.delete();
            }
        }
    }

    /**
     * Returns null both when appContext is unset and when File.list fails, for example if the
     * directory is unreadable, so callers must check for null.
     */
    public String[] listCrashFiles() {
        String[] result;

        if (appContext == null) {
            return null;
        }
        File dir = new File(getReportDir());
        result = dir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                if (name != null) {
                    // Only names ending in this fixed suffix count as reports; null names are
                    // rejected.
                    return name.endsWith(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                } else {
                    return false;
                }
            }
        });
        return result;
    }

    public synchronized void setReportUri(Uri uri) {
        reportUri = uri;
    }

    public static long getAvailableStorage() {
        // Free bytes on the data partition, found as available blocks times block size. Both are
        // held as long so the product does not overflow int: 1,000,000 blocks of 4096 bytes give
        // 4,096,000,000.
        File file = Environment.getDataDirectory();
        StatFs stat = new StatFs(file.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    /**
     * Same calculation as getAvailableStorage, but using the total block count of the partition.
     */
    public static long getTotalStorage() {
        File file = Environment.getDataDirectory();
        StatFs stat = new StatFs(file.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return totalBlocks * blockSize;
    }

    public void addCustomData(String key, String value) {
        // Backed by a HashMap, so a repeated key replaces the earlier value.
        customData.put(key, value);
    }

    private String formatCustomData() {
        // Writes one line per entry: key, a fixed separator, value and a newline. The order
        // follows HashMap iteration rather than insertion, and an empty map gives an empty string.
        String string = "";
        for (Map.Entry<String, String> entry : customData.entrySet()) {
            string +=
                    entry.getKey() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + entry
                            .getValue() + "\n";
        }

        return string;
    }

    private String getReportDir() {
        // Built once from the external storage root, a fixed segment, the cache directory name
        // supplied by AppHolder's listener and two more fixed segments. The mkdirs result is
        // ignored, so a directory that could not be made only shows up later, as a failed save or
        // a null listing.
        if (reportDir == null) {
            reportDir = Environment.getExternalStorageDirectory() +
                    StringDecryptor.decrypt(new byte[]{},
                            new byte[]{});
            String cacheDirName = AppHolder.getInstance().getListener().getCacheDir();
            reportDir = reportDir + cacheDirName + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            reportDir = reportDir + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            File reportDirFile = new File(reportDir);
            if (!reportDirFile.exists()) {
                reportDirFile.mkdirs();
            }
        }
        return reportDir;
    }

    public void handleSilently(Throwable exception) {
        // Uses whatever reportingMode is configured, passing the exception on unchanged.
        handleException(exception, reportingMode);
    }

    public void reportSilently(Throwable exception) {
        // Marks the report before handling it, which changes the file name saveCrashLog builds.
        deviceProperties.put(KEY_SILENT_FLAG, StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        handleException(exception, ReportingInteractionMode.SILENT);
    }

    public void handleException(Throwable exception, ReportingInteractionMode mode) {
        // A null mode falls back to reportingMode, and a null exception is replaced by a fixed
        // Exception, so the formatting below always has a trace to print.
        if (mode == null) {
            mode = reportingMode;
        }
        if (exception == null) {
            exception = new Exception(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }

        if (mode == ReportingInteractionMode.TOAST) {
            // A Toast needs a Looper on its thread, so this thread prepares one and then loops.
            // The thread keeps running until its looper is quit, which nothing here does.
            new Thread() {
                @Override
                public void run() {
                    Looper.prepare();
                    ToastUtil2.makeText(getContext(CrashReporter.this),
                            getExtras(CrashReporter.this).getInt(StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{})), 1).show();
                    Looper.loop();
                }
            }.start();
        }

        // Device details are gathered before the custom data and stack trace are added, so all
        // three end up in the same properties map.
        collectDeviceInfo(appContext);
        deviceProperties.put(KEY_CUSTOM_DATA, formatCustomData());
        StringWriter result = new StringWriter();
        PrintWriter printWriter = new PrintWriter(result);
        // The message goes ahead of the trace; a null message is appended as the text null by
        // Writer.append.
        printWriter.append(exception.getMessage());
        exception.printStackTrace(printWriter);
        LogHelper.getStackTraceString(exception);
        // Throwable.printStackTrace already prints the Caused by chain. This loop then appends
        // each cause's full trace again, starting with the direct cause and moving outward.
        Throwable cause = exception.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        deviceProperties.put(KEY_STACK_TRACE, result.toString());
        printWriter.close();
        // Reset here because saveCrashLog only ever sets these flags to true, and an earlier
        // report may have left them set.
        foundFirstMarker = false;
        foundThirdMarker = false;
        String reportFileName = saveCrashLog();
        LogHelper.infoWith(TAG, reportFileName, this);

        // onCrashHandled runs only in SILENT or TOAST mode and only when neither marker was found.
        // A failed save leaves both flags false, so the hook still runs.
        if (!foundFirstMarker && !foundThirdMarker) {
            if (mode == ReportingInteractionMode.SILENT || mode == ReportingInteractionMode.TOAST) {
                onCrashHandled(appContext, null);
            }
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable exception) {
        try {
            // Restoring the previous handler first means a crash during reporting goes to that
            // handler instead of re-entering here. Any Exception thrown while reporting is
            // swallowed so the steps below still run.
            restoreDefaultHandler();
            handleSilently(exception);
        } catch (Exception ignored) {
        }

        // In TOAST mode this thread waits 4000 ms, giving the toast thread started by
        // handleException time to show before handling continues.
        if (reportingMode == ReportingInteractionMode.TOAST) {
            try {
                Thread.sleep(4000);
            } catch (InterruptedException e) {
                LogHelper.errorWithThrowable(TAG, StringDecryptor
                        .decrypt(new byte[]{},
                                new byte[]{}), e);
            }
        }

        if (reportingMode == ReportingInteractionMode.SILENT) {
            // Needs defaultHandler, which is set only by register.
            defaultHandler.uncaughtException(t, exception);

        } else {
            // The fixed title is kept if looking up the application label fails.
            CharSequence crashTitle = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});

            try {
                PackageManager pm = appContext.getPackageManager();
                crashTitle = pm.getApplicationInfo(appContext.getPackageName(), 0).loadLabel(pm);

                LogHelper.errorWithThrowable(TAG,
                        crashTitle + StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}) + exception.getMessage(), exception);
            } catch (PackageManager.NameNotFoundException e) {
                LogHelper.errorWithThrowable(TAG, StringDecryptor
                        .decrypt(new byte[]{}, new byte[]{}),
                        e);
            } finally {
                LogHelper
                        .infoWith(TAG, StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}) + android.os.Process.myPid(), this);
                // Placed in finally, so Il1l is reached whether or not the label lookup succeeded.
                ProcessPhoenix.Il1l(appContext);
            }
        }
    }

    private void collectDeviceInfo(Context appContext) {
        // Any exception stops collection at that point and is only logged. Keys set so far, and
        // any left from earlier reports, stay in the map.
        try {
            PackageManager pm = appContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(appContext.getPackageName(), 0);

            if (pi != null) {
                deviceProperties.put(KEY_VERSION_NAME, pi.versionName == null ? StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) : pi.versionName);
                // The int version code is turned into a string by concatenation so the map holds
                // only Strings, which writeProperties requires.
                deviceProperties.put(KEY_VERSION_CODE, "" + pi.versionCode);
            } else {
                deviceProperties.put(KEY_PACKAGE_NAME, StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
            deviceProperties.put(KEY_PACKAGE_NAME, appContext.getPackageName());
            deviceProperties.put(KEY_MODEL, Build.MODEL);
            deviceProperties.put(KEY_OS_VERSION, Build.VERSION.RELEASE);
            deviceProperties.put(KEY_BOARD, Build.BOARD);
            deviceProperties.put(KEY_BRAND, Build.BRAND);
            deviceProperties.put(KEY_DEVICE, Build.DEVICE);
            deviceProperties.put(KEY_DISPLAY, Build.DISPLAY);
            deviceProperties.put(KEY_FINGERPRINT, Build.FINGERPRINT);
            deviceProperties.put(KEY_HOST, Build.HOST);
            deviceProperties.put(KEY_ID, Build.ID);
            deviceProperties.put(KEY_DEVICE_MODEL, Build.MODEL);
            int productVersionCode = AppUtils2.getVersionCode(appContext, appContext.getPackageName());
            // The product value joins Build.PRODUCT, two fixed segments and the version code that
            // AppUtils2 reports for this package.
            deviceProperties.put(KEY_PRODUCT_INFO, Build.PRODUCT + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + productVersionCode);
            deviceProperties.put(KEY_TAGS, Build.TAGS);
            deviceProperties.put(KEY_BUILD_TIME, "" + Build.TIME);
            deviceProperties.put(KEY_BUILD_TYPE, Build.TYPE);
            deviceProperties.put(KEY_USER, Build.USER);

            deviceProperties.put(KEY_TOTAL_STORAGE, "" + getTotalStorage());
            deviceProperties.put(KEY_AVAILABLE_STORAGE, "" + getAvailableStorage());
            deviceProperties.put(KEY_FILES_DIR, appContext.getFilesDir().getAbsolutePath());

            DeviceInfoReader deviceInfoHelper = new DeviceInfoReader(CrashReporter.this.appContext);
            String deviceInfo = deviceInfoHelper.read();
            // A null result from DeviceInfoReader is replaced by a fixed string, so the key is
            // always present.
            if (deviceInfo != null) {
                deviceProperties.put(KEY_DEVICE_INFO, deviceInfo);
            } else {
                deviceProperties.put(KEY_DEVICE_INFO,
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
            }

            DisplayMetrics displayMetrics = appContext.getResources().getDisplayMetrics();
            deviceProperties.put(KEY_DENSITY, String.valueOf(displayMetrics.density));

            // maxMemory is in bytes; dividing by 1024 twice gives whole mebibytes, truncated, so
            // 268,435,456 bytes gives 256, followed by a fixed suffix.
            deviceProperties.put(KEY_MAX_MEMORY,
                    Integer.toString((int) (Runtime.getRuntime().maxMemory() / 1024 / 1024))
                            + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));

        } catch (Exception e) {
            LogHelper.errorWithThrowable(TAG, StringDecryptor
                    .decrypt(new byte[]{},
                            new byte[]{}), e);
        }
    }

    private void showToast(final Context context, final String reportFileName) {
        FileUtils5.readFile(reportFileName);

        FileUtils5.getFileName(reportFileName);

        // The toast runs on a new looper thread, like the one in handleException, and reads
        // appContext through getContext rather than using the context argument.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                ToastUtil2.makeText(getContext(CrashReporter.this), R.string.crash_tip, 1).show();
                Looper.loop();
            }
        }.start();
    }

    /**
     * Empty hook that handleException calls with a null file name; since the class and method are
     * public and not final, a subclass can override it.
     */
    public void onCrashHandled(Context context, String reportFileName) {

    }

    private String saveCrashLog() {
        // Expects KEY_STACK_TRACE to be set already, as handleException does. Without it, contains
        // throws, the catch below logs the error and null is returned.
        try {

            LogHelper.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            String currentTimeString = Long.toString(System.currentTimeMillis());

            String flag = deviceProperties.getProperty(KEY_SILENT_FLAG);
            // The name is built from the report directory, REPORT_FILE_PREFIX only when
            // KEY_SILENT_FLAG is present, a fixed segment, the epoch milliseconds and
            // REPORT_FILE_SUFFIX. A time of 12345 puts 12345 just before the suffix.
            String reportFileName = getReportDir()
                    + (flag != null ? REPORT_FILE_PREFIX : "")
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + currentTimeString + REPORT_FILE_SUFFIX;
            File reportFile = new File(reportFileName);

            // Opened in append mode, so two reports made in the same millisecond are written to
            // one file.
            FileOutputStream trace = new FileOutputStream(reportFile, true);
            LogHelper.infoWith(TAG, reportFileName, this);

            String stackTrace = deviceProperties.getProperty(KEY_STACK_TRACE);
            // The two marker tests are exclusive: when the first and second markers match, the
            // third is not checked.
            if (stackTrace.contains(MARKER_FIRST) && stackTrace.contains(MARKER_SECOND)) {
                foundFirstMarker = true;
            } else if (stackTrace.contains(MARKER_THIRD)) {
                foundThirdMarker = true;
            }

            // replaceAll treats the fixed string as a regular expression and turns every match
            // into a newline before the trace is stored back.
            stackTrace = stackTrace.replaceAll(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), "\n");
            deviceProperties.setProperty(KEY_STACK_TRACE, stackTrace);

            writeProperties(trace, deviceProperties);

            trace.flush();
            trace.close();
            return reportFileName;
        } catch (Exception e) {
            LogHelper.errorWithThrowable(TAG,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    e);
            // Null is returned on any failure, and handleException passes it straight on to its
            // log call.
            return null;
        }
    }

    public boolean allStartWithPrefix(String[] reports) {
        // An empty array returns true; sendPendingReports only calls this with at least one name.
        for (String report : reports) {
            if (!report.startsWith(REPORT_FILE_PREFIX)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Adds three fixed entries to the given properties, builds a URL from the static reportUri,
     * and hands both to HttpFormPoster.postForm. setReportUri must have been called first, or
     * reportUri.toString throws.
     */
    private static void uploadReport(Context appContext, Properties deviceProperties)
            throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        deviceProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        deviceProperties.put(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), "");
        deviceProperties.put(StringDecryptor
                .decrypt(new byte[]{},
                        new byte[]{}),
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));

        URL reportUrl = new URL(reportUri.toString());
        LogHelper.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + reportUrl.toString());

        HttpFormPoster.postForm(deviceProperties, reportUrl);
    }

    /**
     * Writes a fixed header, the current Date and then one key, separator, value line per entry.
     * Every key and value must be a String or the casts throw ClassCastException. Values are not
     * escaped, so a multi-line stack trace spans several lines. The writer is flushed but not
     * closed, leaving the stream to the caller.
     */
    public synchronized void writeProperties(OutputStream out, Properties properties) throws IOException {
        if (properties == null) {
            return;
        }

        String lineEnd = System.getProperty(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        // Falls back to a newline when the system property lookup returns null.
        if (lineEnd == null) {
            lineEnd = "\n";
        }
        StringBuilder property = new StringBuilder(200);
        OutputStreamWriter writer =
                new OutputStreamWriter(out, StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        writer.write(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        writer.write(new Date().toString());
        writer.write(lineEnd);
        // One builder is reused, and setLength(0) empties it after each entry is written.
        for (Map.Entry<Object, Object> e : properties.entrySet()) {
            property.append((String) e.getKey());
            property.append((char) 0x3D);
            property.append((String) e.getValue());
            property.append(lineEnd);
            writer.write(property.toString());
            property.setLength(0);
        }
        writer.flush();
    }


    /**
     * Run by sendPendingReports; its run hands message to handleCrash, which shows the crash_tip
     * toast on a separate looper thread.
     */
    public final class ReportSender extends Thread {

        private String fileName = null;

        private String message = null;

        public void ensureContext(Context context) {
            // Sets the outer context only when none is stored, so a context given by register is
            // never replaced.
            if (CrashReporter.getContext(CrashReporter.this) == null) {
                setContext(CrashReporter.this, context);
            }
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        @Override
        public void run() {
            try {
                // Exceptions from the toast path are caught and logged under a fixed tag so this
                // thread ends quietly.
                handleCrash(CrashReporter.this, getContext(CrashReporter.this), message);
            } catch (Exception ignored) {
                LogHelper.errorWith(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), "", this);
            }
        }
    }
}
