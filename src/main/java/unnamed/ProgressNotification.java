/*
 * Holds one progress notification's id, tag, title, progress and maximum, and leaves posting to
 * subclasses through onNotify. A pending/last pair tracks change: set the pending value, then
 * notifyChanged compares it with the last committed one, commits it, and passes both results to
 * onNotify. The NotificationManager is fetched lazily from the shared context.
 */
package unnamed;

import android.app.NotificationManager;

public abstract class ProgressNotification {
    private int notificationId;
    private String tag, title;
    private NotificationManager notificationManager;
    private int pendingValue = 0;
    private int lastValue = 0;
    private int progress;

    public int getProgressMax() {
        return progressMax;
    }

    public void setProgressMax(int progressMax) {
        this.progressMax = progressMax;
    }

    private int progressMax;

    public ProgressNotification(int notificationId, String tag, String title) {
        this.notificationId = notificationId;
        this.tag = tag;
        this.title = title;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Forces a notify even when the pending value is unchanged.
     */
    public void setProgressAndRefresh(int progress, int progressMax) {
        this.progress = progress;
        this.progressMax = progressMax;
        notifyChanged(true);
    }

    public NotificationManager getNotificationManager() {
        // Fetched on first use and then reused.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) ContextHolder.getContext().getSystemService("notification");
        }
        return notificationManager;
    }

    /**
     * Cancels by id alone; the tag is not passed.
     */
    public void cancel2() {
        getNotificationManager().cancel(notificationId);
    }

    public int getNotificationId() {
        return this.notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public int getLastValue() {
        return lastValue;
    }

    public void setPendingValue(int pendingValue) {
        this.pendingValue = pendingValue;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void assignPendingValue(int value) {
        this.pendingValue = value;
    }

    public boolean isChanged() {
        return this.lastValue != this.pendingValue;
    }

    /**
     * 将待定状态的新值转为已提交的新值
     */
    public int commitPendingValue() {
        lastValue = pendingValue;
        return lastValue;
    }

    public abstract void onNotify(boolean pendingNotify, int commitedValue, boolean shouldNotifyEvenUnchanged);

    public void notifyChanged(boolean shouldNotifyEvenUnchanged) {
        // Java evaluates arguments left to right, so isChanged sees the old lastValue before the
        // commit overwrites it. Example: last 3, pending 5 gives onNotify(true, 5, ...), and an
        // immediate second call gives (false, 5, ...).
        onNotify(isChanged(), commitPendingValue(), shouldNotifyEvenUnchanged);
    }
}
