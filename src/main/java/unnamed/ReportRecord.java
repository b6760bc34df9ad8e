/*
 * A plain mutable holder of one record: three strings and a double, with getters and setters that
 * do no checks.
 */
package unnamed;

/** The state of an ad slot that LifecycleController.createState reports (ReportScheduler posts it). */
public class ReportRecord {

    private String type;
    private String source;
    private String name;
    /**
     * Stays 0.0 until setValue is called; the strings stay null until set.
     */
    private double value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
}
