/*
 * Receives named events with JSONObject parameters; getName defaults to the implementing class's
 * simple name.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 事件接收端：接收事件并在需要时刷新
 */
public interface JsonSink {
    void sendEvent(String eventName, JSONObject params);

    void flush();

    default String getName() {
        return getClass().getSimpleName();
    }
}
