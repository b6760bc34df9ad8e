package unnamed;

import static org.junit.Assert.assertEquals;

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
}
