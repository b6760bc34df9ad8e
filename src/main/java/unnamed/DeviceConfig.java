package unnamed;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The debug panel's model store: DeviceInfoProvider.getDeviceInfo hands it out emptied, for a caller to fill with
 * DebugModels (DebugPanelLauncher's addModel/release). The panel screen that shows them is not in the tree.
 */
public class DeviceConfig {
    private static volatile DeviceConfig instance;
    private final List<DebugModel> models = new ArrayList<>();

    public static DeviceConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceConfig.class) {
                if (instance == null) {
                    instance = new DeviceConfig();
                }
            }
        }
        return instance;
    }

    public DeviceConfig clearModels() {
        models.clear();
        return this;
    }
}
