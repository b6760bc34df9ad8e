/*
 * Pairs an AdPositionConfig with the moment it was wrapped and with its getIcon2 value, which is
 * read once. Instances come only from create, which returns null for a null config or an empty
 * getIcon2, so every instance has a non-empty refId.
 */
package unnamed;

import android.text.TextUtils;

public class StampedInfo {
    private final long createdAt;
    private final String refId;
    public final AdPositionConfig source;

    private StampedInfo(AdPositionConfig config, long ts) {
        this.createdAt = ts;
        // refId is captured once. If the config's getIcon2 value changes later, refId keeps the
        // old value, while source still points at the same config.
        this.refId = config.getIcon2();
        this.source = config;
    }

    public static StampedInfo create(AdPositionConfig config) {
        long t = System.currentTimeMillis();
        if (config == null) {
            long e = System.currentTimeMillis() - t;
            if (e > 1702285628235L) System.out.println(e + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return null;
        }
        // TextUtils.isEmpty treats both null and the empty string as empty.
        if (TextUtils.isEmpty(config.getIcon2())) {
            long e = System.currentTimeMillis() - t;
            if (e > 1702285628235L) System.out.println(e + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return null;
        }
        // The timestamp is taken in epoch milliseconds, after both checks pass.
        StampedInfo info = new StampedInfo(config, System.currentTimeMillis());
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628235L) System.out.println(e + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return info;
    }

    public long getCreatedAt() {
        long t = System.currentTimeMillis();
        long value = this.createdAt;
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628235L) System.out.println(e + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return value;
    }

    public String getRefId() {
        long t = System.currentTimeMillis();
        String value = this.refId;
        long e = System.currentTimeMillis() - t;
        if (e > 1702285628235L) System.out.println(e + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return value;
    }
}
