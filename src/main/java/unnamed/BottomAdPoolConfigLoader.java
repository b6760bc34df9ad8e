/*
 * Parses a stored JSON string into a BottomAdPoolConfig, passes it to an optional callback, then
 * times that work and prints the elapsed milliseconds when they pass a fixed limit.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

/**
 * 配置加载器
 */
public class BottomAdPoolConfigLoader {
    /**
     * Set once per loader instance; every loadConfig call parses this same string.
     */
    private final String configJson = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    public void loadConfig(LoadCallback<BottomAdPoolConfig> callback) {
        long startTime = System.currentTimeMillis();
        BottomAdPoolConfig config = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        // A null callback is allowed: parsing still runs, but the result is dropped.
        if (callback != null) {
           callback.onSuccess(config);
        }

        long endTime = System.currentTimeMillis();
        long interval = endTime - startTime;// 计算时间间隔
        // The message is printed only when the elapsed milliseconds exceed this fixed limit.
        if (interval > 1702285628268L) {
            System.out.println(interval + StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
}
