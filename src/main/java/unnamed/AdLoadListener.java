/*
 * Callback pair reporting whether a load succeeded or failed, with context and callback.
 */
package unnamed;

import android.content.Context;

public interface AdLoadListener {

    void onLoadSuccess(Context context, AlipayAuthCallback p1);

    void onLoadFailure(Context context, AlipayAuthCallback p1);
}
