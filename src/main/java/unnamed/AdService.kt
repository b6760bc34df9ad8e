package unnamed

import android.content.Context
import com.syvetor.basis.componentprovider.IAdService

/** The SDK's ad service: each position's controller is an [AdSlot2] driving an [AdController]. */
class AdService : IAdService {

    override fun createController(layout: AdLayout): LifecycleController = AdSlot2(layout)

    override fun init(context: Context?) {
    }
}
