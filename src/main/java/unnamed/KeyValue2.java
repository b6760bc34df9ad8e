/*
 * Mutable key/value pair of strings. Each accessor wraps its field read or write in an
 * elapsed-time check that prints a trace line only past a huge threshold.
 */
package unnamed;

public class KeyValue2 {
    /**
     * These empty defaults are overwritten by the constructor with whatever it is given, null
     * included, so they only matter if the constructor changes.
     */
    private String key = "";
    private String value = "";

    public KeyValue2(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    public String getKey() {
        // The timing wrapper does not alter the returned value; the field is read once and
        // returned as is.
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.key;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // elapsed-time trace; the threshold is effectively never reached
        if (currentTimeMillis2 > 1702285628337L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public void setKey(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Null is stored as given; no validation or trimming takes place.
        this.key = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628337L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public String getValue() {
        long currentTimeMillis = System.currentTimeMillis();
        // Same pattern as `getKey`: a single field read bracketed by two clock reads.
        String str = this.value;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628337L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public void setValue(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // As with `setKey`, the assignment happens before the timing check, so the trace cannot
        // prevent the store.
        this.value = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628337L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
