package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Initialises one SDK service for the app id (AdConfig.sdkInitClass; ServiceProvider implements it). */
public interface AdSdkInit {
    void initialize(Context context, String appId, JSONObject extraParams);
}
