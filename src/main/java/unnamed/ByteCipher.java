/*
 * Encrypts or decrypts byte arrays with AES. process handles either mode, and decrypt is its
 * decrypt-only shortcut.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 字节的 AES 加解密（密钥取自密钥串的 MD5）
 */
public final class ByteCipher {

    private static final String KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private ByteCipher() {
    }

    /**
     * @param mode {@link Cipher#ENCRYPT_MODE}（1）或 {@link Cipher#DECRYPT_MODE}（2）
     */
    public static byte[] process(byte[] data, int mode) {
        try {
            // The 16-byte MD5 digest of the key string's UTF-8 bytes serves directly as an AES-128
            // key, and it is recomputed on every call.
            byte[] key = MessageDigest.getInstance("MD5").digest(KEY.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            // Cipher failures, such as bad padding on decrypt, become an unchecked
            // IllegalArgumentException that wraps the cause.
            throw new IllegalArgumentException(e);
        }
    }

    public static byte[] decrypt(byte[] data) {
        return process(data, Cipher.DECRYPT_MODE);
    }
}
