/*
 * A process-wide singleton that wraps one GlobalConfigRequest and offers two asynchronous fetches
 * reporting through a LoadCallback typed to AdConfig6. fetchText passes the request's own typed
 * result straight through. fetchConfig posts device information and parses the raw reply with
 * fastjson. Both turn a failure into its message string before calling onError.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class ConfigRequester {
    /**
     * volatile so a thread taking the unsynchronized fast path in getInstance sees a fully
     * constructed object.
     */
    private static volatile ConfigRequester instance;
    private final GlobalConfigRequest requestQueue;
    private static final String emptyString = "";

    // 私有构造函数，防止外部实例化
    private ConfigRequester(Context context) {
        // Holding the application context keeps the singleton from pinning an Activity that was
        // passed in.
        this.requestQueue = new GlobalConfigRequest(context.getApplicationContext());
    }

    // 获取单例实例的类方法
    public static ConfigRequester getInstance(Context context) {
        long account1 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (ConfigRequester.class) {
                try {
                    if (instance == null) {
                        instance = new ConfigRequester(context);
                    }
                } catch (Throwable e) {
                    long account2 = System.currentTimeMillis();
                    if ((account2 - account1) > 1702285628158L) {
                        System.out.println((account2 - account1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        ConfigRequester result = instance;
        long account2 = System.currentTimeMillis();
        if ((account2 - account1) > 1702285628158L) {
            System.out.println((account2 - account1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void fetchText(LoadCallback<AdConfig6> callback) {
        long account1 = System.currentTimeMillis();
        // The success result reaches the callback unchanged through the method reference, so the
        // request must already deliver an AdConfig6.
        requestQueue.fetchGlobalConfig(
                callback::onSuccess,
                error -> {
                    long account5 = System.currentTimeMillis();
                    // Only the error's message text is forwarded; the error object itself is
                    // dropped.
                    callback.onError(error.getMessage());
                    long account6 = System.currentTimeMillis();
                    if ((account6 - account5) > 1702285628158L) {
                        System.out.println((account6 - account5) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long account2 = System.currentTimeMillis();
        if ((account2 - account1) > 1702285628158L) {
            System.out.println((account2 - account1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void fetchConfig(LoadCallback<AdConfig6> callback) {
        long account1 = System.currentTimeMillis();
        requestQueue.postDeviceInfo(
                s -> {
            long account3 = System.currentTimeMillis();
                    // The reply is converted with toString before parsing. A malformed payload
                    // throws from parseObject inside this handler and does not reach onError.
                    callback.onSuccess(JSON.parseObject(s.toString(), AdConfig6.class));
                    long account4 = System.currentTimeMillis();
                    if ((account4 - account3) > 1702285628158L) {
                        System.out.println((account4 - account3) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                },
                error -> {
                    long account5 = System.currentTimeMillis();
                    callback.onError(error.getMessage());
                    long account6 = System.currentTimeMillis();
                    if ((account6 - account5) > 1702285628158L) {
                        System.out.println((account6 - account5) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long account2 = System.currentTimeMillis();
        if ((account2 - account1) > 1702285628158L) {
            System.out.println((account2 - account1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
