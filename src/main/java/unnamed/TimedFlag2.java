package unnamed;

/**
 * flag with timestamp
 */
public class TimedFlag2 {
    public boolean enabled;
    public long time;
}
