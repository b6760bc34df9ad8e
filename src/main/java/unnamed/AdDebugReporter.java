/*
 * Ad-position filter that decides whether a configured ad item should be singled out because its
 * ad platform has been switched off. `matches` takes the item's platform name and passes it to
 * `isPlatformBlocked`, which reads a per-platform flag from an MMKV store. When the item is
 * flagged, `matches` writes a block of warning lines that include the platform and ad id.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class AdDebugReporter implements AdItemFilter {
    public static final String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * An empty or null platform name counts as not blocked, so the store is never read for it.
     */
    private boolean isPlatformBlocked(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(str)) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            // elapsed-time trace; the threshold is effectively never reached
            if (currentTimeMillis2 > 1702285628268L) {
                System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The key is the upper-cased platform name, so "abc" and "ABC" share one flag. The stored
        // default is true, so the result is negated: a platform counts as blocked only when its
        // flag was explicitly stored as false.
        boolean z = !MmkvHelper.getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).getBoolean(str.toUpperCase(), true);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1702285628268L) {
            System.out.println(currentTimeMillis3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public boolean matches(PositionConfigBean.PositionConfigItem positionConfigItem) {
        long currentTimeMillis = System.currentTimeMillis();
        String adPlatform = positionConfigItem.getAdPlatform();
        boolean isPlatformBlocked = isPlatformBlocked(adPlatform);
        if (isPlatformBlocked) {
            AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Only this line carries item details, the platform name and the ad id, between the
            // surrounding decorative warning lines.
            AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adPlatform + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionConfigItem.getAdId());
            AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628268L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // True means the item matched this filter because its platform is switched off.
        return isPlatformBlocked;
    }
}
