/*
 * Data model for a JSON response holding two lists of eCPM records, filled by fastjson through the
 * JSONField names. AdIdEcpm orders records by adPlatform, then codeId, then newest execTime first.
 * SeriesEcpm orders by adType, then newest execTime first. Both implement raw Comparable and
 * forward compareTo to a typed compareWith, so sorting a list groups records that share a key,
 * with the latest one at the head of each group.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmResponse {

    @JSONField(name = "adIdEcpmList")
    public List<AdIdEcpm> adIdEcpmList;
    /**
     * compareTo casts its argument, so comparing with an object of any other type throws
     * ClassCastException.
     */
    public static class AdIdEcpm implements Comparable {
        @JSONField(name = "ecpm")
        public String ecpm;
        @JSONField(name = "adPlatform")
        public String adPlatform;
        @JSONField(name = "codeId")
        public String codeId;
        @JSONField(name = "execTime")
        public long execTime;
        //比较规则是先比adPlatform，再比 codeId ，再比execTime
        @Override
        public int compareTo(Object o) {
            long startTime = System.currentTimeMillis();
            int result = compareWith((AdIdEcpm) o);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628163L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int compareWith(AdIdEcpm other) {
            long startTime = System.currentTimeMillis();
            // Identity shortcut only; distinct objects with equal fields still go through the
            // field comparisons and also end at 0.
            if (this == other) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628163L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return 0;
            }

            // adPlatform and codeId must be non-null on this object, because equals and compareTo
            // are called on this side.
            if (!adPlatform.equals(other.adPlatform)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628163L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return adPlatform.compareTo(other.adPlatform);
            }

            if (!codeId.equals(other.codeId)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628163L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                // Example: records (A, c1, 100) and (A, c1, 200) match on platform and code, and
                // the time step gives Long.compare(200, 100) > 0 for the first, so the 200 record
                // sorts ahead.
                return codeId.compareTo(other.codeId);
            }
            //比较规则是先比时间戳，后到的放前面
            int result = Long.compare(other.execTime, execTime);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628163L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpm> seriesEcpmList;
    /**
     * Same casting rule as AdIdEcpm: compareTo accepts only SeriesEcpm arguments.
     */
    public static class SeriesEcpm implements Comparable {
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "ecpm")
        public String ecpm;
        @JSONField(name = "execTime")
        public long execTime;

        //比较规则是先比adType，再比时间戳，后到的放前面
        @Override
        public int compareTo(Object o) {
            long startTime = System.currentTimeMillis();
            int result = compareWith((SeriesEcpm) o);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628163L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        public int compareWith(SeriesEcpm other) {
            long startTime = System.currentTimeMillis();
            if (this == other) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628163L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            // Ascending by adType: Integer.compare(1, 3) is negative, so type 1 sorts before type
            // 3 whatever their times.
            if (adType != other.adType) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628163L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return Integer.compare(adType, other.adType);
            }
            //比较规则是先比adType，再比时间戳，后到的放前面
            int result = Long.compare(other.execTime, execTime);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628163L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
