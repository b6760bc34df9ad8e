package unnamed;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

/** The state of an ad slot that LifecycleController.createState reports (ReportScheduler posts it). */
public class ReportRecord {

    private String type;
    private String source;
    private String name;
    private double value;
    private boolean loaded;
    private int priority;
    private long loadTime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** An ad slot reports its source type (AdSlot2): kept by its name. */
    public void setType(AInfoAdSourceType type) {
        this.type = type.name();
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }
}
