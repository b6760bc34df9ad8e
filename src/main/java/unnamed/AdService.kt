package unnamed

import android.content.Context
import com.syvetor.basis.componentprovider.IAdProvider
import com.syvetor.basis.componentprovider.IAdService

/** The SDK's ad service: each position's controller is an [AdSlot2] driving an [AdController]. */
class AdService : IAdService, IAdProvider {

    override fun createController(layout: AdLayout): LifecycleController = AdSlot2(layout)

    /** The framework's ad provider (ComponentHost's slots, ReportScheduler's loader) answers the same slots. */
    override fun createLoader(layout: AdLayout): LifecycleController = AdSlot2(layout)

    override fun createController(layout: AdLayout, listener: AdListener4): LifecycleController {
        layout.addListener(listener)
        return AdSlot2(layout)
    }

    override fun init(context: Context?) {
    }
}
