/*
 * Declares one abstract hook that loads a URL using a Context and the given update info.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractLoader {
	public abstract void load(Context context, String url, UpdateInfo updateInfo);
}
