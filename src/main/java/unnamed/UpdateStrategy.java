package unnamed;

import android.content.Context;

/** Installs a downloaded update (the update plugin's InstallStrategy). */
public interface UpdateStrategy {
    void install(Context context, String filename, UpdateInfo info);
}
