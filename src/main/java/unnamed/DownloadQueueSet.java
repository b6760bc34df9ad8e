/*
 * Collects a task array and optional per-task settings through chained setters, then copies the
 * settings onto every task and hands the target listener to NotificationHost in one call. Settings
 * are boxed so that null means the task keeps its own value, and only non-null ones are applied. A
 * task setter must run before startQueue or prepareAndStart. The last task setter called decides
 * whether the queue is serial.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DownloadQueueSet {
    /**
     * Boxed option fields stay null until their setter runs, and startQueue skips every null one.
     */
    private Boolean autoRetry;
    private Integer progressInterval;
    private DownloadTask[] tasks;
    private List<DownloadTask.CompletionCallback> listeners;
    private String tag;
    private Integer retryLimit;
    /**
     * Listener given to every task and to notifyQueue; the constructor guarantees it is non-null.
     */
    private AbstractDownloadListener target;
    private Integer startIndex;
    private Boolean callbackEnabled;
    private Boolean forceDownload;
    private Object tagObject;
    /**
     * Set only by the four task setters, true for the serial ones and false for the others, so the
     * latest call wins.
     */
    private boolean serial;

    /**
     * Rejects a null target with IllegalArgumentException, so startQueue never passes null to
     * setListener or notifyQueue.
     */
    public DownloadQueueSet(AbstractDownloadListener target) {
        if (target == null) {
            throw new IllegalArgumentException(
                    "create FileDownloadQueueSet must with valid target!"
            );
        } else {
            this.target = target;
        }
    }

    public DownloadQueueSet setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public DownloadQueueSet setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
        return this;
    }

    /**
     * Copies the list into a new array of its size, so later list changes do not reach the queue;
     * a null list throws NullPointerException.
     */
    public DownloadQueueSet setSerialTaskList(List<DownloadTask> tasks) {
        this.serial = true;
        this.tasks = new DownloadTask[tasks.size()];
        tasks.toArray(this.tasks);
        return this;
    }

    public DownloadQueueSet setCallbackEnabled(boolean autoCallbackToUIThread) {
        this.callbackEnabled = autoCallbackToUIThread;
        return this;
    }

    public DownloadQueueSet startFirst() {
        return setStartIndex(0);
    }

    public DownloadQueueSet setTagObject(Object tagObject) {
        this.tagObject = tagObject;
        return this;
    }

    /**
     * Stores -1, which startQueue passes to each task's setCallbackThreshold like any other start
     * index.
     */
    public DownloadQueueSet startLast() {
        setStartIndex(-1);
        return this;
    }

    public DownloadQueueSet setStartIndex(int startIndex) {
        this.startIndex = startIndex;
        return this;
    }

    /**
     * Listeners accumulate in insertion order, duplicates included, and the list is created on the
     * first add.
     */
    public DownloadQueueSet addListener(DownloadTask.CompletionCallback listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }
        this.listeners.add(listener);
        return this;
    }

    public DownloadQueueSet setTaskList(List<DownloadTask> tasks) {
        this.serial = false;
        this.tasks = new DownloadTask[tasks.size()];
        tasks.toArray(this.tasks);
        return this;
    }

    /**
     * Keeps the varargs array itself rather than a copy, so changes to an array the caller holds
     * are seen by startQueue.
     */
    public DownloadQueueSet setTaskArray(DownloadTask... tasks) {
        this.serial = false;
        this.tasks = tasks;
        return this;
    }

    public DownloadQueueSet setProgressInterval(int progressInterval) {
        this.progressInterval = progressInterval;
        return this;
    }

    /**
     * Throws NullPointerException if no task setter was called, because tasks is still null.
     */
    public void startQueue() {
        DownloadTask[] tasks = this.tasks;
        for (DownloadTask task : tasks) {
            task.setListener(this.target);
            if (this.progressInterval != null) {
                task.setMinProgressStep(this.progressInterval);
            }
            if (this.autoRetry != null) {
                task.setForceSync(this.autoRetry);
            }
            if (this.callbackEnabled != null) {
                task.setWifiOnly(this.callbackEnabled);
            }
            if (this.startIndex != null) {
                task.setCallbackThreshold(this.startIndex);
            }
            if (this.retryLimit != null) {
                task.setRetryCount(this.retryLimit);
            }
            if (this.tagObject != null) {
                task.setTagObject(this.tagObject);
            }
            if (this.listeners != null) {
                // Every listener is passed to each task in turn, in the order addListener received
                // them.
                for (DownloadTask.CompletionCallback listener : this.listeners) {
                    task.setCompletionCallback(listener);
                }
            }

            if (this.tag != null) {
                // The tag is passed as the path, with the directory flag set to true.
                task.setPathWithDirectory(this.tag, true);
            }
            if (this.forceDownload != null) {
                task.setForceReDownload(this.forceDownload);
            }
            task.getSpeedProvider().getIndexValue();
        }
        // Called once, after every task is configured, with the serial flag from the most recent
        // task setter.
        NotificationHost.getInstance().notifyQueue(this.target, this.serial);
    }

    public DownloadQueueSet setForceDownload(boolean z) {
        this.forceDownload = z;
        return this;
    }

    /**
     * Calls isReused on each task and ignores the result, then runs the same configuration and
     * start as startQueue.
     */
    public void prepareAndStart() {
        DownloadTask[] taskList = this.tasks;
        for (DownloadTask task : taskList) {
            task.isReused();
        }
        startQueue();
    }

    public DownloadQueueSet setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
        return this;
    }

    public DownloadQueueSet setSerialTaskArray(DownloadTask... tasks) {
        this.serial = true;
        this.tasks = tasks;
        return this;
    }
}
