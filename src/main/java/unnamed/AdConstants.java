/*
 * Holds a global enabled flag and the integer codes for ad loading states.
 */
package unnamed;

public class AdConstants {
    public static final boolean ENABLED = true;
    public interface State {
        int IDLE = 0;
        int LOADING = 5;
        int LOADED = 6;
        int FAILED = 7;
    }
}
