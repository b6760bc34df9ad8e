package unnamed;

import org.json.JSONObject;

/**
 * The app's device info JSON, handed to AdConfig's builder (AdConfig.getExtraInfo()) as a lambda by AdLoaderFactory5;
 * the SDK's settings read it through AppBootstrap.buildUserJson().
 */
public interface FilteringExtraInfo {
    JSONObject getDeviceInfo();
}
