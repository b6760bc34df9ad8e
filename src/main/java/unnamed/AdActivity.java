package unnamed;

import android.app.Activity;

/** The SDK's own activity class, handed to AdConfig's builder (AdConfig.getActivityClass()) by AdLoaderFactory5. */
public class AdActivity extends Activity {
}
