package unnamed;

/** The SDK's entry: its version info (AdConfig.getSdkInfo()) and the completion callback type AdConfig carries. */
public final class AdSdk {
    private AdSdk() {
    }

    /** The SDK version as the app's component provider gives it (AdLoaderFactory5 hands it in as a lambda). */
    public interface CompletionCallback {
        String getSdkVersion();
    }

    public static String getSdkInfo() {
        return String.valueOf(AdSdkConstants.SDK_VERSION_CODE);
    }
}
