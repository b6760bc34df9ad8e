package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.IAdComponent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The two ad units DualAdManager loads through the app's ad component, and what its callback hears. */
@RunWith(RobolectricTestRunner.class)
public class DualAdManagerTest {

    /** An implementation of the interface that records each method called on it and does nothing. */
    private static <T> T recorder(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            return null;
        }));
    }

    /** The first ad loads and is reported loaded; the second then fails: the callback hears of the load once. */
    @Test
    public void aLoadedFirstAdThenAFailedSecondIsReportedLoadedOnce() {
        Application app = RuntimeEnvironment.getApplication();
        List<AdLoadListener3> listeners = new ArrayList<>();
        ComponentManager.Companion.getInstance().register(IAdComponent.class, new IAdComponent() {
            @Override public AdInstance createAd(AdRequestBuilder builder, AdLoadListener3 listener) {
                listeners.add(listener);
                return recorder(AdInstance.class, new ArrayList<>());
            }
            @Override public boolean isAdReady(String unitId) { return false; }
            @Override public void init(Context context) { }
        });
        List<String> calls = new ArrayList<>();
        DualAdManager manager = new DualAdManager();
        manager.setCallback(recorder(DualAdManager.AdCallback.class, calls));
        manager.load(app, "unit-1", "unit-2", new FrameLayout(app));

        listeners.get(0).onLoadSuccess();
        listeners.get(1).onLoadFailed("no fill");

        assertEquals(List.of("onAdLoaded"), calls);
    }

    /** A splash timeout config saved after a DualAdManager asked for the timeout is what the next one uses. */
    @Test
    public void aTimeoutConfigSavedAfterAReadIsUsedByTheNextManager() {
        new DualAdManager().getTimeoutSeconds();
        SplashTimeoutConfig.getInstance().saveRawConfig(
                "[{\"userGroup\":" + PlacementValidator.deviceCode() + ",\"timeout\":9}]");

        assertEquals(9, new DualAdManager().getTimeoutSeconds());
    }
}
