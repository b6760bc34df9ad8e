/*
 * Ad provider that calls markLoaded at construction, never allows a load, always allows showing,
 * and does nothing in doLoad. Its ad unit comes from StringDecryptor.decrypt. Each method times
 * itself and prints only when the elapsed time exceeds a fixed constant, which leaves its result
 * unchanged.
 */
package unnamed;

import android.content.Context;

public class NoOpAdLoader extends BaseAdProvider {
    public NoOpAdLoader() {
        // Calls the base class's markLoaded once, before any doLoad call.
        markLoaded();
    }

    @Override
    public String resolveAdUnit() {
        long start = System.currentTimeMillis();
        String ret = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        long end = System.currentTimeMillis() - start;
        if (end > 1702285628292L) {
            System.out.println(end + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    @Override
    public boolean canLoadAt(int currentTime) {
        long start = System.currentTimeMillis();
        boolean ret = false;
        long end = System.currentTimeMillis() - start;
        if (end > 1702285628292L) {
            System.out.println(end + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    @Override
    public boolean canShowAt(int currentTime) {
        long start = System.currentTimeMillis();
        boolean ret = true;
        long end = System.currentTimeMillis() - start;
        if (end > 1702285628292L) {
            System.out.println(end + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    @Override
    public void doLoad(Context context, AdConfig adConfig) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis() - start;
        if (end > 1702285628292L) {
            System.out.println(end + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }
}
