package unnamed;

/** What the update check tells (the update plugin's CheckCallback). */
public interface DaemonListener {
    void onStart();

    /** An update is offered. */
    void onUpdateFound(UpdateInfo info);

    /** The check found no update. */
    void onCheckFinish();

    void onFailure(Throwable error);

    /** The user cancelled the update. */
    void onCancel();

    /** The user set this update's version aside. */
    void onUpdateAvailable(UpdateInfo info);
}
