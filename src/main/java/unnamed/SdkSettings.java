package unnamed;

/**
 * The ad SDK's settings: whether it runs enabled (read into each stats record) and the parameters the host hands in
 * (the web-view listener AdWebViewClient forwards to).
 */
public final class SdkSettings {

    private static volatile boolean enabled;

    private SdkSettings() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static class Params {

        private WebViewListener webViewListener;

        public WebViewListener getWebViewListener() {
            return webViewListener;
        }
    }
}
