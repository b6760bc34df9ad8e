/*
 * Defines the callbacks a web container uses to drive the answer flow: the page passes business
 * actions, close, video setup and blocked touch areas to the host, and can query the container
 * size and toggle touch, loading and visibility.
 */
package unnamed;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import java.util.List;

/**
 * 答题流程 web 容器回调接口
 */
public interface AnswerWebBridge {
    /**
     * 业务action回调
     */
    void onAnswerCallback(AnswerWebCallbackBean data);

    void onClose();

    void onVideoInit(VideoInitBean data);

    void onDisableTouchAreas(List<DisableTouchAreaBean> list);

    String getContainerSize();
    void setTouchEnabled(boolean enable);

    /**
     * loading控制
     * @param isShow true：显示 false：隐藏
     */
    void setLoading(Boolean isShow);

    void setVisible(Boolean isShow);

}
