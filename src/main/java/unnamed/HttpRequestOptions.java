/*
 * A mutable request description holding method, headers, params and body, with setters that return
 * this so calls can be chained.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestOptions {
    /**
     * Defaults to "GET". setMethod stores any string, null included, without checking it.
     */
    private String method = "GET"; // GET，POST

    private Map<String, String> headers;

    private Map<String, String> params;

    private String body; // body参数

    public Map<String, String> getHeaders() {
        // Created on first read, so callers can add entries to the returned map directly. After
        // setHeaders(null), the next read creates a fresh empty map.
        if (headers == null) {
            headers = new HashMap<>();
        }
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public HttpRequestOptions setHeaders(Map<String, String> headers) {
        // Keeps the caller's map itself, not a copy, so later changes to it show up here.
        // getParams and setParams follow the same lazy pattern.
        this.headers = headers;
        return this;
    }

    public Map<String, String> getParams() {
        if (params == null) {
            params = new HashMap<>();
        }
        return params;
    }

    public HttpRequestOptions setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public HttpRequestOptions setMethod(String method) {
        this.method = method;
        return this;
    }

    public HttpRequestOptions setBody(String body) {
        this.body = body;
        return this;
    }

    public String getBody() {
        return body;
    }
}
