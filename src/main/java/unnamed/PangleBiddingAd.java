/*
 * A bidding ad source for the Pangle SDK. prepareLoad sets the type name and starts the base
 * class's bidding. getPosId supplies a bidding token from TTAdSdk, built from the base class's ad
 * slot. showAd does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class PangleBiddingAd extends AbstractBiddingAdSource {
    public PangleBiddingAd(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem item,
            AdListener2 adListener, ViewState viewState,
            String eCPMStr) {
        super(context, provider, item, adListener, viewState, eCPMStr);
    }

    @Override
    public void prepareLoad() {
        // This is assigned before startBidding runs.
        adTypeName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        startBidding();
    }

    @Override
    public String getPosId() {
        // A new token is requested from the SDK on every call.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
    }

    @Override
    public void showAd(Activity activity) {

    }
}
