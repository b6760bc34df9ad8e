package unnamed

import android.content.Context
import com.syvetor.basis.componentprovider.IAdProvider

/** The SDK's side of the framework's ad provider: each ad slot it makes is an [AdSlot2] on the layout. */
class AdSlotProvider : IAdProvider {

    override fun init(context: Context?) {
    }

    override fun createLoader(layout: AdLayout): LifecycleController = AdSlot2(layout)

    override fun createController(layout: AdLayout, listener: AdListener4): LifecycleController {
        layout.addListener(listener)
        return AdSlot2(layout)
    }
}
