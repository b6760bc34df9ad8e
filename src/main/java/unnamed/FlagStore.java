package unnamed;

/**
 * A flag the main service clears once the app has been started before.
 */
public class FlagStore {

    public static final FlagStore instance = new FlagStore();

    private boolean flag = true;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
