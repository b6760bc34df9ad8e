/*
 * Maps the device's current connection type, as reported by NetworkUtils.getNetworkType, to a key
 * string obtained from StringDecryptor. Each branch also times itself and prints the elapsed
 * milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkKeyHelper {

    // 根据当前网络类型返回对应的标识字符串
    public static String getNetworkKey(Context context) {
        long t = System.currentTimeMillis();

        // NetworkUtils reads the connection type on each call; nothing is cached between calls.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();

        String k;
        long l;

        // Each case returns straight away, so a case's key and timing check never fall through
        // into the next one.
        switch (networkType) {
            case NETWORK_WIFI:
                k = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                l = System.currentTimeMillis() - t;
                if (l > 1702285628411L) {
                    System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return k;

            case NETWORK_4G:
                k = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                l = System.currentTimeMillis() - t;
                if (l > 1702285628411L) {
                    System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return k;

            case NETWORK_3G:
                k = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                l = System.currentTimeMillis() - t;
                if (l > 1702285628411L) {
                    System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return k;

            case NETWORK_2G:
                k = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                l = System.currentTimeMillis() - t;
                if (l > 1702285628411L) {
                    System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return k;

            case NETWORK_ETHERNET:
                k = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                l = System.currentTimeMillis() - t;
                if (l > 1702285628411L) {
                    System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return k;

            case NETWORK_UNKNOWN:
                k = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                l = System.currentTimeMillis() - t;
                if (l > 1702285628411L) {
                    System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return k;

            case NETWORK_NO:
                k = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                l = System.currentTimeMillis() - t;
                if (l > 1702285628411L) {
                    System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return k;

            // Handles any enum constant not named above and returns its own StringDecryptor key.
            default:
                k = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                l = System.currentTimeMillis() - t;
                if (l > 1702285628411L) {
                    System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return k;
        }
    }
}
