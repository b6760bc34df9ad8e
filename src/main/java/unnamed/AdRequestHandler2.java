package unnamed;

/** Decides, for a server config, whether the app may go on ({@link AdRequestConfig#overrideResult}). */
public interface AdRequestHandler2 {

    void request(AdRequestConfig config, ResultCallback callback);

    interface ResultCallback {
        void onResult(boolean result);
    }
}
