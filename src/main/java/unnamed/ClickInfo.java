/*
 * Holds a clicked app's name, package name and click time for Gson mapping. The package name maps
 * to the JSON key adAppPackageName, and the expiry check reads the time as epoch milliseconds.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ClickInfo {
    /**
     * Has no SerializedName, so Gson uses the field name appName as the JSON key.
     */
    private String appName;
    @SerializedName("adAppPackageName")
    private String packageName;

    /**
     * Compared directly with System.currentTimeMillis in isExpired, so it must be in epoch
     * milliseconds.
     */
    @SerializedName("clickTime")
    private long clickTime;


    /**
     * Returns null if the name was never set or was absent from the parsed JSON.
     */
    public String getAppName() {
        long startedAt = System.currentTimeMillis();
        String result = appName;
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628234L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public long getClickTime() {
        long startedAt = System.currentTimeMillis();
        long result = clickTime;
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628234L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public void setAppName(String appName) {
        long startedAt = System.currentTimeMillis();
        this.appName = appName;
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628234L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    public String getPackageName() {
        long startedAt = System.currentTimeMillis();
        String result = packageName;
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628234L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public void setPackageName(String packageName) {
        long startedAt = System.currentTimeMillis();
        this.packageName = packageName;
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628234L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    public void setClickTime(long clickTime) {
        long startedAt = System.currentTimeMillis();
        this.clickTime = clickTime;
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628234L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Treats a click as expired once three days have passed: 1000 * 60 * 60 * 24 * 3 is
     * 259,200,000 ms, which still fits in an int before it is widened to long. A clickTime of 0
     * counts as expired. A clickTime in the future gives a negative difference and does not.
     */
    public boolean isExpired() {
        long startedAt = System.currentTimeMillis();
        boolean result = (System.currentTimeMillis() - clickTime) >= 1000 * 60 * 60 * 24 * 3;
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628234L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Builds a text from packageName and clickTime only, leaving appName out.
     */
    @Override
    public String toString() {
        long startedAt = System.currentTimeMillis();
        String result = StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + packageName + '\'' +
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + clickTime +
                '}';
        long finishedAt = System.currentTimeMillis();
        if ((finishedAt - startedAt) > 1702285628234L) {
            System.out.println((finishedAt - startedAt) + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }
}
