/*
 * Holds one ad position id; getId and getSlotId both return it unchanged.
 */
package unnamed;

/**
 * 一次广告请求的广告位信息
 */
public class AdInfo5 {
    private final String id;

    public AdInfo5(String id) {
        this.id = id;
    }

    /** 广告位 id */
    public String getId() {
        return id;
    }

    public String getSlotId() {
        return id;
    }
}
