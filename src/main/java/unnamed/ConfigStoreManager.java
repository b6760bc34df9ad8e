/*
 * Lazily created singleton that caches one AlarmTaskScheduler per key. Each store is built from
 * the held context and a name made of the package name, cacheSuffix and the key. Repeated getStore
 * calls with the same key return the same store.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class ConfigStoreManager {

    private static final String cacheSuffix = Base64_framework.decrypt(new byte[]{}, new byte[]{});
    private Context appContext;
    /**
     * Reads and writes are synchronized on the map itself inside getStore.
     */
    private HashMap<String, AlarmTaskScheduler> cacheMap = new HashMap<>();

    // 单例
    private static ConfigStoreManager instance;

    /**
     * Only the context from the first call is used; later calls return the existing instance and
     * ignore their argument.
     */
    public static ConfigStoreManager getInstance(Context context) {

        long start_time=System.currentTimeMillis();
        if (ConfigStoreManager.instance == null) {
            ConfigStoreManager.instance = new ConfigStoreManager(context);
        }

        long tempCost = System.currentTimeMillis() - start_time;
        if(tempCost > 1702285628352L  ){
            System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
        }

        return ConfigStoreManager.instance;
    }

    private ConfigStoreManager(Context context) {
        // Prefers the application context and falls back to the given context when
        // getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext != null ? applicationContext : context;
    }

    public AlarmTaskScheduler getStore(String cacheKey) {

        long start_time=System.currentTimeMillis();


        // A null or empty key returns null and creates no store.
        if (TextUtils.isEmpty(cacheKey)) {


            long tempCost = System.currentTimeMillis() - start_time;
            if(tempCost > 1702285628352L  ){
                System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        synchronized (this.cacheMap) {
            AlarmTaskScheduler store = this.cacheMap.get(cacheKey);
            // Create-and-put happens inside the lock, so two calls with key "a" receive the same
            // instance rather than two stores.
            if (store == null) {
                store = new AlarmTaskScheduler(this.appContext, this.appContext.getPackageName() + ConfigStoreManager.cacheSuffix + cacheKey);
                this.cacheMap.put(cacheKey, store);
            }


            long tempCost = System.currentTimeMillis() - start_time;
            if(tempCost > 1702285628352L  ){
                System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
            }

            return store;
        }
    }
}
