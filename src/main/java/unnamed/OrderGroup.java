/*
 * Holds a list of DownloadTask5 items and an int state. hasPayableItem returns true as soon as any
 * item reports completed, and isActive treats state 1 as active.
 */
package unnamed;

import java.util.List;

public class OrderGroup {
    private List<DownloadTask5> items;
    private int state;
    public boolean hasPayableItem() {
        // items must be set first: a null list throws NullPointerException here, while an empty
        // list returns false.
        for (DownloadTask5 item : items) {
            if(item.isCompleted()) {
                return true;
            }
        }
        return false;
    }
    public int getState() {
        return state;
    }

    public List<DownloadTask5> getItems() {
        return items;
    }

    public void setItems(List<DownloadTask5> items) {
        this.items = items;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isActive() {
        return state == 1;
    }
}
