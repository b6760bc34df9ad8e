/*
 * Ad provider that only hands back the ad unit string given at construction and refuses every load
 * and show check; doLoad does nothing except time itself. Each method measures its own elapsed
 * wall-clock milliseconds and prints the cost only past a fixed constant threshold.
 */
package unnamed;

import android.content.Context;

public class TimedValue extends BaseAdProvider {

    /**
     * Returned as it is by resolveAdUnit, including when it is null.
     */
    private String value;

    public TimedValue(String value) {
        this.value = value;
    }

    @Override
    public String resolveAdUnit() {
        long t0 = System.currentTimeMillis();
        String v = value;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1702285628292L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public boolean canLoadAt(int maxCount) {
        long t0 = System.currentTimeMillis();
        boolean res = false;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1702285628292L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public boolean canShowAt(int showCount) {
        long t0 = System.currentTimeMillis();
        boolean res = false;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1702285628292L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public void doLoad(Context context, AdConfig item) {
        long t0 = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1702285628291L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
