/*
 * Adds an app key field and an HMAC signature field to an outgoing JSONObject. The field names,
 * HMAC algorithm and charset come from StringDecryptor when the class loads. The key is the
 * AdConfig4 secret key, encrypted with StringCrypto and cached. The signature is the uppercase hex
 * HMAC, keyed with the AdConfig4 app id, of a string built from fixed pieces and fields of the
 * same object.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSigner {
    /**
     * Holds the encrypted secret key once computed. It is volatile so that a value written under
     * the lock is visible to threads reading outside it.
     */
    private static volatile String cachedKey = null;

    // 加密的Key
    private static final String appKeyField = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );
    // 加密签名
    private static final String signField = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );
    private static final String hmacAlgorithm = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );
    private static final String charsetName = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    // 获取Sign的Key
    private static String getSignKey() {
        // Only a non-null result is cached. An empty secret key or a failed encryption leaves
        // cachedKey null, so the lookup and encryption are tried again on the next call.
        if (cachedKey == null) {
            synchronized (JsonSigner.class) {
                String secretKey = getSecretKey();
                try {
                    cachedKey = !TextUtils.isEmpty(secretKey) ? StringCrypto.encrypt(secretKey) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return cachedKey;
    }

    // 添加签名
    public static void addSignature(JSONObject originJsonObject) {
        String signKey = getSignKey();
        String signature = computeSignature(originJsonObject);
        // Both values are required, and if either is null or empty the object is left unchanged.
        if (!TextUtils.isEmpty(signKey) && !TextUtils.isEmpty(signature)) {
            try {
                originJsonObject.put(appKeyField, signKey);
                originJsonObject.put(signField, signature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private static String getAppId() {
        return ComponentRegistry.getComponent(AdConfig4.class).getAppId();
    }

    // 获取签名 [签名全是大写]
    private static String hmacHex(String key, String content) throws Exception {
        byte[] data = key.getBytes(charsetName);
        SecretKeySpec signKey = new SecretKeySpec(data, hmacAlgorithm);
        Mac mac = Mac.getInstance(hmacAlgorithm);
        mac.init(signKey);
        byte[] rawHmac = mac.doFinal(content.getBytes(charsetName));
        StringBuilder tmp = new StringBuilder();
        for (byte b : rawHmac) {
            // OR-ing 0x100 forces three hex digits, so substring(1, 3) keeps a zero-padded pair.
            // For example, byte 0x0A becomes 0x10A, then "10a", then "0a", and byte -1 becomes
            // 0x1FF, then "ff". The result has two characters per MAC byte.
            tmp.append(Integer.toHexString(b & 0xFF | 0x100).substring(1, 3));
        }
        return tmp.toString().toUpperCase();
    }

    private static String computeSignature(JSONObject jsonObject) {
        String appId = getAppId();
        // An empty app id or any exception from hmacHex yields null, which makes addSignature skip
        // both fields.
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        String signString = buildSignString(jsonObject);
        String actualSign = null;
        try {
            actualSign = hmacHex(appId, signString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return actualSign;
    }

    // 构造签名， 原始固定参数内容
    private static String buildSignString(JSONObject jsonObject) {
        String value = jsonObject.optString(
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                )
        );
        // When the first field is empty and a second field is present, that field is read and
        // decrypted with StringCrypto. If decryption throws, the raw text read from it is used
        // unchanged.
        if (TextUtils.isEmpty(value) && jsonObject.has(
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                )
        )) {
            value = jsonObject.optString(
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
            );
            try {
                value = StringCrypto.decrypt(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 构造的固定签名内容
        return StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ) +
                jsonObject.optString(
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        )
                ) +
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ) +
                value +
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ) +
                jsonObject.optLong(
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        )
                );
    }

    /**
     * Read on each getSignKey call until a non-null encrypted key has been cached.
     */
    private static String getSecretKey() {
        return ComponentRegistry.getComponent(AdConfig4.class).getSecretKey();
    }
}
