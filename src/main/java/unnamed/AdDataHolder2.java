/*
 * Holds a list of Credentials and a String label; the setters store the references they are given
 * and the getters return those same references.
 */
package unnamed;

import java.util.ArrayList;

public class AdDataHolder2 {
    private ArrayList<Credentials> items;
    private String label;
    
    public void setItems(ArrayList<Credentials> items) {
        this.items = items;
    }
    
    public String getLabel() {
        return label;
    }
    
    public ArrayList<Credentials> getItems() {
        return items;
    }
    
    public void setLabel(String label) {
        this.label = label;
    }
}
