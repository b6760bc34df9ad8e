/*
 * Forwards update-check callbacks to a DaemonListener taken from the attached host, catching any
 * Throwable so a failing listener cannot propagate out, and routes those failures to onFailure.
 * onUpdateFound also prepares the host's interceptor and either shows its dialog or falls back to
 * interceptor.show(). attachHost should run before any callback; until then delegate is null and
 * the forwarded calls are skipped.
 */
package unnamed;

import android.app.Activity;

public final class SafeLifecycleDelegate implements DaemonListener {

    private DaemonListener delegate;

    private JobRequest host;

    public void attachHost(JobRequest host) {
        this.host = host;
        // Every callback null-checks delegate, so a host without a pipeline turns the callbacks
        // into no-ops, except for onUpdateFound's dialog step.
        this.delegate = host.getPipeline();
    }


    @Override
    public void onUpdateAvailable(UpdateInfo request) {
        try {
            if (this.delegate != null) {
                this.delegate.onUpdateAvailable(request);
            }
        } catch (Throwable e) {
            onFailure(e);
        }
    }

    @Override
    public void onStart() {
        try {
            if (this.delegate != null) {
                this.delegate.onStart();
            }
        } catch (Throwable e) {
            onFailure(e);
        }
    }

    @Override
    public void onCheckFinish() {
        try {
            if (this.delegate != null) {
                this.delegate.onCheckFinish();
            }
        } catch (Throwable e) {
            onFailure(e);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        // Errors here are only printed, not re-routed, so a throwing onFailure cannot recurse into
        // itself.
        try {
            if (this.delegate != null) {
                this.delegate.onFailure(e);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onUpdateFound(UpdateInfo request) {
        try {
            if (this.delegate != null) {
                this.delegate.onUpdateFound(request);
            }
            // This runs even when delegate is null. Because host is not null-checked, calling
            // before attachHost throws and the error lands in onFailure.
            AbstractDialogHolder interceptor = this.host.getInterceptor();
            interceptor.setConfig(this.host);
            interceptor.setRequest(request);
            Activity activity = ActivityTracker.getInstance().getTopActivity();
            // The dialog path needs an active top activity and the executor's approval; otherwise
            // the interceptor shows itself.
            if (MainThreadHelper.isActive(activity) && host.getExecutor().canShow(request)) {
                DialogDismisser.showSafely(interceptor.createDialog(activity));
            } else {
                interceptor.show();
            }
        } catch (Throwable e) {
            onFailure(e);
        }
    }

    @Override
    public void onCancel() {
        try {
            if (this.delegate != null) {
                this.delegate.onCancel();
            }
        } catch (Throwable e) {
            onFailure(e);
        }
    }

}
