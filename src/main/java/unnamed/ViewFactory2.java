/*
 * Factory contract that builds a non-null ExtendedLoadListener for a Context and a RefreshLayout.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ViewFactory2 {
    @NonNull
    ExtendedLoadListener create(@NonNull Context context, @NonNull RefreshLayout adSlot);
}
