/*
 * Feed ad loader that keeps every behaviour of `FeedAdLoader` except pausing. The constructor
 * passes all six arguments through unchanged, and `onPause` forwards the activity to `handlePause`
 * inside an elapsed-time check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class SimpleFeedAdLoader extends FeedAdLoader {
    public SimpleFeedAdLoader(Context context, BaseAdProvider baseAdProvider, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, ViewState viewState, String str) {
        super(context, baseAdProvider, positionConfigItem, adListener2, viewState, str);
    }

    @Override
    public void onPause(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The activity is handed over without a null check.
        handlePause(activity);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // elapsed-time trace; the threshold is effectively never reached
        if (currentTimeMillis2 > 1702285628094L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
