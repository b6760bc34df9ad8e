package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PositionConfigMappingTest {

    @Test
    public void positionConfigResponseBecomesTheWaterfallAndBiddingItems() {
        AdConfigProto.AdConfigResp resp = AdConfigProto.AdConfigResp.newBuilder()
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                        .setAdId("unit-1").setAdPlatform("p1").setOutSort(3).setEcpm(12.5).setAdType(2))
                .addBidConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("bid-1"))
                .setAdPositionType(7)
                .setStgId("stg")
                .setBidShowTargetEcpm(40)
                .addLimitAdId("blocked-unit")
                .setRealTimeBidType(1)
                .build();

        PositionConfigBean bean = AdConfigMapper.buildPositionConfig(resp);

        assertEquals(1, bean.getAdConfig().size());
        PositionConfigBean.PositionConfigItem item = bean.getAdConfig().get(0);
        assertEquals("unit-1", item.getAdId());
        assertEquals("p1", item.getAdPlatform());
        assertEquals(3, item.getPriorityS());
        assertEquals(12.5, item.getThirdEcpm(), 0);
        assertEquals("bid-1", bean.getBidConfigs().get(0).getAdId());
        assertEquals(7, bean.getAdPositionType());
        assertEquals("stg", bean.getStgId());
        assertEquals(40, bean.getEcpmLimit());
        assertTrue(bean.isBidStrategy());
    }

    @Test
    public void emptyTextFieldsAreLeftUnsetAndTheFillTargetIsAtLeastOne() {
        PositionConfigBean bean = AdConfigMapper.buildPositionConfig(AdConfigProto.AdConfigResp.newBuilder()
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdType(1))
                .build());

        assertNull(bean.getAdConfig().get(0).getAdId());
        assertNull(bean.getStgId());
        assertNull(bean.getModuleId());
        assertEquals(1, bean.getFillAdTargetNum());
        assertTrue(bean.getBidConfigs().isEmpty());
        assertNull(AdConfigMapper.buildPositionConfig(null));
    }

    @Test
    public void globalConfigKeepsPositiveTimesAndRejectsANonNumericAdType() {
        AdConfig6 config = AdConfigMapper.buildAppConfig(GlobalConfigBeanPb.Resp.newBuilder()
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder()
                        .setAdType("5").setExpireTime(30).setOverTime(0))
                .setUploadRate(20)
                .build());

        AdConfig6.PositionAdTypeConfig typeConfig = config.positionTypes.get(0);
        assertEquals(5, typeConfig.typeId);
        assertEquals(30, typeConfig.expireTime);
        assertEquals(0, typeConfig.overTime);
        assertEquals(20, config.uploadRate);

        try {
            AdConfigMapper.buildAppConfig(GlobalConfigBeanPb.Resp.newBuilder()
                    .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("x"))
                    .build());
            fail();
        } catch (RuntimeException expected) {
            assertTrue(expected.getCause() instanceof NumberFormatException);
        }
    }
}
