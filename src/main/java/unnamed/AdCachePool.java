/*
 * Callback for a position config request: success with the parsed bean, or an error code with a
 * message.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位配置请求的回调
 */
public interface AdCachePool {
    void onSuccess(PositionConfigBean bean);

    void onError(int errorCode, String errorMessage);
}
