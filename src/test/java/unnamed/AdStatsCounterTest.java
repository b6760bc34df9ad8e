package unnamed;

import static org.junit.Assert.assertEquals;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's per-type show counts (AdStatsCounter), kept in AdCacheStore. */
@RunWith(RobolectricTestRunner.class)
public class AdStatsCounterTest {

    @Before
    public void freshProcess() throws Exception {
        AccountTestSupport.freshProcess();
    }

    /** A loader without an ad provider (source) is counted under its type, and the counts are saved. */
    @Test
    public void aLoadWithoutAProviderIsCountedAndSaved() throws Exception {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(7);
        AdLoader loader = new ContentAdLoader(RuntimeEnvironment.getApplication(), null, item, null, new ViewState(), "pos-7");

        try {
            AdStatsCounter.getInstance().recordLoad(loader);

            AccountTestSupport.await(() -> AdCacheStore.loadTypeStats().totalTypeShowCount.containsKey(7));
            assertEquals(Integer.valueOf(1), AdCacheStore.loadTypeStats().totalTypeShowCount.get(7));
        } finally {
            MMKV.mmkvWithID("").clearAll(); // the hidden-named stores share one key: BidRecordCache would read these counts
        }
    }
}
