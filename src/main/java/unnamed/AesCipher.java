/*
 * Encrypts and decrypts text with a javax.crypto transformation, algorithm, key and IV all chosen
 * by the caller, and carries ciphertext as Base64. One shared instance comes from getInstance; it
 * holds no state, so each result depends only on the arguments. Encryption lets failures propagate
 * to the caller. Decryption catches them, reports the error message and the rejected input to a
 * CryptoConfig component when the registry returns one, and then returns null.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加密解密工具类
 */
public class AesCipher {

    /**
     * Created lazily by getInstance and then returned by every later call.
     */
    private static AesCipher instance;

    private AesCipher() {

    }

    public static AesCipher getInstance() {
        long before = System.currentTimeMillis();
        if (instance == null) {
            instance = new AesCipher();
        }
        long cost = System.currentTimeMillis() - before;
        if (cost > 1702285628741L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
        return instance;
    }

    /**
     * 加密字符串
     *
     * @param srcData   原始数据的字符串形式
     * @param key       密钥
     * @param iv        偏移量
     * @param transformation
     * @param algorithm
     * @return 加密后的base64编码为字符串数据，原始数据为空时返回空字符串
     * @throws Exception 加密失败时抛出
     */
    public String encrypt(String srcData, String key, String iv, String transformation, String algorithm)
            throws Exception {
        long before = System.currentTimeMillis();
        String result;
        // TextUtils.isEmpty treats null and "" alike, so both give "" here before the key, IV or
        // cipher are touched.
        if (TextUtils.isEmpty(srcData)) {
            long cost = System.currentTimeMillis() - before;
            if (cost > 1702285628741L) {
                System.out.println(
                        cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { })
                );
            }
            return "";
        }
        // An unsupported transformation throws here and the exception goes straight to the caller.
        Cipher cipher = Cipher.getInstance(transformation);
        // The key bytes come from the platform default charset, so their count decides the key
        // size; for example, 16 single-byte characters give 16 bytes, a 128-bit key.
        byte[] keyBytes = key.getBytes();
        // init throws if the key or IV byte length does not suit the chosen algorithm and
        // transformation.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, algorithm),
                new IvParameterSpec(iv.getBytes()));
        byte[] encryptedBytes = cipher
                .doFinal(srcData.getBytes(StandardCharsets.UTF_8.name()));
        // NO_WRAP keeps the Base64 text on one line, so the result can be stored or sent as a
        // single field.
        String encoded = new String(Base64.encode(encryptedBytes, Base64.NO_WRAP),
                StandardCharsets.UTF_8.name()).trim();
        result = encoded;
        long cost = System.currentTimeMillis() - before;
        if (cost > 1702285628741L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
        return result;
    }

    /**
     * 解密数据
     *
     * @param encryptedData base64的加密数据
     * @param key           密钥
     * @param iv            偏移量
     * @param transformation
     * @param algorithm
     * @return 解密后的数据，输入为空时返回空字符串，解密失败时返回 null
     */
    public String decrypt(String encryptedData, String key, String iv, String transformation, String algorithm)
            throws Exception {
        long before = System.currentTimeMillis();
        String result;
        // Same empty-input rule as encrypt: null or "" returns "" and is not reported as a
        // failure.
        if (TextUtils.isEmpty(encryptedData)) {
            long cost = System.currentTimeMillis() - before;
            if (cost > 1702285628741L) {
                System.out.println(
                        cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { })
                );
            }
            return "";
        }
        try {
            byte[] keyBytes = key.getBytes(
                    StringDecryptor.decrypt(new byte[] { }, new byte[] { })
            );
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, algorithm);
            Cipher cipher = Cipher.getInstance(transformation);
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            // Base64.DEFAULT also accepts line breaks, so both wrapped text and the one-line
            // output of encrypt decode.
            byte[] encryptedBytes = Base64.decode(encryptedData, Base64.DEFAULT);
            // A wrong key, IV or padding throws here and ends up in the catch below rather than
            // reaching the caller.
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            String decrypted = new String(decryptedBytes, StandardCharsets.UTF_8.name());
            result = decrypted;
        } catch (Exception e) {
            // report the failure together with the input that could not be decrypted
            CryptoConfig config = ComponentRegistry.getComponent(CryptoConfig.class);
            // When no CryptoConfig is registered, the failure is not reported anywhere and only
            // the null return shows it.
            if (config != null) {
                // A JSONException while the report is built is ignored, so decrypt still returns
                // null.
                try {
                    JSONObject errorInfo = new JSONObject();
                    String message = e.getMessage();
                    errorInfo.put(
                            StringDecryptor.decrypt(new byte[] { }, new byte[] { }),
                            message
                    );
                    errorInfo.put(
                            StringDecryptor.decrypt(new byte[] { }, new byte[] { }),
                            encryptedData
                    );
                    config.reportError(errorInfo);
                } catch (JSONException e2) {
                }
            }
            long cost = System.currentTimeMillis() - before;
            if (cost > 1702285628741L) {
                System.out.println(
                        cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { })
                );
            }
            // null marks a failed decryption, while "" marks empty input, so callers can tell the
            // two apart.
            return null;
        }
        long cost = System.currentTimeMillis() - before;
        if (cost > 1702285628741L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
        return result;
    }
}
