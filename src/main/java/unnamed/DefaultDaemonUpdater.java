package unnamed;

/** JobRequest.submit's default daemon: checks again after the interval when a check or download ends without an update. */
public class DefaultDaemonUpdater extends DaemonUpdater {
    @Override
    public void onCheckFinish() {
        scheduleRestart();
    }

    @Override
    public void onFailure(Throwable ex) {
        scheduleRestart();
    }

    @Override
    public void onCancel() {
        scheduleRestart();
    }

    @Override
    public void onUpdateAvailable(UpdateInfo updateInfo) {
        scheduleRestart();
    }

    @Override
    public void onError(Throwable error) {
        scheduleRestart();
    }
}
