/*
 * Static checks on the running app: whether its configured name passes a block list, whether the
 * device counts as a test device, and a fixed default list of strings. Each method reads global
 * state (AdConfigKeys, ComponentManager, the application channel) and keeps none of its own.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppChecker {
    /**
     * Returns false as soon as AdConfigKeys.appName equals a block-list entry, otherwise true;
     * appName must be non-null or equals throws.
     */
    public static boolean isAppAllowed() {
        String appName = AdConfigKeys.appName;
        for (String blockedName : Arrays.asList(new String[]{})) {
            if (appName.equals(blockedName)) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + appName + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return false;
            }
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + appName + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        return true;
    }



    public static boolean isTestDevice() {
        // A non-null answer from the config provider wins outright; only a null answer falls back
        // to matching the app channel.
        Boolean isTestDevice = ComponentManager.Companion.getInstance().getConfigProvider().isTestDevice();
        if (isTestDevice != null) {
            return isTestDevice;
        }

        String channel = ChannelReader.getChannel(CommonUtils2.getApplication());

        // Four separate channel comparisons, any one match returning true; a null channel matches
        // none, since equals is called on the comparison string.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }

        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }

        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }

        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }

        return false;
    }

    /**
     * Builds a new mutable list on every call, so callers may change it without affecting later
     * results.
     */
    public static List<String> getDefaultList() {
        ArrayList<String> list = new ArrayList<>();
        list.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        list.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        list.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return list;
    }
}
