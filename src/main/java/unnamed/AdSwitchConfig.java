package unnamed;

/**
 * The SDK's switches for the layers' test modes (banner, interstitial, rewarded, native, bidding) and the price floors
 * the bidding layer compares with. Nothing in the first commit turns them on: all are off, the floors unset.
 */
public final class AdSwitchConfig {

    private static boolean enabled, bannerEnabled, interstitialEnabled, rewardedEnabled, nativeEnabled, biddingEnabled;
    private static Double priceFloor, threshold;

    private AdSwitchConfig() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isBannerEnabled() {
        return bannerEnabled;
    }

    public static boolean isInterstitialEnabled() {
        return interstitialEnabled;
    }

    public static boolean isRewardedEnabled() {
        return rewardedEnabled;
    }

    public static boolean isNativeEnabled() {
        return nativeEnabled;
    }

    public static boolean isBiddingEnabled() {
        return biddingEnabled;
    }

    public static Double getPriceFloor() {
        return priceFloor;
    }

    public static Double getThreshold() {
        return threshold;
    }
}
