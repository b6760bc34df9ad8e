package unnamed;

/**
 * The update check's network step (the update plugin's CheckWorker): asks the check url, parses the answer and tells
 * the check's lifecycle, on the main thread, whether an update is offered.
 */
public abstract class SimpleTask implements Runnable {
    protected JobRequest request;

    protected SafeLifecycleDelegate lifecycle;

    /** Whether an interrupted check may go on where it stopped. */
    public abstract boolean supportsResume();

    public abstract String execute(HttpRequestOptions options) throws Exception;

    public void setRequest(JobRequest request) {
        this.request = request;
    }

    public void setLifecycle(SafeLifecycleDelegate lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void run() {
        try {
            String response = execute(request.getPolicy());
            UpdateInfo update = request.getSerializer().load(response);
            if (update == null) {
                throw new IllegalArgumentException("Could not parse the update from: " + response);
            }
            if (request.getDecoder().accept(update)) {
                MainThreadHelper.getMainHandler().post(() -> lifecycle.onUpdateFound(update));
            } else {
                MainThreadHelper.getMainHandler().post(() -> lifecycle.onCheckFinish());
            }
        } catch (Throwable t) {
            MainThreadHelper.getMainHandler().post(() -> lifecycle.onFailure(t));
        }
    }
}
