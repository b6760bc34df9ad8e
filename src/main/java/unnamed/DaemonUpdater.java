/*
 * A base listener for update checks and downloads whose callbacks are all empty, plus a delayed
 * restart loop. startDaemon stores a JobRequest and an interval. scheduleRestart then posts one
 * RestartTask to the main handler, and that task later calls submit with the same interval.
 * clearListener nulls the request, which stops further scheduling and also stops an already posted
 * task from submitting.
 */
package unnamed;

import java.io.File;

/**
 * Update listener that can re-submit the update job on the main thread after a delay.
 */
public abstract class DaemonUpdater implements DaemonListener, DownloadCallback {
    public long intervalSeconds;
    public JobRequest updateCallback;
    private RestartTask restartTask;

    public final void clearListener() {
        updateCallback = null;
    }

    /**
     * The interval is clamped to at least one second, so 0 or -5 both become 1, and the restart
     * delay becomes 1000 ms.
     */
    public final void startDaemon(JobRequest listener, long seconds) {
        updateCallback = listener;
        long interval = 1;
        intervalSeconds = Math.max(interval, seconds);
    }

    public final void scheduleRestart() {
        if (updateCallback == null) {
            return;
        }

        if (restartTask == null) {
            restartTask = new RestartTask();
        }

        // The pending task is removed before posting, so at most one restart is queued and
        // repeated calls reset the delay instead of stacking runs.
        MainThreadHelper.getMainHandler().removeCallbacks(restartTask);
        MainThreadHelper.getMainHandler().postDelayed(restartTask, intervalSeconds * 1000L);
    }

    @Override
    public void onCheckFinish() { }

    @Override
    public void onUpdateFound(UpdateInfo info) { }

    @Override
    public void onFailure(Throwable ex) { }

    @Override
    public void onCancel() { }

    @Override
    public void onStart() { }

    @Override
    public void onError(Throwable error) { }

    @Override
    public void onFinish() { }

    @Override
    public void onFileReady(File file) { }

    @Override
    public void onUpdateAvailable(UpdateInfo updateInfo) { }

    @Override
    public void onProgress(long progress, long total) { }

    public class RestartTask implements Runnable {
        private RestartTask() { }

        @Override
        public void run() {
            // This is checked again at run time because clearListener may have run after the task
            // was posted.
            if (updateCallback != null) {
                PluginLog.debug("Restart update for daemon");
                updateCallback.submit(intervalSeconds);
            }
        }
    }
}
