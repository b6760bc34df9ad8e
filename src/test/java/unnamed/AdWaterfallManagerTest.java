package unnamed;

import static org.junit.Assert.assertSame;

import android.app.Application;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A waterfall layer (WaterfallAdManager, on AdWaterfallManager) and the ads its sources answered. */
@RunWith(RobolectricTestRunner.class)
public class AdWaterfallManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private AdLoader filled(double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setThirdEcpm(ecpm);
        AdLoader loader = new PlatformAdLoader(app, null, item, null, new ViewState(), "pos-5");
        loader.adListener.onAdLoaded();
        return loader;
    }

    /** A filled ad cheaper than the layer's current one, arriving once the chain was adopted, leaves the dearer one. */
    @Test
    public void aCheaperAdArrivingAfterTheChainWasAdoptedKeepsTheDearerOne() {
        PageInfo page = new PageInfo();
        page.setParent(new AdLoadController(app, new AdInfo5("pos-5")));
        page.setMeta(new PageInfo.Revision());
        WaterfallAdManager layer = new WaterfallAdManager(page);
        AdLoader dearer = filled(20);
        AdLoader cheaper = filled(5);
        layer.addLoader(dearer);
        layer.addLoader(cheaper);
        layer.chainAdopted = true;
        layer.currentLoader = dearer;

        layer.onAdArrived(cheaper);

        assertSame(dearer, layer.currentLoader);
    }
}
