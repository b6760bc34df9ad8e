package unnamed;

import android.content.Context;

/** Hands the downloaded apk to the system installer. */
public class DefaultUpdateStrategy implements UpdateStrategy {
    @Override
    public void install(Context context, String filename, UpdateInfo info) {
        CommonUtils2.installApkFromFile(filename, context);
    }
}
