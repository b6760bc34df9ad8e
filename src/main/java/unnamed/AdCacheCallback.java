/*
 * Callback that receives loaded ad entries as a map keyed by integer.
 */
package unnamed;

import java.util.HashMap;

public interface AdCacheCallback {

    void onAdsLoaded(HashMap<Integer, LoaderEntry> map);
}
