/*
 * Queues file downloads through the system DownloadManager and passes each finished file to
 * CommonUtils2.installApkFromFile. It is a lazily created singleton with two broadcast receivers
 * registered on the application context. A download with a non-empty tag is tracked in tasks, and
 * also in autoInstallTasks when auto-install is requested; downloadTags maps each download id back
 * to its tag. The completion receiver removes the tag from tasks, and the package receiver removes
 * a matching package name from autoInstallTasks. Once both lists are empty, checkIdle unregisters
 * the receivers and clears the singleton, so the next getInstance builds a new helper.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 下载工具类
 *
 */
public class DownloadHelper {

    /**
     * Path relative to the app's external files directory: the standard downloads folder plus a
     * decrypted sub-folder name. It is used both for the pre-delete check and as the
     * DownloadManager destination.
     */
    private static final String downloadDir = Environment.DIRECTORY_DOWNLOADS + File.separator + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 自动安装
     */
    private List<String> autoInstallTasks;
    /**
     * 标签任务
     */
    private List<String> tasks;
    /**
     * 包管理广播
     */
    private BroadcastReceiver packageReceiver;
    /**
     * Stays null until the first startDownload fetches it from the system service; the completion
     * receiver queries through it.
     */
    private DownloadManager downloadManager;
    /**
     * 标签和id映射
     */
    private ConcurrentHashMap<Long, String> downloadTags;

    /**
     * 安装包下载完成广播
     */
    private BroadcastReceiver downloadReceiver;
    private Context context;

    /**
     * volatile so a thread that skips the lock in getInstance still sees a fully built instance.
     */
    private static volatile DownloadHelper instance;

    /**
     * Double-checked locking: the outer check avoids the lock once an instance exists, and the
     * inner check stops two threads from both constructing one. While an instance exists, the
     * context passed to later calls is ignored.
     */
    public static DownloadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper(context);
                }
            }
        }
        return instance;
    }

    private DownloadHelper(Context context) {
        // The singleton outlives callers, so it keeps the application context, and release must
        // unregister on this same context.
        this.context = context.getApplicationContext();
        // Synchronized lists, because startDownload adds to them on a worker thread while the
        // receivers remove from them.
        tasks = Collections.synchronizedList(new ArrayList<String>());
        autoInstallTasks = Collections.synchronizedList(new ArrayList<String>());
        downloadTags = new ConcurrentHashMap<>();
        registerReceivers();
    }

    /**
     * 注册广播
     */
    private void registerReceivers() {
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // Only the action named by the filter below is handled, and the package name is
                // read as the scheme-specific part of the data URI.
                if (intent.getAction().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    final String packageName = intent.getData().getSchemeSpecificPart();
                    // Matches only when a tag equal to this package name was queued with
                    // auto-install.
                    if (autoInstallTasks.contains(packageName)) {
                        PackageUtil.onPackageInstalled(context, packageName);
                        autoInstallTasks.remove(packageName);
                        // May release the whole helper if this was the last tracked work.
                        checkIdle();
                    }
                }
            }
        };
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        packageFilter.addDataScheme(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        context.registerReceiver(packageReceiver, packageFilter);


        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // The id defaults to -1 when the extra is missing.
                    long downloadId = intent.getLongExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
                    String apkFilePath = null;
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cursor = null;
                    try {
                        // Any failure in the query or column lookup is caught and leaves
                        // apkFilePath null, so nothing is installed.
                        cursor = downloadManager.query(query);
                        if (cursor.moveToFirst()) {
                            apkFilePath = cursor.getString(cursor.getColumnIndex(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The finally block closes the cursor even when reading the column throws.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (apkFilePath != null) {
                        CommonUtils2.installApkFromFile(apkFilePath, DownloadHelper.this.context);
                    }
                    // An untagged download has no mapping, so tag is null and nothing is removed
                    // from tasks.
                    String tag = downloadTags.get(downloadId);
                    tasks.remove(tag);
                    // A completion while both lists are empty, for example of an untagged
                    // download, releases the helper at once.
                    checkIdle();
                }
            }
        };
        context.registerReceiver(downloadReceiver, new IntentFilter(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * instance is cleared last, so releaseInstance on a helper that is already released does
     * nothing.
     */
    private void release() {
        context.unregisterReceiver(packageReceiver);
        context.unregisterReceiver(downloadReceiver);
        tasks.clear();
        autoInstallTasks.clear();
        downloadTags.clear();
        instance = null;
    }

    /**
     * 释放当前实例
     */
    public static void releaseInstance() {
        if (instance != null) {
            instance.release();
        }
    }

    /**
     * Called after each completion and each matched install.
     */
    private void checkIdle() {
        if (tasks.isEmpty() && autoInstallTasks.isEmpty()) {
            release();
        }
    }

    /**
     * 开启下载
     *
     * @param taskName         任务名称
     * @param url              url
     * @param subject          任务标签
     * @param needAutoInstall 自动安装参数
     */
    public void startDownloadAsync(final String taskName, final String url, final String subject, final boolean needAutoInstall) {
        // Runs each request on its own new thread, so the file check and the enqueue stay off the
        // caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                startDownload(taskName, url, subject, needAutoInstall);
            }
        }).start();
    }

    /**
     * 开启下载
     *
     * @param taskName         任务名称
     * @param url              url
     * @param subjectTag       任务标签
     * @param needAutoInstall 自动安装参数
     */
    private void startDownload(String taskName, String url, String subjectTag, boolean needAutoInstall) {
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        try {
            final Uri downloadUri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            String fileName;
            // Without a task name, the file is named after the current time in milliseconds.
            if (taskName == null) {
                fileName = String.valueOf(System.currentTimeMillis());
            } else {
                fileName = taskName;
            }
            // Appends the fixed suffix only when the name doesn't already end with it, so it never
            // appears twice.
            if (!fileName.endsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                fileName = fileName + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            // /storage/emulated/0/Android/data/包名/files/Download
            File file = context.getExternalFilesDir(downloadDir + File.separator + fileName);
            // An existing entry at the target path is deleted before the new request is queued.
            if (file.exists()) {
                file.delete();
            }
            // The destination is relative to the app's external files directory and matches the
            // path checked above.
            request.setDestinationInExternalFilesDir(context, downloadDir, fileName);
            request.setDescription((taskName != null ? taskName : "") + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The notification shows while the download runs and stays after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);

            long downloadId = downloadManager.enqueue(request);
            // Only tagged downloads are tracked, and auto-install is recorded only for them.
            if (!TextUtils.isEmpty(subjectTag)) {
                downloadTags.put(downloadId, subjectTag);
                tasks.add(subjectTag);
                if (needAutoInstall) {
                    autoInstallTasks.add(subjectTag);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a bad URL or an enqueue error, is reported by a toast posted to
            // the main looper, because this code runs on a worker thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // A null taskName is concatenated as "null" at the start of the message.
                    ToastUtil2.makeText(context,
                            taskName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
