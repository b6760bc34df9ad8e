/*
 * Holds one public mutable string set from the constructor argument.
 */
package unnamed;

public class TextValue {
    public String value;

    public TextValue(String mainParams) {
        this.value = mainParams;
    }
}
