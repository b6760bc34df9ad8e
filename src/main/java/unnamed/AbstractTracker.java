/*
 * Sends JSON payloads to an endpoint chosen by the subclass, which only has to supply getEndpoint.
 * Events and flush calls go to a DelayedUploader built with this tracker. Requests made by
 * newRequestBuilder pass their params-listener output back into that same uploader. Each JSON
 * object that reaches onResponse is sent as a request body, and the result is only logged.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class AbstractTracker
        extends NetworkRequestHelper
        implements JsonCallback, JsonSink {

    
    /**
     * Built with a reference to this tracker during field initialization, which runs after the
     * superclass constructor returns but before any subclass constructor body.
     */
    private final DelayedUploader queue = new DelayedUploader(this);


    public AbstractTracker(Context context) {
        super(context);
    }

    @Override
    
    public void onResponse(JSONObject response) {
        
        // getEndpoint() is read anew on every call, so a subclass may change the target between
        // requests. setMaxRetries(1) caps the retries of this one request.
        final JsonRequest req = newRequestBuilder()
                .setUrl(getEndpoint())
                .setJsonBody(response)
                .setMaxRetries(1 )
                .setSuccessListener(new Response.Listener() {
                    @Override
                    public void onResponse(Object object) {
                        // The Volley listener is raw-typed, so the payload arrives as Object and
                        // must be cast. A payload that is not a JSONObject throws
                        // ClassCastException here.
                        handleResponse((JSONObject) object);
                    }

                    
                    public void handleResponse(JSONObject response) {
                        AppLogger.debugChunked(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failure only logs a fixed message followed by the Volley error text,
                        // and the body is not queued again from here.
                        AppLogger.debugChunked(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                        + error.getMessage());
                    }
                })
                .build();

        req.send();
    }

    @Override
    public void flush() {
        queue.flush();
    }

    
    @Override
    public final void sendEvent(String eventName, JSONObject eventBody) {
        // Final, so subclasses cannot send events around the shared uploader.
        queue.sendEvent(eventName, eventBody);
    }

    @Override
    public final String getName() {
        // Final, so every subclass reports the same fixed name.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public abstract String getEndpoint();

    
    /**
     * The request built in onResponse also comes from here, so its params output returns to the
     * uploader as well.
     */
    public final JsonRequest.Builder newRequestBuilder() {
        return new JsonRequest.Builder(context)
                .setParamsListener(new Response.Listener() {
                    @Override
                    public void onResponse(Object object) {
                        handleResponse((JSONObject) object);
                    }

                    public void handleResponse(JSONObject response) {
                        getQueue(AbstractTracker.this).onResponse(response);
                    }
                });
    }

    
    
    /**
     * Static accessor that lets the anonymous listener reach the uploader of the enclosing
     * instance.
     */
    public static DelayedUploader getQueue(AbstractTracker instance) {
        return instance.queue;
    }
}
