package unnamed;

import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cache monitor's filters over the cached ads (AdCacheManager). */
@RunWith(RobolectricTestRunner.class)
public class AdCacheManagerTest {

    /** An ad cached just now is within the cache time (10 minutes when no config says otherwise): it passes. */
    @Test
    public void aFreshCachedAdPassesTheExpiryFilter() {
        AdLoader loader = AdLoaderSelectorTest.loadedAd("unit-10", 0);

        assertTrue(new AdCacheManager.ExpiryFilter(null).accept(LoaderEntry.createNow(loader)));
    }
}
