package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ReportScheduler {

    private static volatile ReportScheduler instance;
    private Disposable timerDisposable;
    private final AtomicLong pendingDelay = new AtomicLong(0);
    public static final long NONE = -1;
    public LifecycleController currentRequest;
    private AtomicBoolean busy = new AtomicBoolean(false);
    private Boolean enabledCache;

    private ReportScheduler() {}

    public static ReportScheduler getInstance() {
        if (instance == null) {
            synchronized (ReportScheduler.class) {
                if (instance == null) {
                    instance = new ReportScheduler();
                }
            }
        }
        return instance;
    }

    public void processPending() {
        if (isReportEnabled()) {
            StringConcealer.get(new byte[]{}, new byte[]{});
            String message = StringConcealer.get(new byte[]{}, new byte[]{}) + pendingDelay.get();
            long scheduledDelay = pendingDelay.get();
            // 0 means no delay has been received yet, so wait for one
            if (scheduledDelay == 0) {
                StringConcealer.get(new byte[]{}, new byte[]{});
                StringConcealer.get(new byte[]{}, new byte[]{});
                busy.set(true);
                scheduleDelay();
            } else if (scheduledDelay == NONE) {
                StringConcealer.get(new byte[]{}, new byte[]{});
                StringConcealer.get(new byte[]{}, new byte[]{});
                busy.set(false);
                notifyResult(false, false);
            } else {
                busy.set(false);
                startRequest(scheduledDelay);
            }
        } else {
            busy.set(false);
            notifyResult(false, false);
        }
    }

    public boolean isReportEnabled() {
        if (enabledCache == null) {
            if (!UserSettings.getInstance().isActiveSession()) {
                StringConcealer.get(new byte[]{}, new byte[]{});
                StringConcealer.get(new byte[]{}, new byte[]{});
                enabledCache = false;
                return false;
            } else if (UserSettings.getInstance().isDateExpired()) {
                StringConcealer.get(new byte[]{}, new byte[]{});
                StringConcealer.get(new byte[]{}, new byte[]{});
                enabledCache = true;
                return true;
            } else if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getAccountProvider().getAccountId()) || UserSettings.getInstance().isStoredRejected()) {
                StringConcealer.get(new byte[]{}, new byte[]{});
                StringConcealer.get(new byte[]{}, new byte[]{});
                enabledCache = false;
                return false;
            } else {
                enabledCache = true;
            }
        }
        return enabledCache;
    }

    // Gives up after 5 seconds if no delay value arrives in the meantime
    private void scheduleDelay() {
        timerDisposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onTimerElapsed);
    }

    private void onTimerElapsed(Long ignore) throws Exception {
        StringConcealer.get(new byte[]{}, new byte[]{});
        StringConcealer.get(new byte[]{}, new byte[]{});
        busy.set(false);
        finishSilently();
    }

    private void finishSilently() {
        postStatusEvent(false);
        ComponentManager.Companion.getInstance().getReportProvider().onReportSkipped();
    }

    private void postStatusEvent(boolean enabled) {
        StringConcealer.get(new byte[]{}, new byte[]{});
        String message = StringConcealer.get(new byte[]{}, new byte[]{}) + enabled;
        ComponentManager.Companion.getInstance().getStatusProvider().refreshStatus();
        EventBus.getDefault().postSticky(new EnabledFlag(enabled));
    }

    private void startRequest(long delay) {
        StringConcealer.get(new byte[]{}, new byte[]{});
        StringConcealer.get(new byte[]{}, new byte[]{});

        if (trySendCachedData()) {
            return;
        }

        cancelRequest();
        AdLayout request = new AdLayout();
        request.setName(AdConfigKeys.adUnitId);
        request.setTitle(String.valueOf(delay));
        currentRequest = ComponentManager.Companion.getInstance().getAdProvider().createLoader(request);
        currentRequest.dispatchEvent(new AdListener4() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                StringConcealer.get(new byte[]{}, new byte[]{});
                StringConcealer.get(new byte[]{}, new byte[]{});
                ReportScheduler currentService = ReportScheduler.this;
                LifecycleController request = currentService.currentRequest;
                if (request == null) {
                    notifyResult(true, false);
                    return;
                }
                ReportRecord record = request.createState();
                if (record == null) {
                    notifyResult(true, false);
                    return;
                }
                postRecord(record);
            }

            @Override
            public void onAdError(String error) {
                super.onAdError(error);
                StringConcealer.get(new byte[]{}, new byte[]{});
                StringConcealer.get(new byte[]{}, new byte[]{});
                notifyResult(true, false);
            }
        });
        currentRequest.onSaveState();
    }

    private void cancelRequest() {
        if (currentRequest != null) {
            StringConcealer.get(new byte[]{}, new byte[]{});
            StringConcealer.get(new byte[]{}, new byte[]{});
            currentRequest.onDestroy();
            currentRequest = null;
        }
    }

    private void postRecord(ReportRecord record) {
        try {
            JSONObject payload = new JSONObject();
            payload.put(StringConcealer.get(new byte[]{}, new byte[]{}), record.getType());
            payload.put(StringConcealer.get(new byte[]{}, new byte[]{}), record.getValue());
            payload.put(StringConcealer.get(new byte[]{}, new byte[]{}), record.getSource());
            payload.put(StringConcealer.get(new byte[]{}, new byte[]{}), record.getName());
            StringConcealer.get(new byte[]{}, new byte[]{});
            String message = StringConcealer.get(new byte[]{}, new byte[]{}) + payload.toString();
            AdRequestHelper.getInstance().requestAd(payload,
                    response -> onUploadSuccess(record, response),
                    this::onUploadError);
        } catch (Exception e) {
            e.printStackTrace();
            notifyResult(true, false);
        }
    }

    private void onUploadSuccess(ReportRecord record, JSONObject response) {
        StringConcealer.get(new byte[]{}, new byte[]{});
        StringConcealer.get(new byte[]{}, new byte[]{});

        UserSettings.getInstance().saveAgreement(true);
        UserSettings.getInstance().queueString(String.valueOf(record.getValue()));
        notifyResult(true, true);
    }

    private void onUploadError(VolleyError error) {
        StringConcealer.get(new byte[]{}, new byte[]{});
        notifyResult(true, false);
    }

    private void notifyResult(boolean completed, boolean success) {
        postStatusEvent(success);
        ComponentManager.Companion.getInstance().getReportProvider().onReportResult(completed, success);
    }

    public void onDelayReceived(long delay) {
        if (busy.get()) {
            busy.set(false);
            cancelTimer();
            if (delay != NONE) {
                startRequest(delay);
            } else {
                notifyResult(false, false);
            }
        } else {
            pendingDelay.set(delay);
        }
    }

    public void cancelTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    private boolean trySendCachedData() {
        if (AdFeatureFlags.isDescriptionVisible()) {
            String cached = InformationEdit.getDebugValue();
            if (!TextUtils.isEmpty(cached) && !StringConcealer.get(new byte[]{}, new byte[]{}).equals(cached)) {
                ReportRecord record = new ReportRecord();
                record.setType(StringConcealer.get(new byte[]{}, new byte[]{}));
                record.setSource(StringConcealer.get(new byte[]{}, new byte[]{}));
                record.setName(StringConcealer.get(new byte[]{}, new byte[]{}));
                try {
                    record.setValue(Double.parseDouble(cached));
                } catch (NumberFormatException ignored) {
                    StringConcealer.get(new byte[]{}, new byte[]{});
                    StringConcealer.get(new byte[]{}, new byte[]{});
                    return false;
                }
                postRecord(record);
                return true;
            }
        }
        return false;
    }
}
