/*
 * Turns a JSON command into the launch of `YGSdkWebActivity`. `canHandle` does both jobs: it
 * returns false, starting nothing, when the `type` field does not match or the `data` object is
 * missing. Otherwise it copies fields of `data` into Intent extras, with defaults for absent keys,
 * and starts the activity. Any exception is printed and reported as false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

/**
 * webview处理
 */
public class JsonWebIntentHandler extends AbstractChainHandler {

    /**
     * A true result means the activity was started, not only that the input matches.
     */
    @Override
    public boolean canHandle(Context context, String jsonString) {
        long startTime=System.currentTimeMillis();
        try {
            // Malformed or null JSON throws here and ends in the catch, returning false.
            JSONObject root = new JSONObject(jsonString);
            String type = root.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
            // `optJSONObject` yields null when the key is absent or not an object, which the check
            // below rejects.
            JSONObject data = root.optJSONObject(StringDecoder.decode(new byte[]{},new byte[]{}));

            if (TextUtils.isEmpty(type) || !type.equals(StringDecoder.decode(new byte[]{},new byte[]{})) || data == null){
                long consumedTime=System.currentTimeMillis()-startTime;
                if(consumedTime > 1702285628321L){
                    System.out.println(consumedTime+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }

            // Absent orientation becomes 0 under `optInt`.
            int screenOrientation = data.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));

            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), screenOrientation);
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
            // Read once because the same URL is written under several extras below and passed to
            // `addStringExtras`.
            String url = data.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), url);
            // Each `optBoolean` default (true here, false on others) is what the activity gets
            // when the key is absent from `data`.
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), true));
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false));
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false));
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false));
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false));
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false));
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), true));
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false));
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), true));
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), true));

            String placeHolderKey = data.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
            // Read with `optString`, so it is passed on as a string and is empty when absent.
            String hideTitleBar = data.optString(StringDecoder.decode(new byte[]{},new byte[]{}));

            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), placeHolderKey);
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), hideTitleBar);
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), url);

            // Needed because `context` may not be an Activity; starting an activity from such a
            // context without this flag throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // With no default given, an absent key gives false.
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{})));
            MessageRouter2.putPayloadExtra(intent, data);

            MessageRouter2.addStringExtras(intent, StringDecoder.decode(new byte[]{},new byte[]{}), url);
            // Explicit class target, so no intent resolution by action is involved.
            intent.setClass(context, YGSdkWebActivity.class);
            context.startActivity(intent);

        }catch (Exception e){
            // Covers JSON errors and a failing `startActivity`; no activity is started in either
            // case reached before launch.
            e.printStackTrace();
            long consumedTime=System.currentTimeMillis()-startTime;
            if(consumedTime > 1702285628321L){
                System.out.println(consumedTime+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }

        long endTime=System.currentTimeMillis();
        long consumedTime=endTime-startTime;
        if(consumedTime > 1702285628321L){
            System.out.println(consumedTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        // Reached only after `startActivity` returned without throwing.
        return true;
    }
}
