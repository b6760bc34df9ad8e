package unnamed;

import android.app.Activity;

public final class SafeLifecycleDelegate implements DaemonListener {

    private DaemonListener delegate;

    private JobRequest host;

    public void attachHost(JobRequest host) {
        this.host = host;
        this.delegate = host.getPipeline();
    }


    @Override
    public void onStart(UpdateInfo request) {
        try {
            if (this.delegate != null) {
                this.delegate.onStart(request);
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onResume() {
        try {
            if (this.delegate != null) {
                this.delegate.onResume();
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onPause() {
        try {
            if (this.delegate != null) {
                this.delegate.onPause();
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            if (this.delegate != null) {
                this.delegate.onError(e);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onShow(UpdateInfo request) {
        try {
            if (this.delegate != null) {
                this.delegate.onShow(request);
            }
            AbstractDialogHolder interceptor = this.host.getInterceptor();
            interceptor.setConfig(this.host);
            interceptor.setRequest(request);
            Activity activity = ActivityTracker.getInstance().getTopActivity();
            if (MainThreadHelper.isActive(activity) && host.getExecutor().canShow(request)) {
                DailogActivity.present(interceptor.createDialog(activity));
            } else {
                interceptor.show();
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onStop() {
        try {
            if (this.delegate != null) {
                this.delegate.onStop();
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

}
