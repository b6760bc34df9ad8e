/*
 * Holds one mutable public string; of creates a wrapper set to the given value.
 */
package unnamed;

public class ValueWrapper {
    public String value;

    public static ValueWrapper of(String uuid) {
        ValueWrapper wrapper = new ValueWrapper();
        wrapper.value = uuid;
        return wrapper;
    }
}
