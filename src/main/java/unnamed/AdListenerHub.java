/*
 * Provides one shared hub that fronts ad lookups and listener registration. The hub is created
 * lazily through a nested holder class. Candidate ads come from AdLoaderSelector. Listeners are
 * registered on, and removed from, the shared HighEcpmPositionLoader.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AdListenerHub {

    private final List<AdListener3<AdConfig5>> listeners = new ArrayList<>();

    /**
     * In this holder idiom, INSTANCE is built when InstanceHolder is first initialized. The JVM
     * does that once and thread-safely, on the first getInstance call.
     */
    public static final class InstanceHolder {

        private static final AdListenerHub INSTANCE = new AdListenerHub();

        private InstanceHolder() {}

        public static AdListenerHub getInstance() {
            long startTime = System.currentTimeMillis();
            AdListenerHub instance = INSTANCE;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628319L) {
                System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * Both getInstance methods return the same object; this one forwards to the holder.
     */
    public static AdListenerHub getInstance() {
        long startTime = System.currentTimeMillis();
        AdListenerHub adListenerHub = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628319L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListenerHub;
    }

    /**
     * Passes str and i unchanged to AdLoaderSelector.getCandidateList and returns that list
     * without filtering it here.
     */
    public List<AdConfig5> queryAds(@NonNull String str, int i) {
        long startTime = System.currentTimeMillis();
        List<AdConfig5> candidateList = AdLoaderSelector.getCandidateList(str, i);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628319L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return candidateList;
    }

    /**
     * Registration goes to HighEcpmPositionLoader's shared instance, not to this hub.
     */
    public void addListener(AdListener3<AdConfig5> adListener3) {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionLoader.sharedInstance().addListener(adListener3);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628319L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever HighEcpmPositionLoader reports for the removal; this hub adds no check of
     * its own.
     */
    public boolean removeListener(AdListener3<AdConfig5> adListener3) {
        long startTime = System.currentTimeMillis();
        boolean removeListener = HighEcpmPositionLoader.sharedInstance().removeListener(adListener3);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628319L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return removeListener;
    }
}
