package unnamed;

/**
 * The app's start counts; the main service reads them when the app starts and then starts counting anew.
 */
public class AppStartTracker {

    public static final AppStartTracker instance = new AppStartTracker();

    private Stats stats = new Stats();

    public Stats getStats() {
        return stats;
    }

    public void reset() {
        stats = new Stats();
    }

    public static class Stats {
        public int totalAppStarts;
    }
}
