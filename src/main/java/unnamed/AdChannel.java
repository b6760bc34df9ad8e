package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** One load channel of a waterfall (video, image, native...): how many of its loaders may load at once. */
public interface AdChannel {

    void setPriority(int priority);

    void addLoader(AdLoader adLoader, boolean batch);

    boolean tryLoad(AdLoader adLoader);

    String getChannelName();
}
