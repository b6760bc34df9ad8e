package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.baidusource.B;
import com.talratra.guang.adsource.csjsource.C;
import com.talratra.guang.adsource.gdtsource.G;
import com.talratra.guang.adsource.kuaishousource.k;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad sources at the start: the manifest's Initializers register them, the providers init their SDKs. */
@RunWith(RobolectricTestRunner.class)
public class AdSourceStartTest {

    /**
     * Android creates the manifest's InitializationProvider before the Application runs (Robolectric 4.18 leaves
     * manifest providers out, so the test creates it): it runs the four Initializers its meta-data names. Each
     * registers its source under a hidden name, which PlatformManager drops, so the loader lookup by the
     * position's platform finds no factory and the dispatcher falls back to its placeholder loader.
     */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void manifestInitializersRunButTheirHiddenNamesRegisterNoSource() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        AppInitializer initializer = AppInitializer.getInstance(RuntimeEnvironment.getApplication());
        for (Class type : new Class[]{B.class, C.class, G.class, k.class}) {
            assertTrue(type.getSimpleName(), initializer.isEagerlyInitialized(type));
        }
        assertNull(PlatformManager.getConfig(""));
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(2);
        item.setAdPlatform("");
        assertTrue(AdLoadDispatcher.createLoader(RuntimeEnvironment.getApplication(), new AdSdkInitializer(), item,
                new NoOpAdListener2(), new ViewState(), "pos") instanceof PlatformAdLoader);
    }

    /**
     * Each provider inits as PlatformManager.initPlatform asks it: the app ids sit under hidden source names in the
     * SDK's AdConfig, so CSJ reports a failed init, GDT and Kuaishou return without initialising their SDK, and
     * Baidu (no SDK init) is ready.
     */
    @Test
    public void providersInitTheirSdksFromTheSdkConfig() {
        Application app = RuntimeEnvironment.getApplication();
        AdSourceTestSupport.startSdk(app);
        List<String> results = new ArrayList<>();
        BaseAdProvider[] providers = {new AdSdkInitializer(), new SdkPluginInitializer(), new PersonalAdSdk(), new BaiduAdapter()};
        for (BaseAdProvider provider : providers) {
            provider.loadAd(AppBootstrap.getApplication(), AppBootstrap.getAppConfig(),
                    (success, message) -> results.add(provider.getClass().getSimpleName() + " " + success));
        }
        assertEquals(List.of("AdSdkInitializer false", "SdkPluginInitializer true", "PersonalAdSdk true", "BaiduAdapter true"), results);
        assertFalse(providers[0].getLoaded());
        assertFalse(providers[1].getLoaded());
        assertFalse(providers[2].getLoaded());
        assertTrue(providers[3].getLoaded());
    }
}
