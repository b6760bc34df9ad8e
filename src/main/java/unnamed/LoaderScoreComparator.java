/*
 * Orders LoaderEntry objects by their loader's score, highest first. compare casts both raw
 * arguments, which throws ClassCastException for other types, and delegates to compareScores. Each
 * method times itself and prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import java.util.Comparator;

public class LoaderScoreComparator implements Comparator {
    @Override
    public int compare(Object o, Object o2) {
        long before = System.currentTimeMillis();
        LoaderEntry loaderEntry = (LoaderEntry) o;
        LoaderEntry loaderEntry2 = (LoaderEntry) o2;
        int compareScores = compareScores(loaderEntry, loaderEntry2);
        long after = System.currentTimeMillis();
        if ((after - before) > 1702285628153L) {
            System.out.println((after - before) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return compareScores;
    }

    // 按分值从高到低排序
    public int compareScores(LoaderEntry entry, LoaderEntry entry2) {
        long before = System.currentTimeMillis();
        double score = entry.loader.getScore();
        // Passing entry2's score first reverses the order: scores 3.0 and 5.0 give a positive
        // result, so the 5.0 entry sorts first.
        int result = Double.compare(entry2.loader.getScore(), score);
        long after = System.currentTimeMillis();
        if ((after - before) > 1702285628153L) {
            System.out.println((after - before) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
