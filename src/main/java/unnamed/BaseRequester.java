package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

/** Base of the framework's service requesters: the app context and the shared request queue. */
public abstract class BaseRequester {

    protected final Context context;
    protected final RequestQueue requestQueue;

    public BaseRequester(Context context) {
        this.context = context.getApplicationContext();
        this.requestQueue = NetExecutors.getRequestQueue(this.context);
    }

    /** The service the requester talks to. */
    public abstract String getTag();

    /** The service's base path: its tag. */
    public String getBaseUrl() {
        return getTag();
    }
}
