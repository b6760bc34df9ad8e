/*
 * Plain holder for which activity to open and its launch options.
 */
package unnamed;

import android.app.Activity;

public class ActivityLaunchConfig {
    public Class<? extends Activity> targetActivity;
    public boolean fullScreen;
    public boolean enableBack;
    public FlagSet callback;
}
