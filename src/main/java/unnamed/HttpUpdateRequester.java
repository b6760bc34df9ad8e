/*
 * Performs a blocking HTTP GET or POST described by request options and returns the response body
 * as one string. execute gets a connection from openConnection, which picks the GET or POST
 * builder by method name. Both builders take the URL from getBody(), turn getHeaders() into
 * key=value pairs and copy getParams() onto the connection as request properties. For GET the
 * pairs become the query string; for POST they are written as the request body.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.lzh.framework.updatepluginlib.impl.HttpException;

public class HttpUpdateRequester extends SimpleTask {
    @Override
    public boolean supportsResume() {
        return false;
    }

    @Override
    public String execute(HttpRequestOptions httpRequestOptions) throws Exception {
        // Any status outside 200 to 299 disconnects and throws HttpException with the code and
        // message, so callers only ever get the body of a 2xx response.
        HttpURLConnection connection = openConnection(httpRequestOptions);
        int responseCode = connection.getResponseCode();
        if (responseCode < 200 || responseCode >= 300) {
            connection.disconnect();
            throw new HttpException(responseCode, connection.getResponseMessage());
        }
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
        StringBuilder sb = new StringBuilder();
        // Lines are appended without separators, so a body "a\nb" comes back as "ab"; bytes are
        // decoded as UTF-8.
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                break;
            }
            sb.append(readLine);
        }
        connection.disconnect();
        return sb.toString();
    }

    private HttpURLConnection openConnection(HttpRequestOptions httpRequestOptions) throws IOException {
        // Any method other than GET, compared case-insensitively, is sent as POST.
        if (httpRequestOptions.getMethod().equalsIgnoreCase("GET")) {
            return openGetConnection(httpRequestOptions);
        }
        return openPostConnection(httpRequestOptions);
    }

    private HttpURLConnection openGetConnection(HttpRequestOptions httpRequestOptions) throws IOException {
        StringBuilder sb = new StringBuilder(httpRequestOptions.getBody());
        Map<String, String> headers = httpRequestOptions.getHeaders();
        // The '?' is added only when there are pairs, so an empty map leaves the URL from
        // getBody() unchanged.
        if (headers.size() > 0) {
            sb.append("?");
            sb.append(buildQueryString(headers));
        }
        String sb2 = sb.toString();
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(sb2).openConnection();
        httpURLConnection.setDoInput(true);
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setConnectTimeout(10000);
        httpURLConnection.setRequestMethod("GET");
        applyHeaders(httpRequestOptions.getParams(), httpURLConnection);
        httpURLConnection.connect();
        return httpURLConnection;
    }

    /**
     * Returns "" for a null or empty map; otherwise each entry adds "key=value&" in keySet order
     * and the final '&' is removed, so {a=1, b=2} gives "a=1&b=2".
     */
    private String buildQueryString(Map<String, String> map) {
        if (map == null || map.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String str : map.keySet()) {
            sb.append(str);
            sb.append("=");
            sb.append(map.get(str));
            sb.append("&");
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * Sets one request property per entry; this has to happen before the connection is opened.
     */
    private void applyHeaders(Map<String, String> map, HttpURLConnection httpURLConnection) {
        for (String str : map.keySet()) {
            httpURLConnection.setRequestProperty(str, map.get(str));
        }
    }

    private HttpURLConnection openPostConnection(HttpRequestOptions httpRequestOptions) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(httpRequestOptions.getBody()).openConnection();
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setConnectTimeout(10000);
        httpURLConnection.setRequestMethod("POST");
        applyHeaders(httpRequestOptions.getParams(), httpURLConnection);
        // getOutputStream implicitly connects, which is why the method and properties are set
        // above it; execute's getResponseCode then completes the request.
        String buildQueryString = buildQueryString(httpRequestOptions.getHeaders());
        OutputStream outputStream = httpURLConnection.getOutputStream();
        outputStream.write(buildQueryString.getBytes("utf-8"));
        return httpURLConnection;
    }
}
