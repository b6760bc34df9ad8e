package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.kwad.sdk.api.KsImage;
import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A loaded native ad drawn in the styles ViewFactory builds (native and feed styles; interstitial styles). */
@RunWith(RobolectricTestRunner.class)
public class ViewFactoryTest {
    private Activity activity;
    private FrameLayout parent;

    /** A Kuaishou ad with an image, so the styles take their normal (not install-guide) form. */
    static class ImageKsAd extends BannerAdHolderTest.LoadedKsAd {
        @Override
        public List<KsImage> getImageList() {
            return Arrays.asList(() -> "http://img.test/ad.png");
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        AdSdkHelper.initSdk(activity.getApplication());
    }

    private NativeAdBase<?> loadedAd() {
        return new KuaishouNativeAd(new ImageKsAd(), null);
    }

    /** Showing a loader that holds a loaded Kuaishou native ad draws it, in the configured style, into the position's container. */
    @Test
    public void loadersRenderHookDrawsTheConfiguredStyle() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdStyle(3);
        ViewState viewState = new ViewState();
        viewState.setContainer(parent);
        NativeAdLoader loader = new NativeAdLoader(activity, null, item, null, viewState, "pos-1");
        NativeAdLoader.setView(loader, loadedAd());

        loader.show(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, parent.getChildCount());
        View drawn = parent.getChildAt(0);
        assertTrue(drawn.findViewById(R.id.news_single_img).getTag(R.id.tag_native_render) instanceof NewsAdView);
        assertEquals("Quiz King", ((TextView) drawn.findViewById(R.id.news_title)).getText().toString());
        assertTrue(((ViewGroup) drawn.findViewById(R.id.news_single_img)).getChildAt(0) instanceof ImageView);
    }

    /** A Baidu native response as its SDK hands it over: a title and an image. */
    private static NativeResponse baiduAd() {
        return (NativeResponse) Proxy.newProxyInstance(NativeResponse.class.getClassLoader(),
                new Class<?>[]{NativeResponse.class}, (proxy, method, args) -> method.getName().equals("getTitle")
                        ? "Quiz King" : method.getName().equals("getImageUrl") ? "http://img.test/ad.png"
                        : method.getReturnType() == int.class ? 0 : null);
    }

    /**
     * Baidu's interstitial native ad (type 8, BaiduFeedAd3 from the Baidu factory), once loaded and shown, is drawn in
     * the configured interstitial style: the ad's title in the title view, not in the countdown, which the countdown
     * hides when it runs out.
     */
    @Test
    public void interstitialAdIsDrawnInTheInterstitialStyle() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(8);
        item.setAdStyle(18);
        ViewState viewState = new ViewState();
        viewState.setContainer(parent);
        AdLoader loader = new DefaultAdLoaderProvider().createAdLoader(activity, new BaiduAdapter(), item, null, viewState, "pos-1");
        BaiduFeedAd3.setAdWrapper((BaiduFeedAd3) loader, new BaiduNativeAd3(activity, baiduAd(), null));

        loader.show(activity);
        shadowOf(Looper.getMainLooper()).idle();

        View drawn = parent.getChildAt(0);
        ViewGroup media = drawn.findViewById(R.id.advanced_view_container);
        NativeInteractionView style = (NativeInteractionView) media.getTag(R.id.tag_native_render);
        assertEquals("Quiz King", ((TextView) drawn.findViewById(R.id.title)).getText().toString());
        TextView countdown = drawn.findViewById(R.id.native_interction_countdown_text);
        assertEquals("", countdown.getText().toString());
        assertTrue(media.getChildAt(0) instanceof ImageView);
        style.setTextSize(-1);
        assertEquals(View.GONE, countdown.getVisibility());
    }

    @Test
    public void everyStyleInflatesItsLayoutAndTakesTheAd() {
        int[] nativeTypes = {0, 1, 3, 4, 10, 11, 13, 14, 15, 21, 22, 23, 24, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44,
                45, 46, 47, 48, 49, 55, 56, 57};
        for (int type : nativeTypes) {
            NativeAdBase<?> ad = loadedAd();
            AdStateListener style = ViewFactory.createViewOfType(type, activity, parent, ad, true);
            try {
                style.setNativeDate(ad);
            } catch (RuntimeException e) {
                throw new AssertionError("native style " + type + " (" + style.getClass().getSimpleName() + ")", e);
            }
            assertNotNull("native style " + type, style.getAdContainer());
        }
        int[] interstitialTypes = {0, 6, 7, 8, 9, 16, 17, 18, 19, 20, 25, 26, 33, 50};
        for (int type : interstitialTypes) {
            NativeAdBase<?> ad = loadedAd();
            TitledView style = ViewFactory.createViewByType(type, activity, parent, ad, true);
            try {
                style.setNativeDate(ad);
            } catch (RuntimeException e) {
                throw new AssertionError("interstitial style " + type + " (" + style.getClass().getSimpleName() + ")", e);
            }
            style.setTextSize(5);
            assertNotNull("interstitial style " + type, style.getAdContainer());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adWithoutImageOrVideoTakesTheInstallGuideStyles() {
        NativeAdBase<?> ad = new KuaishouNativeAd(new BannerAdHolderTest.LoadedKsAd(), null);
        assertTrue(ViewFactory.createViewOfType(3, activity, parent, ad, true) instanceof NativeAdBannerView);
        assertTrue(ViewFactory.createViewByType(9, activity, parent, ad, true) instanceof InteractionAdStyle6View);
        assertTrue(ViewFactory.createViewOfType(3, activity, parent, ad, false) instanceof NewsAdView);
    }
}
