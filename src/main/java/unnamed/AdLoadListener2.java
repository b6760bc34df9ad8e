/*
 * Defines a prioritized ad loader that loads through an AdLoader and reports failures by message.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoadListener2 {

    int getPriority();

    void loadAd(AdLoader adLoader, Callback2 callback2);

    void setListener(Callback2 callback2);

    interface Callback2 {
        void onFailure(String msg);
    }
}
