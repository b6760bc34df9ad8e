/*
 * Holds build-time constants: a debug flag fixed to false, a base URL, the numeric version code
 * and two app credential strings.
 */
package unnamed;

public final class AppConstants2 {

    public static final boolean DEBUG = false;

    public static final String BASE_URL = DONT.decrypt(new byte[]{}, new byte[]{});

    public static final int VERSION_CODE = 3020000;

    public static final String APP_ID = DONT.decrypt(new byte[]{}, new byte[]{});

    public static final String APP_SECRET = DONT.decrypt(new byte[]{}, new byte[]{});

}
