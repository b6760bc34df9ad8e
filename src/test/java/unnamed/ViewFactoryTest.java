package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.kwad.sdk.api.KsImage;
import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Array;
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
    private ViewState viewState;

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
        viewState = new ViewState();
        viewState.setContainer(parent);
        AdSdkHelper.initSdk(activity.getApplication());
    }

    /** A position's config item: its ad type (the source factory's adapter) and style. */
    private static PositionConfigBean.PositionConfigItem item(int adType, int adStyle) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        item.setAdStyle(adStyle);
        return item;
    }

    private NativeAdBase<?> loadedAd() {
        return new KuaishouNativeAd(new ImageKsAd(), null);
    }

    /** Showing a loader that holds a loaded Kuaishou native ad draws it, in the configured style, into the position's container. */
    @Test
    public void loadersRenderHookDrawsTheConfiguredStyle() {
        NativeAdLoader loader = new NativeAdLoader(activity, null, item(0, 3), null, viewState, "pos-1");
        NativeAdLoader.setView(loader, loadedAd());

        loader.show(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, parent.getChildCount());
        View drawn = parent.getChildAt(0);
        assertTrue(drawn.findViewById(R.id.news_single_img).getTag(R.id.tag_native_render) instanceof NewsAdView);
        assertEquals("Quiz King", ((TextView) drawn.findViewById(R.id.news_title)).getText().toString());
        assertTrue(((ViewGroup) drawn.findViewById(R.id.news_single_img)).getChildAt(0) instanceof ImageView);
    }

    /** An SDK's native ad as the SDK hands it over: a title and (Baidu's getter) an image, nothing else. */
    @SuppressWarnings("unchecked")
    private static <T> T sdkAd(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
                method.getName().equals("getTitle") ? "Quiz King"
                        : method.getName().equals("getImageUrl") ? "http://img.test/ad.png"
                        : method.getReturnType().isPrimitive() && method.getReturnType() != void.class
                        ? Array.get(Array.newInstance(method.getReturnType(), 1), 0) : null);
    }

    /**
     * Baidu's interstitial native ad (type 8, BaiduFeedAd3 from the Baidu factory), once loaded and shown, is drawn in
     * the configured interstitial style: the ad's title in the title view, not in the countdown view, which its
     * countdown hides when the time runs out.
     */
    @Test
    public void interstitialAdIsDrawnInTheInterstitialStyle() {
        AdLoader loader = new DefaultAdLoaderProvider().createAdLoader(activity, new BaiduAdapter(), item(8, 18), null,
                viewState, "pos-1");
        BaiduFeedAd3.setAdWrapper((BaiduFeedAd3) loader, new BaiduNativeAd3(activity, sdkAd(NativeResponse.class), null));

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

    /**
     * CSJ's draw ad (type 8, DrawFeedAdLoader from the CSJ factory) is drawn in its own style, VideoDrawAdStyleView,
     * whose text colour is parsed from a hidden string: showing it stops there, with the failure recorded and nothing drawn.
     */
    @Test
    public void drawAdStopsAtItsStylesHiddenColour() {
        DrawFeedAdLoader loader = (DrawFeedAdLoader) new AdLoaderCreator().createAdLoader(activity, new AdSdkInitializer(),
                item(8, 0), null, viewState, "pos-1");
        loader.drawFeedAd = sdkAd(TTDrawFeedAd.class);
        loader.adWrapper = new CsjNativeAd(loader.drawFeedAd, null, loader);

        loader.show(activity);

        assertEquals(0, parent.getChildCount());
        Exception hiddenColour = assertThrows(RuntimeException.class, () -> Color.parseColor(""));
        assertEquals(hiddenColour.getMessage(), loader.getFailMessage());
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

    /** The sixth interstitial style shows the ad's text, not its icon's address, under its second title. */
    @Test
    public void interstitialStyleSixShowsTheAdsTextUnderItsTitle() {
        NativeAdBase<?> ad = new KuaishouNativeAd(new BannerAdHolderTest.LoadedKsAd(), null);
        InteractionAdStyle6View style = (InteractionAdStyle6View) ViewFactory.createViewByType(9, activity, parent, ad, true);
        style.setNativeDate(ad);
        assertEquals("A quiz a day", ((TextView) style.rootView.findViewById(R.id.sub_title_2)).getText().toString());
    }

    @Test
    public void adWithoutImageOrVideoTakesTheInstallGuideStyles() {
        NativeAdBase<?> ad = new KuaishouNativeAd(new BannerAdHolderTest.LoadedKsAd(), null);
        assertTrue(ViewFactory.createViewOfType(3, activity, parent, ad, true) instanceof NativeAdBannerView);
        assertTrue(ViewFactory.createViewByType(9, activity, parent, ad, true) instanceof InteractionAdStyle6View);
        assertTrue(ViewFactory.createViewOfType(3, activity, parent, ad, false) instanceof NewsAdView);
    }

    /** A GDT loader wraps a style already placed in a layout in the style's place: its index and size, the style filling it. */
    @Test
    public void gdtWrapperTakesTheStylesPlaceInItsLayout() {
        AdSourceTestSupport.startSdk();
        AdStateListener style = ViewFactory.createViewOfType(3, activity, parent, loadedAd(), false);
        LinearLayout column = new LinearLayout(activity);
        column.addView(new View(activity));
        column.addView(style.getAdContainer(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        column.addView(new View(activity));
        GdtBannerAd loader = new GdtBannerAd(activity, new SdkPluginInitializer(), item(10, 3), null, new ViewState(), "pos-1");

        ViewGroup wrapper = loader.createRenderView(style).getAdContainer();

        assertSame(wrapper, column.getChildAt(1));
        assertEquals(300, wrapper.getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, style.getAdContainer().getLayoutParams().height);
    }
}
