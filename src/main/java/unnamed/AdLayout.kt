package unnamed

import android.content.Context
import android.view.ViewGroup

class AdLayout {
    var container: ViewGroup? = null
    var name: String? = null
    /** The ad position the slot loads: the page's key for it ([name]). */
    val adUnitId: String? get() = name
    var active: Boolean = false
    var context: Context? = null
    var title: String? = ""
    var enabled: Boolean = false
    var callback: AdLoadListener? = null
    var viewHolder: AdViewHolder? = null
    var listener: AdListener4? = null

    fun addListener(listener: AdListener4?) {
        this.listener = listener
    }
}
