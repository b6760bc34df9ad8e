package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public interface AdEventListener {


    /**
     * 广告 [展示回调]
     */
    void onExposure(Map<String, Object> adInfo);


    /**
     * 广告 [点击回调]
     */
    void onClick(@Nullable Map<String, Object> adInfo);




    /**
     * 广告 [错误回调]
     */
    void onAdError(Map<String, Object> errorInfo);


    /**
     * 初始化当前组件所需的交互逻辑
     * @param result              组件视图容器
     * @param shareUrls           链接列表
     * @param width               宽
     * @param height              高
     * @param listener            进度监听器
     * @param adInfo              广告数据
     */
    void bindAdView(final View result,
                    List<String> shareUrls,
                    int width,
                    int height,
                    AdEventListener.ProgressListener listener,
                    Map<String, Object> adInfo);

    /**
     * 创建组件视图容器
     * @param positionContainer 广告位容器
     */
    View createView(ViewGroup positionContainer);
    /**
     * 销毁组件
     */
    void destroy();


    /**
     * 广告 [组件状态改变回调]
     * @param type       状态类型
     * @param extrainfo  拓展信息
     */
    void onStatusChanged(int type, @Nullable Map<String,Object> extrainfo);

  interface ProgressListener {
    void onProgress(int progress);

  }

  interface PlaybackController {

    void start();

    void pause();


    void resume();

    void stop();
  }

}
