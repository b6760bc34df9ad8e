/*
 * Wraps one bottom ad pool config item, fixed at construction, and returns it unchanged from its
 * getter.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class AdPoolItemHolder {

    private final BottomAdPoolConfig.BottomAdPoolConfigItem item;

    public AdPoolItemHolder(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.item = item;
    }

    /**
     * Times the field read and prints the elapsed milliseconds only if they exceed the large
     * threshold constant; otherwise the stored item comes back untouched.
     */
    public BottomAdPoolConfig.BottomAdPoolConfigItem getItem() {
        final long currentTimeMillis = System.currentTimeMillis();

        final BottomAdPoolConfig.BottomAdPoolConfigItem item1 = this.item;
        final long interval = System.currentTimeMillis() - currentTimeMillis;

        if (interval > 1702285628315L) {
            final String text = interval + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(text);
        }

        return item1;
    }
}
