package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NetUtils {

    /**
     * Joins each header's values with ";", so ["a", "b"] becomes "a;b". A null or empty value list
     * maps to "". A single builder is reused and cleared for each entry.
     */
    public static Map<String, String> flattenHeaders(Map<String, List<String>> headersMap) {
        StringBuilder builder = new StringBuilder();
        Map<String, String> map = new HashMap<>();
        Set<Map.Entry<String, List<String>>> entrySet = headersMap.entrySet();
        for (Map.Entry<String, List<String>> entry : entrySet) {
            List<String> values = entry.getValue();
            builder.delete(0, builder.length());
            if (values != null && values.size() > 0) {
                for (String str : values) {
                    builder.append(str).append(";");
                }
            }
            if (builder.length() > 0) {
                // Removes the separator added after the last value.
                builder.deleteCharAt(builder.length() - 1);
            }
            // HashMap accepts a null key, so an entry with a null name is kept.
            map.put(entry.getKey(), builder.toString());
        }

        return map;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no active network, which counts as not
        // connected.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();
    }

    public static String getBaseUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        try {
            URL u = new URL(url);
            int port = u.getPort();
            return u.getProtocol() + "://" + u.getHost() + (port != -1 ? ":" + port : "");
        } catch (Exception e) {
            return url;
        }
    }
}
