package unnamed;

/** The SDK's entry: its version info (AdConfig.getSdkInfo()) and the completion callback type AdConfig carries. */
public final class AdSdk {
    private AdSdk() {
    }

    public interface CompletionCallback {
    }

    public static String getSdkInfo() {
        return String.valueOf(AdSdkConstants.SDK_VERSION_CODE);
    }
}
