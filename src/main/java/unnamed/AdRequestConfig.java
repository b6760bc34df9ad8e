/*
 * Mutable holder for one ad request, carrying its slot, platform, ordering, tags, strategy and
 * load flags. resolveResult returns the override when one is set and otherwise the default.
 */
package unnamed;

import java.util.List;

/**
 * 广告请求配置类
 */
public class AdRequestConfig {

    /**
     * Constant status codes for request outcomes: -1 cancelled, 200 success, -2 error and 500
     * server error.
     */
    public interface StatusCode {
        int CANCELLED = -1;
        int SUCCESS = 200;
        int ERROR = -2;
        int SERVER_ERROR = 500;
    }

    public String slotId;

    public String platformName;

    public int priority;

    public int sortIndex;

    public TimedFlag2 strategy;

    public boolean autoRefresh;

    public List<String> tagList;

    public boolean loaded;

    public long timestamp;

    /**
     * Null means no override, so resolveResult falls back to defaultResult.
     */
    public Boolean overrideResult;

    public boolean defaultResult = true;

    public int loadCount = 1;

    /**
     * For example, overrideResult FALSE returns false even though defaultResult is true, while a
     * null override returns defaultResult, which is true unless it was changed.
     */
    public boolean resolveResult() {

        long start_time=System.currentTimeMillis();

        if (overrideResult != null) {

            long tempCost = System.currentTimeMillis() - start_time;
            if(tempCost > 1702285628345L){
                System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
            }

            return overrideResult;
        }


        long tempCost = System.currentTimeMillis() - start_time;
        if(tempCost > 1702285628345L){
            System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
        }

        return defaultResult;
    }
}
