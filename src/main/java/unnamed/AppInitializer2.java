/*
 * Base for one app start-up step: subclasses receive the Application and do their work in run().
 */
package unnamed;

import android.app.Application;

/**
 * APP初始化模块
 */
public abstract class AppInitializer2 {
    public Application application;

    public AppInitializer2(Application application) {
        this.application = application;
    }

    /**
     * 实际要执行的业务逻辑写在这个方法里
     */
    public abstract void run();
}
