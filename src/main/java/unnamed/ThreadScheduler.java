package unnamed;

/** The progress store the quiz player is set up with. */
public class ThreadScheduler extends LongStore {
    public static ThreadScheduler create() {
        return new ThreadScheduler();
    }
}
