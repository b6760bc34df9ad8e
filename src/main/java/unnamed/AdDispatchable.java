package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** Hands a shown ad's loader to the ad trackers (revenue, eCPM, show counts) and starts them. */
public interface AdDispatchable {

    void dispatchAd(AdLoader adLoader);

    void initAll();
}
