/*
 * Runnable that sends a timestamp and a count as one analytics event. The two values go into a
 * JSONObject under fixed keys, are logged, and are handed to the shared AnalyticsTracker. A
 * JSONException only prints its stack trace.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionRecord implements Runnable {
    private final long timestampMillis;
    private final int count;

    public SessionRecord(long timestampMillis, int count) {
        this.timestampMillis = timestampMillis;
        this.count = count;
    }

    @Override
    public void run() {
        long st = System.currentTimeMillis();
        // Zero is still reported; only a negative timestamp skips the report.
        if (timestampMillis >= 0L) {
            reportToServer();
        }

        long duration = System.currentTimeMillis() - st;
        if (duration > 1702285628338L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void reportToServer() {
        long time = System.currentTimeMillis();
        JSONObject json = new JSONObject();

        try {
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), timestampMillis);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), count);
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + timestampMillis + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + count);
            // Tracking happens inside the try, so a failed put leaves the event unsent.
            AnalyticsTracker.getInstance().trackWithData(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        time = System.currentTimeMillis() - time;
        if (time > 1702285628338L) {
            System.out.println(time + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
