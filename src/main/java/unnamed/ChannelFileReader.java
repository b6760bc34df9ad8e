/*
 * Reads a JSON object stored in one of a file's signature blocks, picked by a fixed ID. It returns
 * the object as raw text, as a map of strings, or as a channel value plus the remaining extras.
 * readChannelInfo calls readChannelMap, which calls readText, and a null at any stage comes back
 * as null.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 读取签名块中的渠道信息
 */

public final class ChannelFileReader {

    public static final  String CHANNEL_KEY = "channel";
    /**
     * Block ID handed to SignatureReader to choose which signature block holds the channel JSON.
     */
    private static final int    MAGIC       = 0x71777777;

    private ChannelFileReader() {
    }

    public static String readText(final File input) {
        return SignatureReader.getSignatureBlockAsString(input, MAGIC);
    }

    public static Map<String, String> readChannelMap(final File input) {
        try {
            String signature = readText(input);
            if (null == signature) {
                return null;
            }

            JSONObject json = new JSONObject(signature);
            Iterator<String> iter = json.keys();
            Map<String, String> map = new HashMap<String, String>();
            while (iter.hasNext()) {
                String key = iter.next().toString();
                // A JSONException from parsing or from reading a value is caught below, so bad
                // input gives null rather than a partly filled map.
                String value = json.getString(key);
                map.put(key, value);
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static ChannelInfo2 readChannelInfo(final File input) {
        Map<String, String> map = readChannelMap(input);
        if (map == null) {
            return null;
        }
        String channel = map.get(CHANNEL_KEY);
        // Removing the channel entry leaves only the other keys as extras; if "channel" is absent,
        // the channel passed on is null.
        map.remove(CHANNEL_KEY);
        return new ChannelInfo2(channel, map);
    }
}
