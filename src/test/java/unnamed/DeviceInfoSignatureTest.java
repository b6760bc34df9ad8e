package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Pending: DeviceInfo3.collectDeviceInfo reads ComponentManager's app provider (IAppProvider), which the start does
// not register yet.
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoSignatureTest {

    @Test
    public void theDeviceInfoIsSignedLastSoUnderItsOneHiddenKeyTheDigestStays() throws Exception {
        // every field key is a hidden string (""): each put replaces the last, the digest is put last
        JSONObject info = DeviceInfo3.wrapDeviceInfo(RuntimeEnvironment.getApplication()).getJSONObject("");
        assertEquals(1, info.length());
        assertTrue(info.getString(""), info.getString("").matches("[0-9a-f]{32}"));
    }
}
