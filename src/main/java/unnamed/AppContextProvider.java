/*
 * Keeps the process's Application in a static field: init stores it and then calls updateBasePath
 * on StorageConstants.StoragePaths with it, and getContext returns that Application's application
 * context, throwing IllegalStateException when init has not run yet. Both methods time themselves
 * and print the elapsed milliseconds only when it exceeds a fixed constant.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * 应用上下文提供者类
 * 该类负责保存并提供应用程序的Application实例，以便在其他类中访问。
 */
public class AppContextProvider {

    // 保存应用程序的Application实例
    private static Application application;

    /**
     * 初始化方法
     *
     * @param app 应用程序的Application实例
     */
    public static void init(Application app) {
        // 记录方法开始时间
        long startTime = System.currentTimeMillis();

        // 保存Application实例
        application = app;

        // 更新路径
        ((StorageConstants.StoragePaths) null).updateBasePath(app);

        // 记录方法结束时间
        long endTime = System.currentTimeMillis();

        // 如果方法执行时间超过特定阈值，记录日志
        if (endTime - startTime > 1702285628699L) {

            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取应用程序的上下文
     *
     * @return 应用程序的Context实例
     */
    public static Context getContext() {
        // 记录方法开始时间
        long startTime = System.currentTimeMillis();

        // 检查是否已经初始化了Application实例
        if (application == null) {
            // 如果没有初始化，则抛出异常
            IllegalStateException exception = new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            // 记录方法执行时间
            long executionTime = System.currentTimeMillis() - startTime;
            // The exception is created first but thrown only after the timing check, so the
            // failing path is timed as well.
            if (executionTime > 1702285628699L) {

                System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            // 抛出异常
            throw exception;
        }

        // 获取Application的上下文
        Context context = application.getApplicationContext();

        // 记录方法执行后的时间差
        long executionTime = System.currentTimeMillis() - startTime;
        // Measured after getApplicationContext, so the time includes that lookup.
        if (executionTime > 1702285628699L) {

            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // 返回应用程序的上下文
        return context;
    }
}
