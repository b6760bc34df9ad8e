/*
 * Plain holder pairing an AdDataHolder2 source with a list of Credentials items; both stay null
 * until set, and the list is kept by reference.
 */
package unnamed;

import java.util.ArrayList;

public class AdItemGroup {
    private AdDataHolder2 source;
    private ArrayList<Credentials> items;

    public void setSource(AdDataHolder2 source) {
        this.source = source;
    }

    public ArrayList<Credentials> getItems() {
        return items;
    }

    public AdDataHolder2 getSource() {
        return source;
    }

    public void setItems(ArrayList<Credentials> items) {
        this.items = items;
    }
}
