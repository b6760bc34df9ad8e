package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.baidusource.B;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The Baidu source as the program joins it: Initializer B registers BaiduAdapter with its factory
 * (DefaultAdLoaderProvider); the factory creates the adapter of the position's ad type, whose load ends
 * through the loader's listener (the SDK stand-in never fills).
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduSourceTest {

    /** Waits on adcore's AdLoader/BaseAdProvider/PlatformManager (see README). */
    @Test
    public void theInitializerRegistersUnderItsHiddenNameSoNothingIsKept() {
        assertEquals(Boolean.TRUE, new B().create(RuntimeEnvironment.getApplication()));
        assertNull(PlatformManager.getConfig(""));
    }

    @Test
    public void aRewardPositionLoadsThroughRewardVideoAdSourceAndFails() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(6);
        item.setAdId("7001");
        List<String> failures = new ArrayList<>();
        AdLoader loader = new DefaultAdLoaderProvider().createAdLoader(RuntimeEnvironment.getApplication(),
                new BaiduAdapter(), item, new NoOpAdListener2() {
                    @Override
                    public void onAdFailed(String s) {
                        failures.add(String.valueOf(s));
                    }
                }, new ViewState(), "pos");
        assertTrue(loader instanceof RewardVideoAdSource);
        loader.load();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures.size());
    }
}
