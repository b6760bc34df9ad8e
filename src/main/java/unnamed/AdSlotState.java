/*
 * Mutable per-slot holder for a resolved rule match, position config, strategy measurement, slot
 * index and loader, all public and set by callers.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotState {

    public RuleResolver.RuleMatch adConfig;
    public PositionConfigBean.PositionConfigItem positionConfig;
    public VolumeLibrary.Measurement adStrategy;
    public int slotIndex;
    /**
     * An AtomicBoolean, so the loading state can be tested and changed in one compare-and-set
     * step.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);

    public AdLoader adLoader;

}
