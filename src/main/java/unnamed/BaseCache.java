package unnamed;

import java.io.File;

/** Where an update's apk is saved (the update plugin's FileCreator): the finished file and the file being downloaded. */
public abstract class BaseCache {
    public abstract File getFile(UpdateInfo info);

    public abstract File getTempFile(UpdateInfo info);
}
