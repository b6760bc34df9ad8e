/*
 * Contract for storing an Application and exposing it and a Context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public interface ApplicationHolder2 {
    void setApplication(Application application);

    Application getApplication();

    Context getContext();
}
