package unnamed;

import org.json.JSONObject;

/** The app-level SDK service ({@link FunctionApp}): its events go out through the app's event report. */
public class AppEventService extends ApplicationHolder implements FunctionApp {

    @Override
    public void logEvent(String eventName, JSONObject properties) {
        AppBootstrap.reportJsonEvent(eventName, properties);
    }
}
