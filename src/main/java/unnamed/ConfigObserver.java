package unnamed;

/** Receives the device-activation result of {@link AccountManager#getUserInfoAsync}. */
public interface ConfigObserver {
    void onConfigChanged(AdRequestConfig config);
}
