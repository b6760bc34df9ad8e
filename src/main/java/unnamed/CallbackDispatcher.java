/*
 * Fans each download event out to up to two DownloadCallback targets: a primary one taken from the
 * JobRequest in init, and a secondary one that onFinish creates from the config's converter, bound
 * to the config and the UpdateInfo. The secondary is created only when the download dialog is
 * enabled and an active top Activity exists. init and setHost should run before events arrive,
 * since onFinish and present read config and host. A throwable from either target in onProgress,
 * onFileReady or onFinish is routed to onError, and present posts work to the main thread that
 * either shows an install dialog or installs directly.
 */
package unnamed;

import android.app.Activity;

import java.io.File;

/**
 * 下载回调分发类，实现DownloadCallback接口，对外暴露统一的回调入口；
 * 其内部维护了两个实际的回调处理对象（primaryListener：配置提供的回调，secondaryListener：按需创建的弹窗回调）
 */
public final class CallbackDispatcher implements DownloadCallback {
    /**
     * Set by init; null before that, so resolveSecondaryListener would throw inside onFinish, and
     * onError would receive the exception.
     */
    private JobRequest config;
    private UpdateInfo host;
    /**
     * Stays null until onFinish resolves it, so onProgress, onFileReady and onError reach it only
     * after a successful onFinish.
     */
    private DownloadCallback secondaryListener;
    private DownloadCallback primaryListener;

    /**
     * Static accessor used by the anonymous Runnable in present to read host through the outer
     * instance.
     */
    public static UpdateInfo getHost(CallbackDispatcher dispatcher){
        return dispatcher.host;
    }

    /**
     * 获取或创建临时UI弹窗（临时弹框）的回调处理对象
     * @return 临时UI弹窗对象，无法创建时为null
     */
    private DownloadCallback resolveSecondaryListener() {
        // Returns the cached listener when there is one, or null when the executor disables the
        // download dialog; no UI is built in either case.
        if (secondaryListener != null || !config.getExecutor().isShowDownloadDialog()) {

            return this.secondaryListener;
        }
        Activity topActivity = ActivityTracker.getInstance().getTopActivity();
        // With no active top Activity the field stays null and the next call tries again, so the
        // dialog can still appear on a later onFinish.
        if (MainThreadHelper.isActive(topActivity)) {
            DownloadCallback callback = config.getConverter().bind(config, host).createView(host, topActivity);
            this.secondaryListener = callback;
        }
        return this.secondaryListener;
    }

    public static JobRequest getConfig(CallbackDispatcher dispatcher){
        return dispatcher.config;
    }

    /** 下载进度变化时的回调 */
    @Override
    public void onProgress(long downloadedBytes, long totalBytes) {
        try {
            // The primary target is called first; if it throws, the secondary is skipped for this
            // event and the throwable goes to onError, which notifies both.
            DownloadCallback downloadCallback = primaryListener;
            if (downloadCallback != null) {
                downloadCallback.onProgress(downloadedBytes, totalBytes);
            }
            DownloadCallback innerCallback = secondaryListener;
            if (innerCallback != null) {
                innerCallback.onProgress(downloadedBytes, totalBytes);
            }
        } catch (Throwable throwable) {
            this.onError(throwable);
        }
    }

    /** 下载完成时的回调 */
    @Override
    public void onFileReady(File file) {
        try {
            DownloadCallback downloadCallback = primaryListener;
            if (downloadCallback != null) {
                downloadCallback.onFileReady(file);
            }
            DownloadCallback innerCallback = secondaryListener;
            if (innerCallback != null) {
                innerCallback.onFileReady(file);
            }
        } catch (Throwable th) {
            this.onError(th);
        }
    }

    @Override
    public void onFinish() {
        try {
            DownloadCallback downloadCallback = primaryListener;
            if (downloadCallback != null) {
                downloadCallback.onFinish();
            }
            // Of the event methods, only onFinish creates the secondary listener; storing the
            // result lets later events and errors reach the dialog as well.
            DownloadCallback dialogCallback = resolveSecondaryListener();
            this.secondaryListener = dialogCallback;
            if (dialogCallback != null) {
                dialogCallback.onFinish();
            }
        } catch (Throwable th) {
            this.onError(th);
        }
    }

    /** 出错状态回调 */
    @Override
    public void onError(Throwable throwable) {
        try {
            DownloadCallback downloadCallback = primaryListener;
            if (downloadCallback != null) {
                downloadCallback.onError(throwable);
            }
            DownloadCallback innerCallback = secondaryListener;
            if (innerCallback != null) {
                innerCallback.onError(throwable);
            }
        } catch (Throwable th) {
            // A failure while reporting an error is only printed, so onError never calls itself
            // again.
            th.printStackTrace();
        }
    }

    /**
     * 保存配置，并以配置提供的回调作为主回调对象
     * @param config 更新配置
     */
    public void init(JobRequest config) {
        this.config = config;
        // The primary target comes from the config's pipeline, so replacing the config via init
        // also replaces the primary listener.
        this.primaryListener = config.asPipeline();
    }

    /**
     * 在主线程显示下载完成后的安装界面
     * @param file 下载的文件
     */
    public void present(File file) {
        // Copied to a local so the Runnable reads the config as it was when present was called,
        // except for the silent-install check, which reads the field again through getConfig.
        JobRequest config = this.config;

        MainThreadHelper.getMainHandler().post(new Runnable() {
            /**
             * 配置安装界面；栈顶Activity有效且未设置静默安装时显示弹窗，否则直接安装。
             */
            @Override
            public void run() {
                InstallDialogBase installDialog = config.getParser();
                installDialog.setUpdateContext(config);
                installDialog.setUpdateInfo(getHost(CallbackDispatcher.this));
                installDialog.setApkFile(file);
                Activity topActivity = ActivityTracker.getInstance().getTopActivity();
                // Installs directly when no Activity can host a dialog or silent install is set;
                // for example, with silent install on, an active foreground Activity still gets no
                // dialog.
                if (!MainThreadHelper.isActive(topActivity) || getConfig(CallbackDispatcher.this).getExecutor().isSilentInstall()) {
                    installDialog.startDownload();
                    return;
                }
                // The dialog is built against the current top Activity and shown through
                // DialogDismisser.showSafely.
                DialogDismisser.showSafely(installDialog.createDialog(topActivity));
            }
        });
    }

    /**
     * 设置更新信息
     */
    public void setHost(UpdateInfo updateInfo) {
        // Passed to the converter in resolveSecondaryListener and to the install dialog in
        // present; null if never set.
        this.host = updateInfo;
    }
}
