/*
 * Hashes a string with MessageDigest and renders the digest bytes as two hex characters each, in
 * upper or lower case. Any exception while hashing is printed and produces an empty string instead
 * of a throw.
 */
package unnamed;

import java.security.MessageDigest;

public class DigestUtil {
    /**
     * 计算摘要并转为16进制字符串，失败时返回空串
     */
    public static String digestHex(String input, boolean uppercase) {
        String hexStr = "";
        try {
            MessageDigest digest = MessageDigest
                    .getInstance("");
            // getBytes() with no argument uses the platform default charset, so the same text can
            // hash differently where that charset differs.
            byte[] bytes = digest.digest(input.getBytes());
            hexStr = bytesToHex(bytes, uppercase);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hexStr;
    }

    public static String digestHexUpper(String input) {
        return digestHex(input, true);
    }

    /**
     * 转16进制
     * true: 大写
     */
    public static String bytesToHex(byte[] bytes, boolean isUpperCase) {
        StringBuffer hexBuilder = new StringBuffer();
        // 把数组每一字节换成16进制连成字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            // A Java byte is signed, so adding 256 maps -128..-1 to 128..255. For example, byte -1
            // becomes 255 and prints as "ff".
            digital = bytes[i];
            if (digital < 0) {
                digital += 256;
            }
            // Values under 16 get a leading zero so every byte takes exactly two characters: 10
            // becomes "0a", not "a".
            if (digital < 16) {
                hexBuilder.append("0");
            }
            hexBuilder.append(Integer.toHexString(digital));
        }
        if (isUpperCase) { // 大写
            return hexBuilder.toString().toUpperCase();
        } else { // 小写
            return hexBuilder.toString().toLowerCase();
        }
    }

}
