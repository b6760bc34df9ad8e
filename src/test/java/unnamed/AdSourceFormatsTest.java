package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each source's ad formats, one adapter each, from its factory through the SDK stand-in, which never fills: the
 * no-fill must reach the listener the position passed. PlatformManager holds no source (their registration names
 * are hidden, see AdSourceStartTest), so each test enters at the provider and factory the source's Initializer names.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSourceFormatsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSourceTestSupport.startSdk();
    }

    private List<String> loadAll(BaseAdProvider provider, AdLoaderFactory8 factory, int... adTypes) {
        List<String> results = new ArrayList<>();
        for (int adType : adTypes) {
            results.add(adType + " " + AdSourceTestSupport.load(activity, provider, factory, adType));
        }
        return results;
    }

    /** The provider's TTAdSdk.init needs the app id it reads under a hidden name: the SDK is initialised as it would. */
    @Test
    public void csjFormatsAnswerNoFill() {
        TTAdSdk.init(activity, new TTAdConfig.Builder().appId("5001").build());
        assertEquals(List.of("1 TtNativeAdProvider no fill", "4 PangleNativeExpressAd no fill",
                "6 NativeExpressAdLoader no fill", "16 ExpressFeedAdLoader no fill", "20 ExpressBannerAd no fill",
                "21 TtNativeAdLoader no fill", "22 FullScreenVideoAd2 no fill"),
                loadAll(new AdSdkInitializer(), new AdLoaderCreator(), 1, 4, 6, 16, 20, 21, 22));
    }

    @Test
    public void gdtFormatsAnswerNoFill() {
        assertEquals(List.of("3 GdtNativeExpressAd no fill", "7 NativeAdWrapper no fill", "8 SplashAdAdapter no fill",
                "9 GdtInterstitialAdapter no fill", "10 GdtBannerAd no fill", "11 GdtInterstitialAd no fill",
                "13 NativeUnifiedLoader no fill", "22 GdtInterstitialAd2 no fill"),
                loadAll(new SdkPluginInitializer(), new AdLoaderFactory6(), 3, 7, 8, 9, 10, 11, 13, 22));
    }

    /** The banner adapter is deprecated and fails at once (-100); the full-screen failure goes on, not round again. */
    @Test
    public void baiduFormatsAnswerNoFill() {
        assertEquals(List.of("2 SplashAdLoader2 no fill", "3 BaiduNativeFeedAd no fill", "4 BaiduFeedAd4 no fill",
                "5 BaiduFeedAd no fill", "7 BaiduBannerAdLoader failed -100", "8 BaiduFeedAd3 no fill",
                "10 VideoAdLoader no fill", "12 BaiduFeedAd2 no fill", "13 BaiduFeedAdSource no fill",
                "14 FullScreenVideoLoader no fill"),
                loadAll(new BaiduAdapter(), new DefaultAdLoaderProvider(), 2, 3, 4, 5, 7, 8, 10, 12, 13, 14));
    }
}
