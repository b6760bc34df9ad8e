/*
 * Callback that receives one Measurement result, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ResultListener3 {
    void onResult(@Nullable Measurement result);
}
