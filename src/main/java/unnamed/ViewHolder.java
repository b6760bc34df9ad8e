/*
 * Contract for building an item view, then binding the item at a position.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface ViewHolder<T> {

    View createView(Context context);

    void bind(Context context, int position, T item);
}
