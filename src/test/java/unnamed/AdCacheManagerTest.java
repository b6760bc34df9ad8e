package unnamed;

import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cache monitor's filters over the cached ads (AdCacheManager). */
@RunWith(RobolectricTestRunner.class)
public class AdCacheManagerTest {

    /** An ad cached just now is within the cache time (10 minutes when no config says otherwise): it passes. */
    @Test
    public void aFreshCachedAdPassesTheExpiryFilter() {
        AdLoader loader = new PlatformAdLoader(RuntimeEnvironment.getApplication(), null,
                new PositionConfigBean.PositionConfigItem(), null, new ViewState(), "pos-10");
        loader.adListener.onAdLoaded();

        assertTrue(new AdCacheManager.ExpiryFilter(null).accept(LoaderEntry.createNow(loader)));
    }
}
