/*
 * Mutable holder that pairs an int index with a string label and gives them a debug text form.
 */
package unnamed;

public class LoadError {


    private int index;

    private String label;

    @Override
    public String toString() {
        // Joins index and label between decrypted text fragments and ends with a quote and a
        // brace.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + index +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + label + '\'' +
                '}';
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public LoadError(int index, String label) {
        this.index = index;
        this.label = label;
    }

    /**
     * Leaves index at 0 and label null.
     */
    public LoadError() {
    }
}
