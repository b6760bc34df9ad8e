package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

/**
 * Web页面视图交互监听器
 * <p>
 */
public interface WebViewListener {
    /**
     * Web页面状态发生改变通知
     *
     * @param visible 新的状态值
     */
    void onStateChanged(boolean visible);

    /**
     * 请求关闭页面
     */
    void onClose();

    /**
     * 页面需要重新加载
     */
    void onReload();

    /**
     * 本地加载指定资源
     *
     * @param assetId 资源路径
     * @return 资源输入流
     */
    InputStream loadLocalResource(String assetId);

    /**
     * 页面开始加载
     *
     * @param view {@link WebView}
     * @param url  页面url
     */
    void onPageStarted(WebView view, String url);

    /**
     * 拦截指定url的请求
     *
     * @param url 请求资源url
     * @return 拦截后的响应，{@code null}表示不拦截
     */
    WebResourceResponse interceptRequest(String url);

    /**
     * 页面加载完成
     */
    void onPageFinished(String view, String title);

    /**
     * 加载指定url
     *
     * @param url     请求url
     * @param headers 请求头
     */
    void onLoadUrl(String url, Map<String, String> headers, String cookies);

    /**
     * 页面加载出错
     *
     * @param view    {@link WebView}
     * @param msg     错误信息
     * @param headers 请求头
     */
    void onPageError(WebView view, String msg, Map<String, String> headers);

    /**
     * 处理资源请求
     *
     * @param request {@link WebResourceRequest}
     * @return 响应数据
     */
    WebResourceResponse onRequest(WebResourceRequest request);

    /**
     * 获取缓存目录
     *
     * @return 缓存目录
     */
    File getCacheDir();
}
