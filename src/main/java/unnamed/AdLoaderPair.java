/*
 * Holds two ad loaders, a primary and a secondary, as plain public fields with no logic.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderPair {

    public AdLoader primaryLoader;

    public AdLoader secondaryLoader;
}
