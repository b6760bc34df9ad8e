package unnamed;

/**
 * 一次按广告位发起的加载请求
 */
public class AdSlotConfig2 {
    private final String slotId;

    public AdSlotConfig2(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }
}
