/*
 * Single-method callback receiving a non-null Context and a non-null RefreshLayout.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface PreparedCallback {
    void onPrepared(@NonNull Context context, @NonNull RefreshLayout adSlot3);
}
