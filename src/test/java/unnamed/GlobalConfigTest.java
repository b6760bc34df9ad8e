package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's global config (GlobalConfigRequest -> AdConfigMapper -> AdConfig6), cached in MMKV and read back. */
@RunWith(RobolectricTestRunner.class)
public class GlobalConfigTest {

    private static AdConfig6 mapped(GlobalConfigBeanPb.Resp.Builder resp) {
        return AdConfigMapper.buildAppConfig(resp.build());
    }

    @Before
    public void setUp() {
        AccountTestSupport.sdkFirstStart();
        // A config an earlier fetch got: position type 5, its bottom pool leaves out pos-b, its high pool pos-h. It is put
        // where AdCacheStore.loadConfig reads it: saveSourceStats writes its save time under the same (hidden) key.
        MMKV.mmkvWithID("").encode("", JSON.toJSONString(mapped(GlobalConfigBeanPb.Resp.newBuilder()
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder()
                        .setAdType("5").setExpireTime(30))
                .setRiskShowEcpm(GlobalConfigBeanPb.RiskShowVo.newBuilder().setRiskEcpm(80))
                .addBasePoolConfigList(GlobalConfigBeanPb.PoolConfig.newBuilder().setAdType(5).addPositionId("pos-b"))
                .addHighPoolConfigList(GlobalConfigBeanPb.PoolConfig.newBuilder().setAdType(5).addPositionId("pos-h")))));
    }

    @After
    public void tearDown() {
        MMKV.mmkvWithID("").clearAll();
    }

    /** The fetch the account code starts (hidden URL) fails: AdConfigManager3 applies the cached config instead. */
    @Test
    public void aFailedFetchAppliesTheCachedConfig() throws Exception {
        AdConfigManager3 manager = AdConfigManager3.getInstance();
        manager.fetchConfig();
        AccountTestSupport.await(() -> manager.getPositionConfig(5).expireTime == 30);

        assertEquals(30, manager.getPositionConfig(5).expireTime);
        assertEquals(80, manager.getExtraConfig().riskEcpm, 0);
    }

    /** A pool leaves out the positions it lists for its position type: the bottom pool and the high-eCPM pool each their own. */
    @Test
    public void eachPoolLeavesOutItsListedPositionsOfItsType() {
        PositionConfigBean type5 = new PositionConfigBean();
        type5.setAdPositionType(5);
        PositionConfigBean type6 = new PositionConfigBean();
        type6.setAdPositionType(6);

        assertFalse(AdPoolManager.getInstance().canShow("pos-b", type5));
        assertTrue(AdPoolManager.getInstance().canShow("pos-h", type5));
        assertTrue(AdPoolManager.getInstance().canShow("pos-b", type6));
        assertFalse(HighEcpmPositionLoader.sharedInstance().isPositionAllowed("pos-h", type5));
        assertTrue(HighEcpmPositionLoader.sharedInstance().isPositionAllowed("pos-b", type5));
    }

    /** The ad sources' app ids the config brings are stored encrypted (saveEncryptedValue) and read back by platform. */
    @Test
    public void storedAdSourceConfigsAreReadBack() {
        AdCacheStore.saveEncryptedValue("[{\"platform\":\"csj\",\"appId\":\"5001\"}]");
        assertEquals("5001", AdCacheStore.loadAdSourceConfigs().get("CSJ").appId);
    }

    /** Only a config that has position-type settings is saved (with its save time). */
    @Test
    public void aConfigWithoutPositionTypesIsNotSaved() {
        MMKV.mmkvWithID("").clearAll();
        AdCacheStore.saveSourceStats(mapped(GlobalConfigBeanPb.Resp.newBuilder().setUploadRate(20)));
        assertEquals(0, AdCacheStore.loadTimestamp());

        AdCacheStore.saveSourceStats(mapped(GlobalConfigBeanPb.Resp.newBuilder()
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("5"))));
        assertTrue(AdCacheStore.loadTimestamp() > 0);
    }
}
