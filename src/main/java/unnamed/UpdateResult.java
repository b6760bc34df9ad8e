package unnamed;

/** What the update check hands on (UpdateListener) and the main service passes to the main fragment. */
public class UpdateResult {
    public String activeSessionText;
    public String fallbackText;
}
