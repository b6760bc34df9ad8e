/*
 * Builds identifiers: a hex digest over the Android ID, a random UUID and two clock readings, and
 * separately a random nine-digit int.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

public final class IdGenerator {

    /**
     * 根据设备信息和随机数生成唯一id
     */
    public static String generateId() {
        String android = "";
        try {
            // Any failure reading the Android ID is swallowed, leaving the empty default so an id
            // is still produced.
            android = DeviceInfoUtils.getAndroidId(ComponentRegistry.getComponent(AdConfig4.class).getApplication());
        } catch (Exception e) {
        }
        String imei = android;
        UUID uuid = UUID.randomUUID();
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        return DigestUtil.digestHex(imei + uuid.toString() + currentTimeMillis + elapsedRealtimeNanos, false);
    }

    public static int randomCode() {
        Random randomCode = new Random(System.nanoTime());
        // nextInt(899999999) gives 0..899999998, so the result lies in 100000000..999999998.
        return randomCode.nextInt(899999999) + 100000000;
    }
}
