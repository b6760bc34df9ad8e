/*
 * Declares a registry organized by placement id. It creates an AdLoader from a placement, ad type
 * and priority, and stores loaders per placement. It returns LoaderEntry sets for one placement or
 * every sorted set, and it can nest child registries.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface AdLoaderRegistry {
    public AdLoader createAdLoader(String placementId, String adType, int priority);

    public String getPlacementId(String placementId);

    public void putLoader(String placementId, AdLoader loader);

    public Set<LoaderEntry> getLoaderSetByKey(String placementId);

    public Collection<? extends SortedSet<LoaderEntry>> getSortedSets();

    public void addChildRegistry(String placementId, AdLoaderRegistry registry);

    /**
     * The flag says whether a set may be created for a placement id that has none yet.
     */
    public Set<LoaderEntry> getLoaderSet(String placementId, boolean autoCreate);
}
