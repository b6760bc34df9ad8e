/*
 * Orders AdLoader objects by their eCPM through the raw Comparator interface, handing the numeric
 * comparison to the inherited compareValues.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

/**
 * AdLoader优先级比较器
 * 用于比较两个AdLoader对象的优先级
 */
public class LoaderPriorityComparator extends ComparatorBase implements Comparator {

    /**
     * 比较两个AdLoader的优先级
     * 
     * @param pre 前一个AdLoader对象
     * @param next 后一个AdLoader对象
     * @return 比较结果，同一对象返回0
     */
    public int compareLoaders(AdLoader pre, AdLoader next) {
        long currentTimeMillis = System.currentTimeMillis();

        // A null loader gets the price -1 instead of throwing; two nulls are the same reference
        // and return 0 below.
        double price1 = (pre != null) ? pre.getEcpm() : -1;
        double price2 = (next != null) ? next.getEcpm() : -1;
        
        // Identity check: the same loader always compares equal, whatever compareValues would
        // return for its price.
        if (pre == next) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed >1702285628147L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return 0;
        } else {
            int result = compareValues(price1, price2);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed >1702285628147L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
    
    @Override
    public int compare(Object o1, Object o2) {
        long currentTimeMillis = System.currentTimeMillis();
        // The casts throw ClassCastException if either argument is not an AdLoader, so only
        // AdLoader collections may be sorted with this comparator.
        int result = compareLoaders((AdLoader) o1, (AdLoader) o2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed >1702285628147L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
