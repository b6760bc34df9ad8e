/*
 * Reads a boolean reporting switch from the app's default shared preferences and, when it is on,
 * sets up the shared CrashReporter instance with a report URI, an interaction mode and resource
 * extras. It then registers that instance against the application context and sends pending
 * reports. init must run first, because it stores the context and preferences that sendReport and
 * the change listener use. Later changes to the switch are also handled: turning it on re-runs the
 * setup, and turning it off restores the default handler.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.R;
import com.syvetor.basis.crashreport.ReportingInteractionMode;

public class CrashReportConfigurator implements SharedPreferences.OnSharedPreferenceChangeListener
{
    public static final String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    // these constants are used in buildNotificationExtras() as keys for the icons and labels of the crash notification and report confirmation dialog
    public static final String iconResKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String tickerTextKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String titleKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String dialogIconKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String dialogTitleKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String dialogTextKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});


    public static final String notificationKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String channelKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String priorityKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Key of the boolean switch that init and onSharedPreferenceChanged both read; a missing value
     * counts as true.
     */
    private static final String enabledPrefKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});



    private Context context = null;
    /**
     * Stays null until init assigns the default shared preferences, so reading it earlier gives
     * null.
     */
    public SharedPreferences preferences = null;

    /**
     * The URI, mode and extras are set before register, and pending reports are sent only after
     * registration. Both callers run after init has set context, which getPackageName needs.
     */
    private void sendReport() {
        LogHelper.debug(logTag,StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        CrashReporter crashReporter = CrashReporter.getInstance();
        crashReporter.setReportUri(getReportUri());
        crashReporter.setMode(getInteractionMode());
        crashReporter.setExtras(buildNotificationExtras());
        crashReporter.register(context.getApplicationContext());
        crashReporter.sendPendingReports();
    }


    /**
     * Uri.parse gets getReportPath placed between two fixed pieces, so a subclass that overrides
     * getReportPath changes only the middle of the URI.
     */
    public Uri getReportUri() {
        return Uri.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getReportPath() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    public String getReportPath() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Every value is stored as an int resource id rather than resolved text, so resolving the text
     * is left to whoever reads the bundle.
     */
    public Bundle buildNotificationExtras() {
        // 3 text fields and one icon for the notification
        // one icon and two texts for the confirmation dialog
        Bundle extras = new Bundle();
        extras.putInt(iconResKey, android.R.drawable.stat_notify_error);
        extras.putInt(tickerTextKey, R.string.crash_notif_ticker_text);
        extras.putInt(titleKey, R.string.crash_notif_title);
        extras.putInt(textKey, R.string.crash_notif_text);
        extras.putInt(dialogIconKey, android.R.drawable.ic_dialog_info);
        extras.putInt(dialogTitleKey, R.string.crash_dialog_title);
        extras.putInt(dialogTextKey, R.string.crash_dialog_text);
        return extras;
    }



    /**
     * The listener is registered before the switch is read, so any later change to it reaches
     * onSharedPreferenceChanged.
     */
    public void init(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        preferences.registerOnSharedPreferenceChangeListener(this);
        // If getBoolean throws, for example on a stored non-boolean value, the flag stays false
        // and reporting is skipped. An absent key yields true.
        boolean reportingEnabled = false;
        try {
            reportingEnabled = preferences.getBoolean(enabledPrefKey, true);
        }
        catch (Exception ignored){}
        if(reportingEnabled) {
            sendReport();
        }
        else {
            LogHelper.debug(logTag,StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fixed to NOTIFICATION; a subclass can override this to choose the dialog mode instead.
     */
    public ReportingInteractionMode getInteractionMode() {
        // dialog or notification option
        return ReportingInteractionMode.NOTIFICATION;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Other keys are ignored, and a read that throws counts as disabled. Turning the switch on
        // calls sendReport again, which re-registers the singleton; turning it off calls
        // restoreDefaultHandler.
        if(enabledPrefKey.equals(key)) {
            Boolean enabled = false;
            try {
                enabled = preferences.getBoolean(enabledPrefKey, true);
            }
            catch (Exception ignored){}
            if(enabled) {
                sendReport();
            }
            else {
                CrashReporter.getInstance().restoreDefaultHandler();
            }
        }
    }
}
