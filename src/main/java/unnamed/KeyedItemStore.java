/*
 * Tracks notification-bearing items in a SparseArray keyed by each item's notification id, and
 * forwards cancel, status and progress updates to them by id. Any call for an id that is not
 * stored does nothing.
 */
package unnamed;

import android.util.SparseArray;

public class KeyedItemStore<T extends ProgressNotification> {

    private final SparseArray<T> entries;

    public KeyedItemStore() {
        this.entries = new SparseArray<>();
    }

    /**
     * The store is already empty when each cancel2 runs, and because the loop walks the copy,
     * nothing cancel2 does to the store can disturb iteration.
     */
    public void stopAll() {
        SparseArray<T> cloned = entries.clone();
        entries.clear();
        for (int i = 0; i < cloned.size(); i++) {
            cloned.get(cloned.keyAt(i)).cancel2();
        }
    }

    public void stopAndRemove(int pid) {
        T entry = remove(pid);
        if (entry == null) {
            return;
        }
        entry.cancel2();
    }

    public void updateState(int pid, int status) {
        T entry = get(pid);
        if (entry == null) {
            return;
        }
        entry.assignPendingValue(status);
        entry.notifyChanged(false);
    }

    /**
     * An entry already stored under the same id is replaced without being cancelled.
     */
    public void put(T entry) {
        entries.remove(entry.getNotificationId());
        entries.put(entry.getNotificationId(), entry);
    }

    public T get(int i) {
        return (T) entries.get(i);
    }

    public T remove(int pid) {
        T entry = get(pid);
        if (entry != null) {
            entries.remove(pid);
            return entry;
        }
        return null;
    }

    public void updateRange(int pid, int progress, int maxProgress) {
        T entry = get(pid);

        if (entry == null) {
            return;
        }

        // Status is forced to the fixed value 3 before the progress pair is applied.
        entry.assignPendingValue(3);
        entry.setProgressAndRefresh(progress, maxProgress);
    }

    public boolean contains(int pid) {
        return get(pid) != null;
    }


}
