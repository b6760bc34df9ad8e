/*
 * A mutable holder for a preloaded ad's position id, source type, eCPM, track id and load time.
 * Only the position id and eCPM can be read back through this class.
 */
package unnamed;

/** The preloaded ad an automatic bidding round starts from (AdPreLoadManager hands it to AdLoadController). */
public class AutoBiddingInfo {

    private String adPositionId;
    private String sourceType;
    /**
     * A primitive, so it reads 0 until setEcpm is called.
     */
    private double ecpm;
    private String trackId;
    private long loadTime;

    public String getAdPositionId() {
        return adPositionId;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }
}
