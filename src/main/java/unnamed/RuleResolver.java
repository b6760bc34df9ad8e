/*
 * Resolves which configured rule section applies to a request by looking up a volume in the
 * library loaded from AdCacheStore, then picking the first section whose tags and depth-to-width
 * range fit the label and score. Lookup is by title for most types and by number for type 5. A
 * found volume with no sections makes recordMissing ask the strategy store to apply a strategy for
 * it. findMatch and findMatchOrDefault return a RuleMatch, findBound then picks a measurement item
 * inside that match's rule, and isMatch only reports whether the volume has sections.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

/**
 * 匹配逻辑
 */
public class RuleResolver {
    private static final int NO_MATCH = -1;
    /**
     * Tag marking the sections used when no section carries the request's own tag; findMatch also
     * substitutes it for one reserved label value.
     */
    private static final String DEFAULT_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Filled lazily by getStore and reused afterwards.
     */
    private static AdStrategyManager store;

    /**
     * Accepts only the numbers 1 to 6 and 8, returning them unchanged; anything else, such as 0 or
     * 7, becomes -1, so for type 5 findEntry then only matches a volume numbered -1.
     */
    private static int validateType(int type) {
        long startTime = System.currentTimeMillis();
        switch (type) {
            case 1: {
                long endTime = System.currentTimeMillis();
                long costMs = endTime - startTime;
                if (costMs > 1702285628287L) {
                    System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return 1;
            }
            case 2: {
                long endTime = System.currentTimeMillis();
                long costMs = endTime - startTime;
                if (costMs > 1702285628287L) {
                    System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return 2;
            }
            case 3: {
                long endTime = System.currentTimeMillis();
                long costMs = endTime - startTime;
                if (costMs > 1702285628287L) {
                    System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return 3;
            }
            case 4: {
                long endTime = System.currentTimeMillis();
                long costMs = endTime - startTime;
                if (costMs > 1702285628287L) {
                    System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return 4;
            }
            case 5: {
                long endTime = System.currentTimeMillis();
                long costMs = endTime - startTime;
                if (costMs > 1702285628287L) {
                    System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return 5;
            }
            case 6: {
                long endTime = System.currentTimeMillis();
                long costMs = endTime - startTime;
                if (costMs > 1702285628287L) {
                    System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return 6;
            }
            case 8: {
                long endTime = System.currentTimeMillis();
                long costMs = endTime - startTime;
                if (costMs > 1702285628287L) {
                    System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return 8;
            }
        }
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1702285628287L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Synchronized so that concurrent first calls fetch the AdStrategyManager instance once and
     * later calls share the cached reference.
     */
    private static synchronized AdStrategyManager getStore() {
        long startTime = System.currentTimeMillis();
        if (store == null) {
            store = AdStrategyManager.getInstance();
        }
        AdStrategyManager result = store;
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1702285628287L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 返回特定的匹配结果
     */
    public static RuleMatch findMatch(int type, @Nullable String section, int subtype, double score, String label) {
        // Returns null when no volume is found, the volume has no sections, or no section
        // qualifies. Sections tagged with the runtime tag are tried first, and if any exists the
        // default-tagged pass is skipped even when none of them has the score in range. Example:
        // section A tagged x with range 0 to 10 and section B tagged with DEFAULT_KEY with range 0
        // to 100; label x with score 50 gives null, because A exists but misses, while label y
        // with score 50 returns B.
        long startTime = System.currentTimeMillis();
        RuleMatch result;
        VolumeLibrary currentLibrary = AdCacheStore.loadStatus();
        VolumeLibrary.Volume volume = findEntry(type, currentLibrary, section, subtype);
        if (volume != null) {
            recordMissing(volume);
        }
        // A label equal to one reserved value is looked up under DEFAULT_KEY, so it selects the
        // default sections directly.
        String runtimeTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(label) ? DEFAULT_KEY : label;
        if (!hasEntries(volume)) {
            result = null;
        } else {
            boolean hadTagSpecificRules = false;
            RuleMatch fallbackResult = null;
            for (VolumeLibrary.Section divider : volume.getSections()) {
                // Sections with null or empty tags are skipped in both passes; within a pass the
                // first section in list order whose range holds the score wins.
                if (divider.getTags() != null && divider.getTags().size() > 0 && divider.getTags().contains(runtimeTag)) {
                    hadTagSpecificRules = true;
                    if (inRange(score, divider.getDepth(), divider.getWidth())) {
                        // The match takes its name from the volume title and keeps the caller's
                        // label as mapped by createMatch, not the runtime tag.
                        fallbackResult = createMatch(volume.getTitle(), label, divider, score);
                        break;
                    }
                }
            }
            if (!hadTagSpecificRules) {
                for (VolumeLibrary.Section divider : volume.getSections()) {
                    if (divider.getTags() != null && divider.getTags().size() > 0 && divider.getTags().contains(DEFAULT_KEY) && inRange(score, divider.getDepth(), divider.getWidth())) {
                        fallbackResult = createMatch(volume.getTitle(), label, divider, score);
                        break;
                    }
                }
            }
            result = fallbackResult;
        }
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1702285628287L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 不返回null，如果不存在，那么默认就创建一个
     */
    @NonNull
    public static RuleMatch findMatchOrDefault(int type, @Nullable String section, int subtype, double score, String label) {
        // When findMatch finds nothing, the result is built from the section name and label with a
        // null rule, which findBound treats as having no items.
        long startTime = System.currentTimeMillis();
        RuleMatch match = findMatch(type, section, subtype, score, label);
        if (match == null) {
            match = createMatch(section, label, null, score);
        }
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1702285628287L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return match;
    }

    /**
     * Acts only on a volume that exists but has a null or empty section list: it logs a warning
     * with the volume title and asks the strategy store for that title and label to apply a
     * strategy. findMatch and isMatch call it whenever a volume is found, so this repeats on every
     * such lookup.
     */
    private static void recordMissing(VolumeLibrary.Volume volume) {
        long startTime = System.currentTimeMillis();
        if (volume != null) {
            if (volume.getSections() == null || volume.getSections().size() == 0) {
                AppLogger.warn(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + volume.getTitle() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                AdStrategyManager.getStrategyStore(getStore()).applyStrategy(volume.getTitle(), volume.getLabel());
            }
        }
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1702285628287L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null volume and a null section list both count as having no entries.
     */
    private static boolean hasEntries(VolumeLibrary.Volume volume) {
        long startTime = System.currentTimeMillis();
        boolean result = volume != null && volume.getSections() != null && volume.getSections().size() > 0;
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1702285628287L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Half-open test, value at least min and below max, with the bounds accepted in either order.
     * Example: inRange(5, 10, 0) is true, inRange(10, 0, 10) is false, and equal bounds such as 3
     * and 3 never match.
     */
    private static boolean inRange(double value, double firstRange, double secondRange) {
        long startTime = System.currentTimeMillis();
        double min = Math.min(firstRange, secondRange);
        double max = Math.max(firstRange, secondRange);
        boolean result = value >= min && value < max;
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1702285628287L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Finds the first item of the match's rule whose range, shifted by the match score, holds the
     * given score. Example: match score 100 and an item from 0 to 50 give the range 100 to 150, so
     * score 120 returns that item and score 150 does not. Returns null for a null match, rule or
     * item list, a negative score, or no hit.
     */
    @Nullable
    public static VolumeLibrary.Measurement findBound(double score, RuleMatch section) {
        long startTime = System.currentTimeMillis();
        VolumeLibrary.Measurement result = null;
        if (section != null && section.rule != null && section.rule.getItems() != null && score >= 0) {
            double baseValue = section.score;
            for (VolumeLibrary.Measurement item : section.rule.getItems()) {
                double low = item.getMinValue() + baseValue;
                double high = item.getMaxValue() + baseValue;
                if (inRange(score, low, high)) {
                    result = item;
                    break;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1702285628287L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 外层处理了default 后续的都不能考虑default
     */
    @Nullable
    private static VolumeLibrary.Volume findEntry(int type, VolumeLibrary currentLibrary, @Nullable String adType, int volumeType) {
        // With type 5 the volume is chosen by number, using the validated subtype, and adType is
        // ignored; with any other type it is chosen by a title exactly equal to adType, and a null
        // or empty adType yields null. The first volume in list order that fits wins.
        long startTime = System.currentTimeMillis();
        int targetType = validateType(volumeType);
        VolumeLibrary.Volume result = null;
        if (type != 5) {
            if (!TextUtils.isEmpty(adType) && currentLibrary != null && currentLibrary.getArchivedVolumes() != null) {
                for (VolumeLibrary.Volume volume : currentLibrary.getArchivedVolumes()) {
                    if (adType.equals(volume.getTitle())) {
                        result = volume;
                        break;
                    }
                }
            }
        } else if (currentLibrary != null && currentLibrary.getArchivedVolumes() != null && currentLibrary.getArchivedVolumes().size() > 0) {
            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            for (VolumeLibrary.Volume volume : currentLibrary.getArchivedVolumes()) {
                if (targetType == volume.getNumber()) {
                    result = volume;
                    break;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1702285628287L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Sets name, rule and score only, so start, end, tag and value keep their defaults. A label
     * equal to one reserved value is replaced by another reserved value; any other label is stored
     * as given.
     */
    private static RuleMatch createMatch(String name, String label, VolumeLibrary.Section rule, double decision) {
        long startTime = System.currentTimeMillis();
        RuleMatch match = new RuleMatch();
        match.name = name;
        match.label = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(label) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : label;
        match.rule = rule;
        match.score = decision;
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1702285628287L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return match;
    }

    /**
     * Same lookup as findMatch, including the recordMissing side effect, but label and score play
     * no part: it only reports whether the found volume has sections.
     */
    public static boolean isMatch(int type, String section, int subtype) {
        long startTime = System.currentTimeMillis();
        VolumeLibrary currentLibrary = AdCacheStore.loadStatus();
        VolumeLibrary.Volume volume = findEntry(type, currentLibrary, section, subtype);
        if (volume != null) {
            recordMissing(volume);
        }
        boolean result = hasEntries(volume);
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1702285628287L) {
            System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * findMatch fills name, label, rule and score, while create fills the range fields and gives
     * tag, value and label the same string.
     */
    public static final class RuleMatch {
        public VolumeLibrary.Section rule;
        public double start;
        public double end;
        public double score;
        public String label;
        public String name;
        public String tag;
        public String value;

        /**
         * Leaves rule null, so findBound returns null for such a match; start and score both
         * receive the score argument, and end receives value.
         */
        public static RuleMatch create(String title, double score, double value, String name) {
            long startTime = System.currentTimeMillis();
            RuleMatch match = new RuleMatch();
            match.name = title;
            match.start = score;
            match.end = value;
            match.value = name;
            match.tag = name;
            match.label = name;
            match.score = score;
            long endTime = System.currentTimeMillis();
            long costMs = endTime - startTime;
            if (costMs > 1702285628287L) {
                System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return match;
        }

        /**
         * Calls getDepth and getWidth on rule, so rule must be non-null here.
         */
        public String describe() {
            long startTime = System.currentTimeMillis();
            String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + score + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + rule.getDepth() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + rule.getWidth() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + rule;
            long endTime = System.currentTimeMillis();
            long costMs = endTime - startTime;
            if (costMs > 1702285628287L) {
                System.out.println(costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
