/*
 * Decides when a new app session begins from activity lifecycle callbacks and reports it as an
 * analytics event. Each pause stamps the session clock with the current time, and each start
 * compares the current time against that clock's cached time and timeout. When the gap exceeds the
 * timeout, the start ensures a stored session value exists, clears the upload flag if it is set,
 * and sends an event carrying the activity's class name and whether a session was reported before.
 * The remaining callbacks only time themselves.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks session state across activity lifecycle events.
 * Reports a session start when an activity starts after the session timeout has passed.
 */
public class ForegroundWatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Log tag shared by the debug output of this class.
     */
    private static final String tag = StringDecryptor.decrypt( new byte[]{}, new byte[]{} );

    private SettingsHolder prefs = new SettingsHolder();
    private TimedFlagStore uploadFlag = new TimedFlagStore();
    private TimeoutCache sessionClock = new TimeoutCache();
    /**
     * Stays false until the first reported session, so only the first event carries false and
     * every later one carries true.
     */
    private boolean sessionStarted = false;

    /**
     * Returns true when the absolute gap between now and the cached time is larger than the
     * timeout, so a cached time far in the future also counts. For example, a cached time 40,000
     * ms ago with a 30,000 ms timeout gives expired.
     */
    private boolean isSessionExpired() {
        long startTime = System.currentTimeMillis();
        boolean expired;
        // the current time is never taken as earlier than this fixed lower bound
        expired = Math.abs( Math.max( System.currentTimeMillis(), 946656000000L ) - this.sessionClock.getCachedTime() ) > this.sessionClock.getTimeout();
        // The result is logged as a text prefix followed by true or false.
        AppLogger.debugChunked( tag,
                StringDecryptor.decrypt( new byte[]{}, new byte[]{} ) + expired );
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1702285628407L )
            System.out.println( elapsed + StringDecryptor.decrypt( new byte[]{}, new byte[]{} ) );
        return expired;
    }

    private void initSessionId() {
        long startTime = System.currentTimeMillis();
        // The value is written only while it is empty, so once set it is kept across later
        // sessions rather than replaced.
        if ( TextUtils.isEmpty( this.prefs.getStoredValue() ) )
            this.prefs.setStoredValue( DateFormatter.formatMillis( System.currentTimeMillis(),
                    StringDecryptor.decrypt( new byte[]{}, new byte[]{} ) ) );
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1702285628407L )
            System.out.println( elapsed + StringDecryptor.decrypt( new byte[]{}, new byte[]{} ) );
    }

    @Override
    public void onActivityCreated( Activity activity,  Bundle bundle ) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1702285628407L )
            System.out.println( elapsed + StringDecryptor.decrypt( new byte[]{}, new byte[]{} ) );
    }

    @Override
    public void onActivityStarted( Activity activity ) {
        long startTime = System.currentTimeMillis();
        try {
            // If the expiry check is false, nothing here runs, and sessionStarted and the upload
            // flag stay as they are.
            if ( isSessionExpired() ) {
                initSessionId();
                // The flag is read before writing, so false is written only when the flag is
                // currently set.
                if ( this.uploadFlag.readFlag() )
                    this.uploadFlag.writeFlag( false );
                JSONObject object = new JSONObject();
                object.put( StringDecryptor.decrypt( new byte[]{}, new byte[]{} ), this.sessionStarted );
                try {
                    // Any failure reading or adding the class name is swallowed, so the event is
                    // still sent without that field.
                    object.put( StringDecryptor.decrypt( new byte[]{}, new byte[]{} ), activity.getClass().getName() );
                } catch ( Exception ignored ) { }
                // If the first put fails, the outer catch skips this call and leaves
                // sessionStarted unchanged.
                AnalyticsTracker.getInstance().trackWithData( StringDecryptor.decrypt( new byte[]{}, new byte[]{} ), object );
                // Set only after the event has been passed to the tracker.
                this.sessionStarted = true;
            }
        } catch ( JSONException e ) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1702285628407L )
            System.out.println( elapsed + StringDecryptor.decrypt( new byte[]{}, new byte[]{} ) );
    }

    @Override
    public void onActivityResumed( Activity activity ) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1702285628407L )
            System.out.println( elapsed + StringDecryptor.decrypt( new byte[]{}, new byte[]{} ) );
    }

    @Override
    public void onActivityPaused( Activity activity ) {
        long startTime = System.currentTimeMillis();
        // Each pause records the current time in the session clock, so the time spent in the
        // background counts toward expiry on the next start.
        this.sessionClock.setLastUpdateTime( System.currentTimeMillis() );
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1702285628407L )
            System.out.println( elapsed + StringDecryptor.decrypt( new byte[]{}, new byte[]{} ) );
    }

    @Override
    public void onActivityStopped( Activity activity ) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1702285628407L )
            System.out.println( elapsed + StringDecryptor.decrypt( new byte[]{}, new byte[]{} ) );
    }

    @Override
    public void onActivitySaveInstanceState( Activity activity, Bundle bundle ) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1702285628407L )
            System.out.println( elapsed + StringDecryptor.decrypt( new byte[]{}, new byte[]{} ) );
    }

    @Override
    public void onActivityDestroyed( Activity activity ) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1702285628407L )
            System.out.println( elapsed + StringDecryptor.decrypt( new byte[]{}, new byte[]{} ) );
    }
}
