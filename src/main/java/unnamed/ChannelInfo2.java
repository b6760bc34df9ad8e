/*
 * Pairs a key with a map of string values. The map reference is stored as given, so later changes
 * made through it by the caller show up through getValues.
 */
package unnamed;

import java.util.Map;

public class ChannelInfo2 {

    private final String key;
    private final Map<String, String> values;

    public ChannelInfo2(String key, Map<String, String> values) {
        this.key = key;
        this.values = values;
    }

    public Map<String, String> getValues() {
        return values;
    }

    public String getKey() {
        return key;
    }

}
