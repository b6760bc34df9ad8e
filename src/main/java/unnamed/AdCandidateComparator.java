/*
 * Orders ad candidates by their ecpm value: compare casts both raw arguments to AdConfig5 and
 * passes them to compareItems, which returns 0 for the same reference and otherwise returns the
 * inherited compareDouble result for the two prices.
 */
package unnamed;

import java.util.Comparator;

public class AdCandidateComparator extends ComparatorBase implements Comparator {
    public int compareItems(AdConfig5 first, AdConfig5 second) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both prices are read before the identity check, so a null argument throws
        // NullPointerException, even when both arguments are null.
        double firstPrice = first.ecpm;
        double secondPrice = second.ecpm;
        if (first == second) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628147L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        int result = compareDouble(firstPrice, secondPrice);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628147L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        long currentTimeMillis = System.currentTimeMillis();
        // An argument that is not an AdConfig5 fails this cast with ClassCastException.
        int result = compareItems((AdConfig5) obj1, (AdConfig5) obj2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628147L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
