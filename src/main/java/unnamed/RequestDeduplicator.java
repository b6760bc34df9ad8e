/*
 * Makes sure each TrackRequest, identified by its type concatenated with its id, is sent once
 * successfully. A persistent boolean flag in an MMKV store records keys that have succeeded, and
 * the in-memory pending list blocks a second send while one is in flight. request checks both,
 * marks the key pending, and sends through RequestSender; onSuccess stores the flag and then
 * clears pending, while onFailure and the catch block only clear pending, so a later call can try
 * again.
 */
package unnamed;

import com.android.volley.Response;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class RequestDeduplicator {

    /**
     * Name of the MMKV store that both request and onSuccess open, so the flag written on success
     * is the one checked before the next send.
     */
    private static final String STORE_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    // Singleton instance
    private static volatile RequestDeduplicator instance;
    // Track in-progress requests using private final CopyOnWriteArrayList for thread safety
    private final List<String> pending = new CopyOnWriteArrayList<>();

    private RequestDeduplicator() {
    }

    /**
     * The flag is written before the key leaves pending, so a concurrent request always sees
     * either the pending entry or the stored flag and never neither. If the store is unavailable,
     * the success is not remembered.
     */
    private void onSuccess(String key, TrackRequest request, JSONObject response) {
        MMKV trackMmkv = MmkvManager.getInstance().getMmkv(STORE_KEY);
        if (trackMmkv != null) {
            trackMmkv.encode(key, true);
        }
        {
            String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.toString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        pending.remove(key);
    }

    /**
     * Double-checked locking; the volatile field makes a fully built instance visible to threads
     * that skip the lock.
     */
    public static RequestDeduplicator getInstance() {
        if (instance == null) {
            synchronized (RequestDeduplicator.class) {
                if (instance == null) {
                    instance = new RequestDeduplicator();
                }
            }
        }
        return instance;
    }

    /**
     * No flag is stored, so the same type and id can be sent again by a later request call.
     */
    private void onFailure(TrackRequest request, String key, VolleyError error) {
        String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.toString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error.getMessage();

        pending.remove(key);
    }

    /**
     * Example: type "click" and id "7" give the key "click7". decodeBool returns false for a key
     * that was never stored, so new keys go through; a null store skips the persisted check
     * entirely.
     */
    public void request(final TrackRequest request) {
        final String key = request.type + request.id;
        try {
            MMKV trackMmkv = MmkvManager.getInstance().getMmkv(STORE_KEY);
            if (trackMmkv != null && trackMmkv.decodeBool(key)) {
                final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                final String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.toString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                return;
            }
            if (pending.contains(key)) {
                String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.toString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                return;
            }
            // The key is added before sending so the success and error callbacks, which remove it,
            // always find it there.
            pending.add(key);
            final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            final String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.toString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            RequestSender.getInstance().send(
                    request,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            RequestDeduplicator.this.onSuccess(key, request, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            RequestDeduplicator.this.onFailure(request, key, error);
                        }
                    }
            );
        } catch (Exception ex) {
            final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            final String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.toString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ex.getMessage();

            pending.remove(key);
        }
    }

}
