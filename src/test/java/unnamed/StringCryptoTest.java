package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringCryptoTest {

    /** The device info encodes the device id through the device provider the start registers (DeviceService). */
    @Test
    public void theRegisteredDeviceProviderEncodesTheIdThroughTheProtocolCipher() throws Exception {
        String secret = "device-1234-abcd";
        String encrypted = ComponentManager.Companion.getInstance().getDeviceProvider().encodeDeviceId(secret);
        assertNotEquals(secret, encrypted);
        assertEquals(secret, StringCrypto.decrypt(encrypted));
    }

    @Test
    public void emptyInputGivesEmptyOutputWithoutCipher() throws Exception {
        assertEquals("", StringCrypto.encrypt(""));
        assertEquals("", StringCrypto.decrypt(null));
    }

    @Test
    public void textThatIsNotCipherTextIsRejected() throws Exception {
        try {
            StringCrypto.decrypt("bm90IGNpcGhlcg==");
            fail("plain Base64 is not cipher text");
        } catch (IllegalArgumentException expected) {
            // bad padding / block size
        }
    }
}
