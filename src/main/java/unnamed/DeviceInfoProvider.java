/*
 * Fetches the DeviceConfig instance for the context and returns what clearModels gives back,
 * printing the elapsed time only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class DeviceInfoProvider {
    public static DeviceConfig getDeviceInfo(Context context) {
        long start = System.currentTimeMillis();
        DeviceConfig config = DeviceConfig.getInstance(context);
        DeviceConfig clearModels = config.clearModels();

        long end = System.currentTimeMillis();
        long cost = end - start;
        //记录耗时
        if (cost > 1702285629140L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clearModels;
    }

}
