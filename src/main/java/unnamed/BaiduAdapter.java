package unnamed;

import android.content.Context;

/**
 * Baidu ad source provider (registered by the Baidu Initializer B): the Baidu SDK needs no init call, each
 * request carries the app's appsid (AdConfig4.getBaiduAppSid), so init only marks the source ready.
 */
public class BaiduAdapter extends BaseAdProvider {

    @Override
    public String resolveAdUnit() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void doLoad(Context context, AdConfig adConfig) {
        markLoaded();
    }
}
