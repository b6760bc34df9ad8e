package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.IDeviceProvider;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DeviceInfo3's device info as the started app collects it (the app provider the start registers): every field key is
 * a hidden string (""), so each put replaces the last; the signature is put last, and its digest algorithm's name is
 * hidden too (MessageDigest.getInstance("") fails), so the one field left is the empty signature.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoSignatureTest {

    @Before
    public void freshProcess() throws Exception {
        AccountTestSupport.freshProcess();
    }

    @Test
    public void theDeviceInfoEndsAsTheEmptySignatureUnderItsOneHiddenKey() throws Exception {
        JSONObject info = DeviceInfo3.wrapDeviceInfo(RuntimeEnvironment.getApplication()).getJSONObject("");
        assertEquals(1, info.length());
        assertEquals("", info.getString(""));
    }

    /** Cached mode, a device with an id whose encoding fails: the plain id is taken and the info still comes back. */
    @Test
    public void aFailingIdEncodingInCachedModeStillGivesTheInfo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1");
        PrefsHelper prefs = PrefsHelper.getTempPrefs(app);
        prefs.putBoolean("", true);
        prefs.apply();
        IDeviceProvider registered = ComponentManager.Companion.getInstance().getDeviceProvider();
        ComponentManager.Companion.getInstance().register(IDeviceProvider.class, new IDeviceProvider() {
            @Override
            public String encodeDeviceId(String deviceId) {
                throw new IllegalStateException("no cipher");
            }

            @Override
            public MdidInfoBean getMdidInfo() {
                return null;
            }

            @Override
            public void init(Context context) {
            }
        });
        DeviceInfo3.clearCachedDeviceId();
        DeviceInfo3.setUseCachedInfo(true);
        try {
            assertEquals("", DeviceInfo3.wrapDeviceInfo(app).getJSONObject("").getString(""));
        } finally {
            DeviceInfo3.setUseCachedInfo(false);
            ComponentManager.Companion.getInstance().register(IDeviceProvider.class, registered);
        }
    }
}
