package unnamed;

import static org.junit.Assert.assertArrayEquals;

import com.talratra.guang.base.log.LogConfigE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlagSetTest {

    /**
     * The start's launch flags (FlagSet.enableDefaults: enabled, checked, selected, expanded) reach the SDK's
     * settings as the log configs AdLoaderFactory5.buildLogConfigs maps them to.
     */
    @Test
    public void startsLaunchFlagsBecomeTheSdksLogConfigs() {
        AccountTestSupport.sdkFirstStart();
        assertArrayEquals(new LogConfigE[]{LogConfigE.USER_TAG, LogConfigE.AD_LOAD, LogConfigE.HIGH_ECPM, LogConfigE.NET_REQUEST},
                AppBootstrap.getAppConfig().getLogConfigs());
    }
}
