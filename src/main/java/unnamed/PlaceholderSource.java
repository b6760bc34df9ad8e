/*
 * Ad provider whose answers are fixed: it reports a decrypted ad unit, answers false to loading
 * and showing at any position, and reports itself loaded. Each method times the gap between two
 * clock reads and prints only when it exceeds a fixed threshold; no returned value depends on
 * that.
 */
package unnamed;

import android.content.Context;

public class PlaceholderSource extends BaseAdProvider {
    @Override
    public String resolveAdUnit() {
        long l = System.currentTimeMillis();
        String s = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long rtt = System.currentTimeMillis() - l;
        if (rtt > 1702285628291L) {
            System.out.println(rtt + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    @Override
    public boolean canLoadAt(int i) {
        long l = System.currentTimeMillis();
        boolean b = false;
        long rtt = System.currentTimeMillis() - l;
        if (rtt > 1702285628291L) {
            System.out.println(rtt + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Reports loaded even though doLoad starts no loading.
     */
    @Override
    public boolean getLoaded() {
        long l = System.currentTimeMillis();
        boolean b = true;
        long rtt = System.currentTimeMillis() - l;
        if (rtt > 1702285628291L) {
            System.out.println(rtt + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    @Override
    public boolean canShowAt(int i) {
        long l = System.currentTimeMillis();
        boolean b = false;
        long rtt = System.currentTimeMillis() - l;
        if (rtt > 1702285628291L) {
            System.out.println(rtt + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Accepts the context and config without using them.
     */
    @Override
    public void doLoad(Context context, AdConfig adConfig) {
        long l = System.currentTimeMillis();
        long rtt = System.currentTimeMillis() - l;
        if (rtt > 1702285628291L) {
            System.out.println(rtt + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
