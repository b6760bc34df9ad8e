package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host app's own layout (an AdViewHolder, as AdSlot2 hands it in) showing a loaded native ad. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdHolderTest {

    /** The host's layout and the views in it. */
    static class HostLayout extends AdViewHolder {
        @Override public int getLayoutId() { return R.layout.yg_sdk_native_ad_style_locker2; }
        @Override public View getRootView() { return container; }
        @Override public TextView getTitleView() { return container.findViewById(R.id.title); }
        @Override public TextView getDescView() { return container.findViewById(R.id.des); }
        @Override public ImageView getIconView() { return container.findViewById(R.id.ad_tag); }
        @Override public ImageView getLogoView() { return null; }
        @Override public ImageView getCoverView() { return container.findViewById(R.id.icon); }
        @Override public ViewGroup getContainerView() { return container.findViewById(R.id.banner_container); }
        @Override public TextView getButtonView() { return container.findViewById(R.id.btn); }
        @Override public View getClickView() { return container; }
    }

    /** A Kuaishou native ad as its SDK would hand it over. */
    static class LoadedKsAd implements KsNativeAd {
        List<View> registeredClickViews;

        @Override public View getVideoView(Context context, KsVideoPlayConfig config) { return null; }
        @Override public String getActionDescription() { return "Kuaishou"; }
        @Override public String getAdDescription() { return "A quiz a day"; }
        @Override public String getAdSource() { return null; }
        @Override public String getAppIconUrl() { return null; }
        @Override public String getAppName() { return "Quiz King"; }
        @Override public List<KsImage> getImageList() { return Collections.emptyList(); }
        @Override public int getInteractionType() { return 0; }
        @Override public Map<String, Object> getMediaExtraInfo() { return null; }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener l) {
            registeredClickViews = clickViews;
        }
    }

    /**
     * A page's ad position with the host's own layout (AdLayout.viewHolder): the slot the framework's ad provider makes
     * (AdSlot2) hands it on in its ViewState, and showing the position's loaded Kuaishou native ad draws it in that
     * layout, bound to the ad, instead of the configured style.
     */
    @Test
    public void shownAdIsDrawnInTheHostsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        HostLayout host = new HostLayout();
        AdLayout layout = new AdLayout();
        layout.setContext(activity);
        layout.setName("pos-1");
        layout.setContainer(page);
        layout.setViewHolder(host);
        LifecycleController slot = ComponentManager.Companion.getInstance().getAdProvider().createLoader(layout);
        Field controller = slot.getClass().getDeclaredField("adController");
        controller.setAccessible(true);
        ViewState viewState = ((AdController) controller.get(slot)).getSettings();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdStyle(3);
        NativeAdLoader loader = new NativeAdLoader(activity, null, item, null, viewState, "pos-1");
        LoadedKsAd ksAd = new LoadedKsAd();
        NativeAdLoader.setView(loader, new KuaishouNativeAd(ksAd, null));

        loader.show(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, page.getChildCount());
        assertSame(host.container, page.getChildAt(0));
        assertTrue(host.getContainerView().getTag(R.id.tag_native_render) instanceof BannerAdHolder.DefaultBanner);
        assertEquals("Quiz King", host.getTitleView().getText().toString());
        assertEquals(R.drawable.ygsdk_kuaishou_ad_tag, shadowOf(host.getIconView().getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, host.getDescView().getVisibility());
        assertNotNull(ksAd.registeredClickViews);
    }
}
