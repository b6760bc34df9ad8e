/*
 * Pairs a tab title with the Fragment that tab displays.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface PageTab {
    String title();

    Fragment getFragment();
}
