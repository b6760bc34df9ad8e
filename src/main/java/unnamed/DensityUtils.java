/*
 * Converts between pixels and dp using the system display density, which is read once when the
 * class loads.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtils {

    /**
     * Stays 1.0 if Resources.getSystem() returns null, so both conversions then only round.
     */
    private static float density = 1.0F;

    static {
        Resources system = Resources.getSystem();
        if (system != null) {
            density = system.getDisplayMetrics().density;
        }
    }

    public static int px2dp(float f) {
        long currentTimeMillis = System.currentTimeMillis();
        // Adding 0.5 before the cast rounds non-negative input to nearest. For example, 25px at
        // density 3.0 gives 8.33 + 0.5 = 8.83, which becomes 8. Negative input truncates toward
        // zero.
        int i = (int) ((f / density) + 0.5f);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628690L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public static int dp2px(float f) {
        long currentTimeMillis = System.currentTimeMillis();
        // For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        int i = (int) ((density * f) + 0.5f);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628690L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return i;
    }

}
