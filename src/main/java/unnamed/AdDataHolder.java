/*
 * Wraps one AdConfig6 and reports whether it is ready to show: isValid reads the config through
 * getData and accepts it only when the config is present, its info is present, and the info status
 * equals STATE_READY.
 */
package unnamed;

/**
 * 广告数据持有者类
 * 用于存储和验证广告配置数据
 */
public class AdDataHolder {
    /**
     * Set once in the constructor and may be null, which isValid treats as not valid.
     */
    private final AdConfig6 data;

    /**
     * 构造方法
     * @param data 广告配置数据
     */
    public AdDataHolder(AdConfig6 data) {
        this.data = data;
    }

    /**
     * 验证广告数据是否有效
     * 检查数据非空、信息非空且状态为准备就绪
     * @return 数据是否有效
     */
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        // The short-circuit order matters: a null config or null info stops the chain before the
        // next field read, so the method returns false instead of throwing.
        boolean valid = this.getData() != null &&
                this.getData().info != null &&
                this.getData().info.status == AdParams.StateFlags.STATE_READY;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628319L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return valid;
    }

    /**
     * 获取广告配置数据
     * @return 广告配置数据
     */
    public AdConfig6 getData() {
        long startTime = System.currentTimeMillis();
        AdConfig6 result = data;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628319L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
