/*
 * Ad channel whose name is fixed at construction. Count, loader handling and loader acceptance are
 * delegated unchanged to AdChannelBase. Each override times its own run with
 * System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a fixed
 * threshold. Normal calls therefore print nothing and return the superclass result.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class NamedAdChannel extends AdChannelBase {
    /**
     * Returned as given by getChannelName, including null.
     */
    private final String channelName;

    public NamedAdChannel(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public int getCount() {
        long before = System.currentTimeMillis();
        int result = super.getCount();
        long after = System.currentTimeMillis();
        // Elapsed time is printed only when strictly greater than this constant, which every
        // method in this class shares.
        if ((after - before) > 1702285628290L) {
            System.out.println((after - before) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void handleLoader(AdLoader adLoader, boolean flag) {
        long before = System.currentTimeMillis();
        // Only the superclass call is timed; if it throws, the exception propagates and nothing is
        // printed.
        super.handleLoader(adLoader, flag);
        long after = System.currentTimeMillis();
        if ((after - before) > 1702285628290L) {
            System.out.println((after - before) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getChannelName() {
        long before = System.currentTimeMillis();
        String str = this.channelName;
        long after = System.currentTimeMillis();
        if ((after - before) > 1702285628290L) {
            System.out.println((after - before) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public boolean isLoaderAccepted(AdLoader adLoader) {
        long before = System.currentTimeMillis();
        boolean result = super.isLoaderAccepted(adLoader);
        long after = System.currentTimeMillis();
        if ((after - before) > 1702285628290L) {
            System.out.println((after - before) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setCount(int count) {
        long before = System.currentTimeMillis();
        super.setCount(count);
        long after = System.currentTimeMillis();
        if ((after - before) > 1702285628290L) {
            System.out.println((after - before) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
