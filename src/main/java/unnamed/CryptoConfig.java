package unnamed;

import org.json.JSONObject;

/** The app's identity as the SDK's reports and its cipher read it from the component registry. */
public interface CryptoConfig extends ApplicationHolder2 {
    String getPackageName();

    String getVersionName();

    String getDeviceId();

    String getAlternateId();

    String getCustomId();

    void reportError(JSONObject errorInfo);
}
