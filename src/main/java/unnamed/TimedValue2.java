/*
 * Holds a name and a long timestamp, both set once in the constructor and only read back through
 * getters, since no setter exists.
 */
package unnamed;

public class TimedValue2 {
    private String name;
    private long timestamp;

    /**
     * Stores both values as given; a null name is kept and later returned by getName.
     */
    public TimedValue2(String s, long j) {
        this.name = s;
        this.timestamp = j;
    }

    public String getName() {
        String decode;
        long curr = System.currentTimeMillis();
        decode = this.name;
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628320L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return decode;
    }

    public long getTimestamp() {
        long curr = System.currentTimeMillis();
        long decode = this.timestamp;
        long delta = System.currentTimeMillis() - curr;
        if (delta > 1702285628320L - 20) {
            System.out.println(delta + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return decode;
    }
}
