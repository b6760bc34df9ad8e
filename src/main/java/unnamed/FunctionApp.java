package unnamed;

import org.json.JSONObject;

/** App-level SDK service the purchase flow reports its pay events through ({@link InnerBuyManager}). */
public interface FunctionApp extends ApplicationHolder2 {
    void logEvent(String eventName, JSONObject properties);
}
