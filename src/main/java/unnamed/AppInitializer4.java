package unnamed;

import android.app.Application;

/**
 * 应用初始化接口。
 */
public interface AppInitializer4 {
    /**
     * 初始化方法。
     *
     * @param app 应用实例
     */

    void initialize(Application app);
}
