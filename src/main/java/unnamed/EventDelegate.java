package unnamed;

import org.json.JSONObject;

public interface EventDelegate {
    boolean matches(String configurationKey, JSONObject rawConfiguration);
}
