/*
 * Encrypts and decrypts strings with a javax.crypto Cipher whose key algorithm and transformation
 * names both come from StringDecryptor. Both methods pass the key and the IV through normalizeKey
 * before building the SecretKeySpec and IvParameterSpec, so callers may supply strings of any
 * length. encrypt returns single-line Base64 of the ciphertext, and decrypt expects that same
 * Base64 form and returns the UTF-8 plaintext.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtil {

    public static String encrypt(String plainText, String key, String iv) throws Exception {
        String ivString = normalizeKey(iv);
        // getBytes() uses the platform default charset, so a 16-character key with non-ASCII
        // characters yields more than 16 key bytes.
        byte[] raw = normalizeKey(key).getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        IvParameterSpec ivSpec = new IvParameterSpec(ivString.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);

        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the Base64 output on one line, so trim only strips any stray edge
        // whitespace.
        return new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8).trim();
    }

    public static String decrypt(String cipherText, String key, String iv) throws Exception {
        String ivString = normalizeKey(iv);
        byte[] raw = normalizeKey(key).getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        IvParameterSpec ivSpec = new IvParameterSpec(ivString.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);

        // The input must be valid Base64, and the same key and IV strings used for encrypt, or
        // decoding or doFinal throws.
        byte[] original = cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT));

        return new String(original, StandardCharsets.UTF_8);
    }

    // 补齐或截断为 16 个字符
    private static String normalizeKey(String key) {
        // amount is the distance from 16 characters: "abc" gives -13, so the padding string is
        // prepended 13 times, and a 20-character key is cut to its first 16. A null key throws
        // NullPointerException.
        int amount = key.length() - 16;
        if (amount < 0) {
            StringBuilder tmp = new StringBuilder("");
            for (int i = 0; i < -amount; i++) {
                tmp.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return tmp.append(key).toString();
        } else if (amount > 0) {
            return key.substring(0, 16);
        } else {
            return key;
        }
    }
}
