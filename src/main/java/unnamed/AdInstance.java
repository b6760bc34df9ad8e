package unnamed;

import android.app.Activity;

/** One ad the app's ad component created for a unit (DualAdManager loads two and shows the dearer one). */
public interface AdInstance {

    AdData getAdData();

    NetworkInfo getNetworkInfo();

    void load();

    void preload();

    void prepareShow();

    void show(Activity activity);

    /** Makes the shown ad invalid (its display time is over). */
    void expire();

    void destroy();

    interface AdData {
        String getUnitId();

        double getPrice();
    }

    interface NetworkInfo {
        String getNetworkName();
    }
}
