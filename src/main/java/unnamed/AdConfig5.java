/*
 * Captures an ad's title, source name, eCPM, priority and a kind code, taken either from an
 * AdLoader or from an AdInfo2 plus caller-supplied kind and priority. The AdLoader constructor
 * turns the loader's boolean kind checks into codes 1, 2 or 3, falling back to 0. The isKind
 * methods compare the stored code, and getKindName picks a label by testing those methods in a
 * fixed order. Every field except kind is final, so kind is the only value that can change after
 * construction.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdConfig5 {
    /**
     * These constants match the literal codes 0 to 3 that the constructors and the isKind checks
     * use.
     */
    public static final int KIND_ZERO = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    public final String title;
    public final String sourceName;
    public final double ecpm;
    public final int priority;
    /**
     * Unlike the other fields this is not final, and the second constructor stores any int here,
     * including values outside 0 to 3.
     */
    public int kind;

    public AdConfig5(AdLoader adLoader) {
        this.ecpm = adLoader.getEcpm();
        this.sourceName = adLoader.getSourceName();
        this.title = adLoader.getTitle();
        // The checks run in the order one, two, three, so a loader that answers true to several
        // gets the first match; for example, true for both kind one and kind three yields 1.
        if (adLoader.isKindOne()) {
            this.kind = 1;
        } else if (adLoader.isKindTwo()) {
            this.kind = 2;
        } else if (adLoader.isKindThree()) {
            this.kind = 3;
        } else {
            this.kind = 0;
        }
        this.priority = adLoader.getPriority();
    }

    /**
     * The kind code i is stored as given, with no range check, and eCPM, source and title come
     * from the price, network and ad name of adInfo.
     */
    public AdConfig5(AdInfo2 adInfo, int i, int priority) {
        this.ecpm = adInfo.getPrice();
        this.sourceName = adInfo.getNetwork();
        this.title = adInfo.getAdName();
        this.kind = i;
        this.priority = priority;
    }

    public boolean isKindTwo() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.kind == 2;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // Measures the milliseconds between two clock reads and prints only when they exceed this
        // fixed threshold; z is returned either way.
        if (currentTimeMillis2 > 1702285628147L) {
            System.out.println(currentTimeMillis2
                    + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        return z;
    }

    public boolean isKindThree() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.kind == 3;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628147L) {
            System.out.println(currentTimeMillis2
                    + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        return z;
    }

    /**
     * Tests kinds in the order one, two, three, zero and returns the label decrypted in the first
     * matching branch, each branch running its own timing check before returning.
     */
    public String getKindName() {
        String decrypt;
        long currentTimeMillis = System.currentTimeMillis();
        if (isKindOne()) {
            decrypt = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1702285628147L) {
                System.out.println(currentTimeMillis2
                        + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            }
            return decrypt;
        } else if (isKindTwo()) {
            decrypt = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1702285628147L) {
                System.out.println(currentTimeMillis3
                        + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            }
            return decrypt;
        } else if (isKindThree()) {
            decrypt = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1702285628147L) {
                System.out.println(currentTimeMillis4
                        + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            }
            return decrypt;
        } else if (isKindZero()) {
            decrypt = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1702285628147L) {
                System.out.println(currentTimeMillis5
                        + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            }
            return decrypt;
        } else {
            // Reached only when kind holds a value other than 0 to 3, which the second constructor
            // or a direct write to kind allows.
            decrypt = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
            long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis6 > 1702285628147L) {
                System.out.println(currentTimeMillis6
                        + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            }
            return decrypt;
        }
    }

    public boolean isKindOne() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.kind == 1;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628147L) {
            System.out.println(currentTimeMillis2
                    + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        return z;
    }

    public boolean isKindZero() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.kind == 0;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628147L) {
            System.out.println(currentTimeMillis2
                    + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        return z;
    }
}
