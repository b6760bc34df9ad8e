package unnamed;

/** The player factory a PlayerConfig falls back on, and the one the quiz video uses. */
public class DefaultPlayerFactory extends PresenterFactory {
    private static final DefaultPlayerFactory DEFAULT = new DefaultPlayerFactory();

    public static DefaultPlayerFactory getDefault() {
        return DEFAULT;
    }
}
