/*
 * Provides a reward-video ad source that inherits all loading behavior from RewardVideoAdLoader2
 * and adds only its source type.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class RewardVideoAdSource2 extends RewardVideoAdLoader2 {
    public RewardVideoAdSource2(Context mContext, BaseAdProvider adProvider, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, ViewState state, String adUnitId) {
        // All arguments pass to the superclass unchanged.
        super(mContext, adProvider, positionConfigItem, adListener, state, adUnitId);
    }

    /**
     * Returns the REWARD_VIDEO constant on every call.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1702285628020L) {
            System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
