package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The app's {@link ContextLifecycleListener} (ClassAliasRegistry registers it; ComponentRegistry creates it with the
 * Application): attached to a context it holds that context's Application, detached from it lets it go.
 */
public class ServiceStarter extends ApplicationHolder implements ContextLifecycleListener {

    @Override
    public void onAttach(final Context context) {
        setApplication((Application) context.getApplicationContext());
    }

    @Override
    public void onDetach(final Context context) {
        if (getApplication() == context.getApplicationContext()) {
            setApplication(null);
        }
    }
}
