/*
 * Ad request keyed by a placement id fixed at construction, with a mutable ratio and waterfall
 * loader. The static keys are decoded once at class load.
 */
package unnamed;

public class AdRequest4 {
    public static final String KEY_APP_ID = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_CONFIG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_SDK = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public double ratio;
    public final String placementId;
    public AdWaterfallManager loader;

    public AdRequest4(String placementId) {
        this.placementId = placementId;
    }
}
