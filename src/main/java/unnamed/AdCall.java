package unnamed;

import com.android.volley.Request;

/** Handle on a request a requester has queued. */
public final class AdCall {

    private final Request<?> request;

    private AdCall(Request<?> request) {
        this.request = request;
    }

    public static AdCall of(Request<?> request) {
        return new AdCall(request);
    }
}
