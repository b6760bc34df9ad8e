/*
 * Checks TimedBase64Cipher in two ways. Raw bytes, including multi-byte UTF-8 text, come back
 * unchanged after encrypt and decrypt. The text methods encodeText and decodeText, by contrast,
 * answer null even when given valid input.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimedBase64CipherTest {

    @Test
    public void bytesRoundTripThroughTheByteCipher() {
        // Mixed ASCII and Chinese text gives bytes of varying width, so the round trip covers more
        // than one-byte characters.
        byte[] clear = "payload with 中文 and 20 bytes+".getBytes(StandardCharsets.UTF_8);
        byte[] encrypted = TimedBase64Cipher.encrypt(clear);
        assertArrayEquals(clear, TimedBase64Cipher.decrypt(encrypted));
    }

    @Test
    public void textEncodingStopsAtTheHiddenCharsetName() {
        // the charset name is a hidden string (""): getBytes("") throws and the method answers null
        assertNull(TimedBase64Cipher.encodeText("hello"));
        byte[] encrypted = TimedBase64Cipher.encrypt("hello".getBytes(StandardCharsets.UTF_8));
        // decodeText gets real cipher text, Base64-encoded with Android's DEFAULT flags, and is
        // still expected to answer null.
        assertNull(TimedBase64Cipher.decodeText(android.util.Base64.encodeToString(encrypted, android.util.Base64.DEFAULT)));
    }
}
