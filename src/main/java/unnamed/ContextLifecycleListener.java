/*
 * Declares paired attach and detach callbacks, each receiving a Context.
 */
package unnamed;

import android.content.Context;

public interface ContextLifecycleListener extends ApplicationHolder2 {
    void onAttach(final Context context);
    void onDetach(final Context context);
}
