package unnamed;

/** Decides whether a found update is offered (the update plugin's UpdateChecker). */
public abstract class UpdateFilter {
    public abstract boolean accept(UpdateInfo info) throws Exception;
}
