package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** On Wi-Fi the update downloads quietly and then asks to install; otherwise it asks first and installs by itself. */
public class WifiOnlyCondition implements LoadCondition {
    private boolean wifi;

    @Override
    public boolean canShow(UpdateInfo info) {
        ConnectivityManager manager = (ConnectivityManager) ActivityTracker.getInstance().getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        wifi = network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
        return !wifi;
    }

    @Override
    public boolean isShowDownloadDialog() {
        return !wifi;
    }

    @Override
    public boolean isSilentInstall() {
        return !wifi;
    }
}
