/*
 * Subclasses decide which MediaView2 to build for a given Context.
 */
package unnamed;

import android.content.Context;

public abstract class RenderViewFactory {
    public abstract MediaView2 createProvider(Context context);
}
