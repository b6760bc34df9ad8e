/*
 * Single factory method that turns a context and a RefreshLayout into a LoadMoreFooter.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface BannerAdFactory {
    @NonNull LoadMoreFooter create(@NonNull Context context, @NonNull RefreshLayout adSlot);
}
