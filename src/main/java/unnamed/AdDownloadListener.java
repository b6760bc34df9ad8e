package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/** Download listener handed to the Pangle ads whose click downloads an app; it follows no progress. */
public class AdDownloadListener implements TTAppDownloadListener {
}
