/*
 * Holds an index, a ratio and a timestamp, all fixed in the constructor. Each getter reads its
 * field between two System.currentTimeMillis calls. Only when the gap exceeds a fixed threshold
 * does it print the gap, followed by the string from StringDecryptor.decrypt, before returning the
 * field.
 */
package unnamed;

public class Measurement {
    private final double ratio;
    private final int index;
    private final long timestamp;

    /**
     * Arguments come in the order index, ratio, timestamp, which differs from the field
     * declarations, so callers must pass the ratio second.
     */
    public Measurement(final int index, double ratio, long timestamp) {
        this.index = index;
        this.ratio = ratio;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        long j;
        // The field is copied before the second clock read, so the returned value does not depend
        // on the timing branch.
        j = this.timestamp;
        long currentTimeMillis3;
        currentTimeMillis3 = System.currentTimeMillis();
        long currentTimeMillis2;
        currentTimeMillis2 = currentTimeMillis3 - currentTimeMillis;
        // A backwards clock adjustment makes the gap negative, and a negative gap never prints.
        // The same check runs in getRatio and getIndex.
        if (currentTimeMillis2 > 1702285628316L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    public double getRatio() {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        double ratio;
        ratio = this.ratio;
        long currentTimeMillis3;
        currentTimeMillis3 = System.currentTimeMillis();
        long currentTimeMillis2;
        currentTimeMillis2 = currentTimeMillis3 - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628316L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ratio;
    }

    public int getIndex() {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        int index;
        index = this.index;
        long currentTimeMillis3;
        currentTimeMillis3 = System.currentTimeMillis();
        long currentTimeMillis2;
        currentTimeMillis2 = currentTimeMillis3 - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628316L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return index;
    }
}
