/*
 * Mutable holder for one key string and its value, both public and null until assigned.
 */
package unnamed;

public class KeyValuePair {
    public String key;
    public String value;
}
