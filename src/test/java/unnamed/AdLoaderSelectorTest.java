package unnamed;

import static org.junit.Assert.assertArrayEquals;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Cached ads of one position offered as candidates, dearest first (AdCandidateComparator). */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderSelectorTest {

    private static AdLoader loadedAd(String unit, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(unit);
        item.setThirdEcpm(ecpm);
        AdLoader loader = new PlatformAdLoader(RuntimeEnvironment.getApplication(), null, item, null, new ViewState(), "pos-3");
        loader.adListener.onAdLoaded();
        return loader;
    }

    @Test
    public void candidatesOfACachingPositionComeDearestFirst() {
        PositionConfigBean config = new PositionConfigBean();
        config.setEnableCache(true);
        AdCacheStore.savePositionConfigByKey("pos-3", config);
        AdLoaderStore cache = AdLoaderCache3.getReporter();
        cache.putLoader3("pos-3", loadedAd("cheap", 5));
        cache.putLoader3("pos-3", loadedAd("dear", 20));
        cache.putLoader3("pos-3", loadedAd("middle", 10));

        List<AdConfig5> candidates = AdLoaderSelector.getCandidateList("pos-3", 0);

        double[] prices = new double[candidates.size()];
        for (int i = 0; i < prices.length; i++) {
            prices[i] = candidates.get(i).ecpm;
        }
        assertArrayEquals(new double[]{20, 10, 5}, prices, 0);
    }
}
