/*
 * Turns registered classes into live ApplicationHolder2 instances in two steps. registerClass
 * records a key and class in classMap, and initAll then creates each class with its no-argument
 * constructor, hands it the Application and stores it under the same key in instanceMap.
 * getComponent looks instances up by the canonical name of the class it is given, so a component
 * is found only if it was registered under exactly that name. Both maps are static and live as
 * long as the class is loaded.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * ComponentRegistry 是一个简单的组件注册表。
 * 组件类先通过标识符注册，然后通过initAll方法统一实例化。
 * 组件实例通过类的规范名称进行访问。
 */
public class ComponentRegistry {

    /**
     * 存储组件类的映射
     * 键：组件的唯一标识符
     * 值：组件的类对象
     */
    private static final Map<String, Class<?>> classMap = new HashMap<>();

    /**
     * 存储组件实例的映射
     * 键：组件的唯一标识符
     * 值：初始化后的组件实例
     */
    private static final Map<String, ApplicationHolder2> instanceMap = new HashMap<>();

    /**
     * 注册组件类，但不立即初始化它们
     *
     * @param key 组件的唯一标识符
     * @param clazz 组件的类对象
     */
    public static void registerClass(String key, Class<?> clazz) {
        long start = System.currentTimeMillis();
        // A repeated key replaces the earlier class. Registrations made after initAll has stored
        // any instance are never instantiated, because initAll then returns at once.
        classMap.put(key, clazz);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628728L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 初始化所有已注册的组件
     * 通过类对象实例化每个组件
     *
     * @param application 应用实例，用于传递给组件
     */
    public static void initAll(Application application) {
        long start = System.currentTimeMillis();
        // 实例Map为空时才进行初始化，避免重复初始化
        if (!instanceMap.isEmpty()) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1702285628728L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 遍历所有已注册的类并实例化
        for (Map.Entry<String, Class<?>> entry : classMap.entrySet()) {
            String key = entry.getKey();
            Class<?> value = entry.getValue();
            ApplicationHolder2 applicationHolder = null;
            // Any failure is logged and that entry is skipped, including a ClassCastException for
            // a class that is not an ApplicationHolder2. If every entry fails, instanceMap stays
            // empty and a later initAll tries all of them again.
            try {
                // 通过反射创建组件实例
                applicationHolder = (ApplicationHolder2) value.newInstance();
            } catch (Exception e) {
                // 实例化失败时记录警告日志
                AppLogger.warn(null,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + value + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // 如果实例化成功，则保存实例到instanceMap
            if (applicationHolder != null) {
                // setApplication runs before the instance is put into the map, so any instance
                // found through getComponent already has its Application set.
                applicationHolder.setApplication(application);
                instanceMap.put(key, applicationHolder);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628728L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取指定类型的组件实例
     *
     * @param clazz 组件的类对象
     * @param <T> 泛型类型，必须是ApplicationHolder2的子类
     * @return 指定类型的组件实例，如果不存在则返回null
     */
    @Nullable
    public static <T extends ApplicationHolder2> T getComponent(Class<T> clazz) {
        long start = System.currentTimeMillis();
        // 通过类的规范名称从Map中获取实例
        Object obj = instanceMap.get(clazz.getCanonicalName());
        // 如果实例存在则转型，否则返回null
        T result = obj != null ? (T) obj : null;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628728L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
