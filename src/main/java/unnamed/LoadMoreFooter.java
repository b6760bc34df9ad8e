/*
 * Refresh header variant that can be told whether more data remains.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public interface LoadMoreFooter extends RefreshHeader {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);
}
