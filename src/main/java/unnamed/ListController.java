/*
 * Contract for managing a list of download listeners, plus a check on whether an episode index is
 * unlocked.
 */
package unnamed;

import java.util.List;

public interface ListController {

    boolean addItem(AbstractDownloadListener listener);

    boolean removeItem(AbstractDownloadListener listener);

    int size();

    void removeIndices(List<Integer> indices);

    void clear();

    boolean isEpisodeUnlocked(int episodeIndex);
}
