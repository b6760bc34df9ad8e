package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

/** An in-app purchase error: a code and a message ({@link ErrorCallback}). */
public class ApiError {

    private final int code;
    private final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The server's own code for a {@link YGServerError}, the HTTP status for a failed response, else -1. */
    public static ApiError fromVolleyError(VolleyError error) {
        if (error instanceof YGServerError) {
            return new ApiError(((YGServerError) error).getErrorCode(), error.getMessage());
        }
        int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -1;
        return new ApiError(code, error != null ? error.getMessage() : null);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
