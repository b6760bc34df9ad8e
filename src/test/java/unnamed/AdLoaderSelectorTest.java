package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.NavigableSet;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Cached ads of one position offered as candidates, dearest first (AdCandidateComparator). */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderSelectorTest {

    private static void cachingPosition(String position) {
        PositionConfigBean config = new PositionConfigBean();
        config.setEnableCache(true);
        AdCacheStore.savePositionConfigByKey(position, config);
    }

    static AdLoader loadedAd(String unit, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(unit);
        item.setThirdEcpm(ecpm);
        AdLoader loader = new PlatformAdLoader(RuntimeEnvironment.getApplication(), null, item, null, new ViewState(), "pos-3");
        loader.adListener.onAdLoaded();
        return loader;
    }

    @Test
    public void candidatesOfACachingPositionComeDearestFirst() {
        cachingPosition("pos-3");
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

    /** Two candidates of one priority in the selector's queue: the second is the runner-up of the first. */
    @Test
    public void aCandidateOfTheSamePriorityIsTheRunnerUp() {
        AdLoaderWrapper first = new AdLoaderWrapper(loadedAd("first", 10));
        AdLoaderWrapper second = new AdLoaderWrapper(loadedAd("second", 10));
        NavigableSet<AdLoaderWrapper> queue = new TreeSet<>();
        queue.add(first);
        queue.add(second);

        assertSame(first, queue.first());
        assertSame(second, queue.higher(first));
    }

    /** A layer about to show its ad takes a dearer cached one of its position instead (marked used), never a cheaper one. */
    @Test
    public void aDearerCachedAdReplacesTheCurrentOne() {
        cachingPosition("pos-5");
        AccountTestSupport.sdkFirstStart();
        AdLoadController controller = new AdLoadController(RuntimeEnvironment.getApplication(), new AdInfo5("pos-5"));
        controller.startLoad(); // a load in progress: its request id keys the pool's cache
        AdLoader current = loadedAd("current", 10);
        AdLoader cheaper = loadedAd("cheaper", 5);
        AdLoaderCache3.getReporter().putLoader3("pos-5", cheaper);
        assertNull(AdLoaderSelector.selectLoader("pos-5", controller, current, false));

        AdLoader dearer = loadedAd("dearer", 20);
        AdLoaderCache3.getReporter().putLoader3("pos-5", dearer);
        AdLoader chosen = AdLoaderSelector.selectLoader("pos-5", controller, current, false);
        assertEquals(20, chosen.getEcpm(), 0);
        assertTrue(chosen.isUsed());
    }
}
