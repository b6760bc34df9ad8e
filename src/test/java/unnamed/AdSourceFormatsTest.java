package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
    private void initCsjSdk() {
        TTAdSdk.init(activity, new TTAdConfig.Builder().appId("5001").build());
    }

    /** 25 and 26 take the adapters of 15 and 7. */
    @Test
    public void csjFormatsAnswerNoFill() {
        initCsjSdk();
        assertEquals(List.of("1 TtNativeAdProvider no fill", "2 RewardVideoAdLoader no fill",
                "4 PangleNativeExpressAd no fill", "5 FullScreenVideoAdWrapper no fill", "6 NativeExpressAdLoader no fill",
                "7 CsjSplashAdapter no fill", "8 DrawFeedAdLoader no fill", "15 FullScreenVideoAd3 no fill",
                "16 ExpressFeedAdLoader no fill", "20 ExpressBannerAd no fill", "21 TtNativeAdLoader no fill",
                "22 FullScreenVideoAd2 no fill"),
                loadAll(new AdSdkInitializer(), new AdLoaderCreator(), 1, 2, 4, 5, 6, 7, 8, 15, 16, 20, 21, 22));
    }

    /**
     * S2S bidding (PangleBiddingAd through AbstractBiddingAdSource): BiddingClient posts the SDK's bidding token to
     * a URL built from hidden parts, which Volley refuses; its error callback fails the load with code 510.
     */
    @Test
    public void csjBiddingRequestEndsInItsErrorCallback() {
        initCsjSdk();
        String result = loadAll(new AdSdkInitializer(), new AdLoaderCreator(), 27).get(0);
        assertTrue(result, result.startsWith("27 PangleBiddingAd failed 510") && result.contains("Bad URL"));
    }

    /** A bidding loader the dispatcher set inactive (its bid not ready) fails its load instead of bidding round again. */
    @Test
    public void anInactiveBiddingLoaderFailsItsLoad() {
        initCsjSdk();
        String result = AdSourceTestSupport.load(activity, new AdSdkInitializer(), new AdLoaderCreator(), 27, loader -> {
            loader.setActive(false);
            loader.load();
        });
        assertTrue(result, result.startsWith("PangleBiddingAd failed 508"));
    }

    /** An empty ad list in the SDK's answer fails the banner's load, as its error does. */
    @Test
    public void anEmptyBannerAnswerFailsTheLoad() {
        List<String> events = new ArrayList<>();
        new ExpressBannerAd(activity, new AdSdkInitializer(), new PositionConfigBean.PositionConfigItem(),
                new NoOpAdListener2() {
                    @Override
                    public void onAdFailed(String s) {
                        events.add("failed");
                    }
                }, new ViewState(), "pos") {
            @Override
            public TTAdNative createTtAdNative() {
                return new TTAdNative() {
                    @Override
                    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                        listener.onNativeExpressAdLoad(new ArrayList<>());
                    }
                };
            }
        }.load();
        assertEquals(List.of("failed"), events);
    }

    /** A listener that records each close. */
    private static AdListener2 closeRecorder(List<String> events) {
        return new NoOpAdListener2() {
            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        };
    }

    /** The user closes a shown CSJ full-screen video: the listener hears of the close once. */
    @Test
    public void csjFullScreenVideoClosesOnce() {
        List<String> events = new ArrayList<>();
        FullScreenVideoAd2 source = new FullScreenVideoAd2(activity, new AdSdkInitializer(),
                new PositionConfigBean.PositionConfigItem(), closeRecorder(events), new ViewState(), "pos") {
            @Override
            public TTAdNative createTtAdNative() {
                return new TTAdNative() {
                    @Override
                    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
                        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd() {
                            private FullScreenVideoAdInteractionListener interaction;

                            public void setDownloadListener(TTAppDownloadListener l) {}

                            public Map<String, Object> getMediaExtraInfo() { return null; }

                            public void showFullScreenVideoAd(Activity a) {}

                            public void showFullScreenVideoAd(Activity a, TTAdConstant.RitScenes scene, String name) {
                                interaction.onAdClose();
                            }

                            public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) {
                                interaction = l;
                            }
                        });
                    }
                };
            }
        };
        source.load();
        source.showAd(activity);
        assertEquals(List.of("closed"), events);
    }

    /**
     * The CSJ and Baidu reward adapters answer through their own plain AdListener2 (AdLoader.StateListener), no
     * AdController2: an invalid reward throws nothing and grants nothing.
     */
    @Test
    public void anInvalidRewardGrantsNothing() {
        List<String> events = new ArrayList<>();
        NoOpAdListener2 listener = new NoOpAdListener2() {
            @Override
            public void onAdExposed() {
                events.add("rewarded");
            }
        };
        RewardVideoAdLoader loader = new RewardVideoAdLoader(activity, new AdSdkInitializer(),
                new PositionConfigBean.PositionConfigItem(), listener, new ViewState(), "pos") {
            @Override
            public TTAdNative createTtAdNative() {
                return new TTAdNative() {
                    @Override
                    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
                        listener.onRewardVideoAdLoad(new TTRewardVideoAd() {
                            public void setDownloadListener(TTAppDownloadListener l) {}

                            public Map<String, Object> getMediaExtraInfo() { return null; }

                            public long getExpirationTimestamp() { return 0; }

                            public void showRewardVideoAd(Activity a) {}

                            public void setRewardAdInteractionListener(RewardAdInteractionListener l) {}
                        });
                    }
                };
            }
        };
        loader.load();
        loader.interactionListener.onRewardArrived(false, 0, new Bundle());
        RewardVideoAdSource baidu = new RewardVideoAdSource(activity, new BaiduAdapter(),
                new PositionConfigBean.PositionConfigItem(), listener, new ViewState(), "pos");
        baidu.loadAd();
        ReflectUtils.reflect(RewardVideoAdSource.getRewardVideoAd(baidu)).field("listener")
                .<RewardVideoAd.RewardVideoAdListener>get().onRewardVerify(false);
        assertEquals(List.of(), events);
    }

    /** The user dismisses a shown Kuaishou full-screen video page: the listener hears of the close once. */
    @Test
    public void kuaishouFullScreenVideoClosesOnce() {
        List<String> events = new ArrayList<>();
        KsFullScreenVideoAdapter adapter = new KsFullScreenVideoAdapter(activity, new PersonalAdSdk(),
                new PositionConfigBean.PositionConfigItem(), closeRecorder(events), new ViewState(), "pos");
        KsFullScreenVideoAdapter.setFullScreenVideoAd(adapter, new KsFullScreenVideoAd() {
            private FullScreenVideoAdInteractionListener interaction;

            public int getECPM() { return 0; }

            public Map<String, Object> getMediaExtraInfo() { return null; }

            public boolean isAdEnable() { return true; }

            public void showFullScreenVideoAd(Activity a, KsVideoPlayConfig config) { interaction.onPageDismiss(); }

            public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) { interaction = l; }
        });
        adapter.showAd(activity);
        assertEquals(List.of("closed"), events);
    }

    /** The reward adapter reports the no-fill, then tells the listener the ad closed. */
    @Test
    public void gdtFormatsAnswerNoFill() {
        assertEquals(List.of("3 GdtNativeExpressAd no fill", "6 RewardVideoAdLoader2 no fill closed",
                "7 NativeAdWrapper no fill", "8 SplashAdAdapter no fill", "9 GdtInterstitialAdapter no fill",
                "10 GdtBannerAd no fill", "11 GdtInterstitialAd no fill", "13 NativeUnifiedLoader no fill", "22 GdtInterstitialAd2 no fill"),
                loadAll(new SdkPluginInitializer(), new AdLoaderFactory6(), 3, 6, 7, 8, 9, 10, 11, 13, 22));
    }

    /**
     * BaseAdLoader2.startLoad(), as the scheduler starts a bidding loader, resets the loader (beforeLoad), then runs the
     * SDK load once: one no-fill, one close.
     */
    @Test
    public void startRunsTheSdkLoadOnce() {
        assertEquals("RewardVideoAdLoader2 no fill closed", AdSourceTestSupport.load(activity, new SdkPluginInitializer(),
                new AdLoaderFactory6(), 6, loader -> ((BaseAdLoader2) loader).startLoad()));
    }

    /** A lost bid's rank price keeps the cents of the winning eCPM plus the scale (1, none configured). */
    @Test
    public void aLostBidsRankPriceKeepsItsCents() {
        BaseAdLoader2 loader = new ExpressBannerAd(activity, new AdSdkInitializer(),
                new PositionConfigBean.PositionConfigItem(), new NoOpAdListener2(), new ViewState(), "pos");
        assertEquals(1334, loader.computeRankPrice(12.34));
    }

    /**
     * The banner adapter is deprecated and fails at once (-100); the full-screen failure goes on, not round again.
     */
    @Test
    public void baiduFormatsAnswerNoFill() {
        assertEquals(List.of("2 SplashAdLoader2 no fill", "3 BaiduNativeFeedAd no fill", "4 BaiduFeedAd4 no fill",
                "5 BaiduFeedAd no fill", "6 RewardVideoAdSource no fill", "7 BaiduBannerAdLoader failed -100",
                "8 BaiduFeedAd3 no fill", "10 VideoAdLoader no fill", "11 PopupAdLoader no fill",
                "12 BaiduFeedAd2 no fill", "13 BaiduFeedAdSource no fill", "14 FullScreenVideoLoader no fill"),
                loadAll(new BaiduAdapter(), new DefaultAdLoaderProvider(), 2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14));
    }

    /**
     * PersonalAdSdk reads its app id under a hidden name and leaves the SDK uninitialised: each adapter marks itself
     * pending on the SDK (KsRewardBidAdapter.runWhenSdkReady; nothing runs it later) and records its hidden reason
     * without failing.
     */
    @Test
    public void kuaishouAdaptersWithoutTheirSdk() {
        assertEquals(List.of("1 KsRewardVideoLoader unreported ", "2 KsFullScreenVideoAdapter unreported "),
                loadAll(new PersonalAdSdk(), new DefaultAdLoaderFactory(), 1, 2));
    }

    /** A Kuaishou video shown before any ad loaded (or after it expired) tells the listener the show failed. */
    @Test
    public void kuaishouVideosShownWithoutAnAdFail() {
        List<String> events = new ArrayList<>();
        NoOpAdListener2 listener = new NoOpAdListener2() {
            @Override
            public void onAdFailed(String s) {
                events.add("failed");
            }
        };
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        new KsRewardVideoLoader(activity, new PersonalAdSdk(), item, listener, new ViewState(), "pos").show(activity);
        new KsFullScreenVideoAdapter(activity, new PersonalAdSdk(), item, listener, new ViewState(), "pos").show(activity);
        assertEquals(List.of("failed", "failed"), events);
    }

    /** With the SDK initialised as it would be: 10 takes the adapter of 2. */
    @Test
    public void kuaishouFormatsAnswerNoFill() {
        KsAdSDK.init(activity, new SdkConfig.Builder().appId("6001").build());
        assertEquals(List.of("1 KsRewardVideoLoader no fill", "2 KsFullScreenVideoAdapter no fill",
                "3 NativeAdLoader no fill", "4 KsFeedAdLoader no fill", "5 KsDrawAdProvider no fill",
                "7 SplashAd no fill", "9 KsInterstitialAdapter no fill"),
                loadAll(new PersonalAdSdk(), new DefaultAdLoaderFactory(), 1, 2, 3, 4, 5, 7, 9));
    }
}
