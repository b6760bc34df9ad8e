/*
 * Holds the settings for ads and updates as one fluent object. The setters store a value and
 * return this, so calls can be chained. Most getters create a default on first use and keep it, so
 * later calls return that same object until a setter replaces it. getFetcher and getCheckEntity
 * throw when their value was never set. getDownloadCallback and getDaemonListener simply return
 * null in that case.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdSdkConfig {

    private HttpRequestOptions checkEntity;
    private UpdateFilter cacheStrategy;
    private AbstractDialogHolder dialogHolder;
    private AdFetcher fetcher;
    private BaseUpdateTask taskBinder;
    private LoadCondition loadCondition;
    private ExecutorService executor;

    /**
     * Returns a new, separate object each time. Values set on it are not the ones that getInstance
     * hands out.
     */
    public static AdSdkConfig newBuilder() {
        return new AdSdkConfig();
    }

    /**
     * Creates the shared object on the first call and returns that same object on every later
     * call.
     */
    public static AdSdkConfig getInstance() {
        if (instance == null) instance = new AdSdkConfig();
        return instance;
    }

    private static AdSdkConfig instance = null;

    /**
     * Static and global: it flips PluginLog.enabled for every caller, not just one config object.
     */
    public static void setDebug(boolean debug) {
        PluginLog.enabled = debug;
    }

    public AdSdkConfig setLoadCondition(LoadCondition loadCondition) {
        this.loadCondition = loadCondition;
        return this;
    }

    /**
     * Returns the load condition, and stores a WifiOnlyCondition as the default if none was set.
     */
    public LoadCondition getTaskFactory() {
        if (loadCondition == null) loadCondition = new WifiOnlyCondition();
        return loadCondition;
    }

    public AdSdkConfig setFetcher(AdFetcher fetcher) {
        this.fetcher = fetcher;
        return this;
    }

    private BaseCache downloadHandler;
    private Class<? extends SimpleTask> parserClass;

    /**
     * Has no default: reading it before setFetcher throws IllegalStateException.
     */
    public AdFetcher getFetcher() {
        if (fetcher == null) throw new IllegalStateException("update parser is null");
        return fetcher;
    }

    private InstallDialogBase installDialog;

    public InstallDialogBase getInstallDialog() {
        if (installDialog == null) installDialog = new InstallDialogProvider();
        return installDialog;
    }

    private UpdateStrategy updateStrategy;

    public AdSdkConfig setUpdateStrategy(UpdateStrategy updateStrategy) {
        this.updateStrategy = updateStrategy;
        return this;
    }

    public UpdateStrategy getUpdateStrategy() {
        if (updateStrategy == null) updateStrategy = new DefaultUpdateStrategy();
        return updateStrategy;
    }

    private DownloadCallback callback;

    public AdSdkConfig setDownloadCallback(DownloadCallback callback) {
        this.callback = callback;
        return this;
    }

    public AdSdkConfig setParserClass(Class<? extends SimpleTask> parserClass) {
        this.parserClass = parserClass;
        return this;
    }

    public AdSdkConfig setInstallDialog(InstallDialogBase installDialog) {
        this.installDialog = installDialog;
        return this;
    }

    public AdSdkConfig setTaskBinder(BaseUpdateTask taskBinder) {
        this.taskBinder = taskBinder;
        return this;
    }

    public AdSdkConfig setCheckEntity(HttpRequestOptions checkEntity) {
        this.checkEntity = checkEntity;
        return this;
    }

    /**
     * Wraps the URL as the body of a new HttpRequestOptions. This replaces any entity set earlier
     * through setCheckEntity.
     */
    public AdSdkConfig setUrl(String url) {
        checkEntity = new HttpRequestOptions().setBody(url);
        return this;
    }

    public AdSdkConfig setCacheStrategy(UpdateFilter cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
        return this;
    }

    public AdSdkConfig setDialogHolder(AbstractDialogHolder dialogHolder) {
        this.dialogHolder = dialogHolder;
        return this;
    }


    public UpdateFilter getCacheStrategy() {
        if (cacheStrategy == null) cacheStrategy = new AppVersionFilter();
        return cacheStrategy;
    }

    public AbstractDialogHolder getDialogHolder() {
        if (dialogHolder == null) dialogHolder = new UpdateDialog();
        return dialogHolder;
    }

    public Class<? extends DownloadTask4> getDownloadTaskClass() {
        if (downloadTaskClass == null) downloadTaskClass = DefaultDownloadTask.class;
        return downloadTaskClass;
    }

    private Class<? extends DownloadTask4> downloadTaskClass;

    public AdSdkConfig setDownloadTaskClass(Class<? extends DownloadTask4> downloadTaskClass) {
        this.downloadTaskClass = downloadTaskClass;
        return this;
    }

    public AdSdkConfig setDownloadHandler(BaseCache downloadHandler) {
        this.downloadHandler = downloadHandler;
        return this;
    }

    /**
     * Has no default, so this returns null until setDownloadCallback is called.
     */
    public DownloadCallback getDownloadCallback() {
        return callback;
    }

    /**
     * The first call creates a fixed pool of two threads. Every later call reuses it, so at most
     * two submitted tasks run at the same time.
     */
    public ExecutorService getExecutor() {
        if (executor == null) executor = Executors.newFixedThreadPool(2);
        return executor;
    }

    public BaseUpdateTask getTaskBinder() {
        if (taskBinder == null) taskBinder = new UpdateDownloadDialog();
        return taskBinder;
    }

    /**
     * Fails fast with IllegalArgumentException when no entity is set or its body is empty. For
     * example, setUrl("") leads to this exception on the next read.
     */
    public HttpRequestOptions getCheckEntity() {
        if (checkEntity == null || TextUtils.isEmpty(this.checkEntity.getBody())) {
            throw new IllegalArgumentException("Do not set url in CheckEntity");
        }
        return this.checkEntity;
    }

    public BaseCache getDownloadHandler() {
        if (downloadHandler == null) downloadHandler = new ExternalCacheFileResolver();
        return downloadHandler;
    }

    public FileTask getFileTask() {
        if (fileTask == null) fileTask = new DefaultFileTask();
        return fileTask;
    }

    /**
     * Has no default, so this returns null until setDaemonListener is called.
     */
    public DaemonListener getDaemonListener() {
        return daemonListener;
    }
    
    private DaemonListener daemonListener;
    private FileTask fileTask;
    public AdSdkConfig setDaemonListener(DaemonListener daemonListener) {
        this.daemonListener = daemonListener;
        return this;
    }
    public AdSdkConfig setFileTask(FileTask fileTask) {
        this.fileTask = fileTask;
        return this;
    }

    /**
     * Falls back to HttpUpdateRequester when no parser class was set. The class is stored, not an
     * instance.
     */
    public Class<? extends SimpleTask> getParserClass() {
        if (parserClass == null) parserClass = HttpUpdateRequester.class;
        return parserClass;
    }
}
