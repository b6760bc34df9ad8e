/*
 * Single-method callback that takes a configuration key and its raw JSON object and returns a
 * boolean.
 */
package unnamed;

import org.json.JSONObject;

public interface EventDelegate {
    boolean filter(String configurationKey, JSONObject rawConfiguration);
}
