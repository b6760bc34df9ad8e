/*
 * Shows remote media in views: static images go through Glide into an ImageView, and Lottie
 * animations go into a LottieAnimationView. The path is chosen by checking whether the lowercased
 * URL ends with one of three suffix constants. The preload and prefetch methods only start a fetch
 * and bind nothing, while the load methods bind to a view and start playback. Several entry points
 * delegate: loadAnimation calls loadWithCallback, which uses loadLottieUrl for animations;
 * loadLottieUrlSimple calls loadLottieUrl; loadImageDefault calls loadImageSized;
 * loadAnimationOrImage falls back to loadImageDefault. The only shared state is the static suffix
 * strings, which are set once when the class loads.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

/**
 * 使用Glide和Lottie加载图片与动画。
 */
public class MediaLoader {

    /**
     * These suffixes are tested with endsWith against the lowercased URL, so any uppercase
     * character in a suffix could never match.
     */
    private static final String IMAGE_SUFFIX = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String ARCHIVE_SUFFIX = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String ANIMATION_SUFFIX = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 预加载资源
     *
     * @param context       上下文对象
     * @param animationView 动画视图对象
     * @param mediaUrl      媒体资源URL
     */
    public static void preloadResource(Context context, LottieAnimationView animationView, String mediaUrl) {
        // A null view or an empty URL returns without starting any fetch.
        if (TextUtils.isEmpty(mediaUrl) || animationView == null) return; // 检查媒体URL和视图是否有效
        String urlLowerCase = mediaUrl.toLowerCase(); // 转换小写以进行后缀检查
        if (urlLowerCase.endsWith(ARCHIVE_SUFFIX)) {
            // The archive path starts a Lottie fetch using the application context, not the given
            // context. The returned task is not observed, so the result is discarded here.
            LottieCompositionFactory.fromUrl(ContextHolder.getApplication(), mediaUrl); // 预加载压缩包资源
        } else {
            // Every other URL is fetched into Glide's caches with no target. The animationView
            // parameter is only null-checked and never receives the result.
            Glide.with(context).load(mediaUrl).preload();
        }
    }

    /**
     * Posts a Runnable through MainThreadExecutor. It opens an HTTP connection to remoteUrl and
     * stops if an error stream exists or the status is not 200. It then picks a loader from the
     * Content-Type: a zip body is streamed into Lottie, and the other accepted type is refetched
     * by the view itself.
     */
    private static void loadAnimationFromNetwork(LottieAnimationView view, String remoteUrl) {
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Any IOException, such as a malformed URL or a failed connect, is printed and
                // swallowed, and the view is left unchanged.
                try {
                    // 创建URL对象，准备连接到远程URL
                    URL url = new URL(remoteUrl);
                    // 建立HTTP连接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // 设置请求方法
                    conn.setRequestMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    // 连接到远程服务器
                    conn.connect();
                    // 检查是否有错误流
                    if (conn.getErrorStream() != null) return;
                    // 响应码不是200（OK）则返回
                    if (conn.getResponseCode() != 200) return;
                    // 获取内容类型
                    String contentType = conn.getContentType();
                    // 按内容类型选择加载方式
                    if (contentType.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        // 获取输入流
                        InputStream inputStream = conn.getInputStream();
                        // 创建ZipInputStream对象
                        ZipInputStream zipStream = new ZipInputStream(inputStream);

                        // 加载压缩包中的Lottie动画资源
                        LottieCompositionFactory.fromZipStream(zipStream, null).addListener(
                                new LottieListener<LottieComposition>() {
                                    // The zip stream, the input stream and the connection stay
                                    // open until this result listener runs. The composition is
                                    // read from them, so they are closed only after it arrives.
                                    @Override
                                    public void onResult(LottieComposition result) {
                                        // 设置Lottie动画资源
                                        view.setComposition(result);
                                        // 设置动画重复次数为无限循环
                                        view.setRepeatCount(LottieDrawable.INFINITE);
                                        // 播放动画
                                        view.playAnimation();
                                        try {
                                            // 关闭流
                                            zipStream.close();
                                            // If an earlier close throws, the remaining close and
                                            // disconnect calls in this block are skipped.
                                            inputStream.close();
                                            // Disconnects only after both streams are closed, so
                                            // the socket is released last.
                                            conn.disconnect();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    } else if (contentType.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        // 设置Lottie动画从URL中加载
                        view.setAnimationFromUrl(remoteUrl);
                        // 设置动画重复次数为无限循环
                        view.setRepeatCount(LottieDrawable.INFINITE);
                        // 播放动画
                        view.playAnimation();
                        // 断开连接
                        conn.disconnect();
                    }
                } catch (IOException e) {
                    // 打印异常堆栈信息
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Works like the archive branch of preloadResource but has no empty or null check, so the URL
     * is passed to Lottie as given.
     */
    public static void prefetchAnimation(String lottieUrl) {
        LottieCompositionFactory.fromUrl(ContextHolder.getApplication(), lottieUrl);
    }

    /**
     * A non-empty lottieUrl goes to loadLottieUrl, and the callback is wrapped in two lambdas.
     * Otherwise Glide loads staticUrl at IMMEDIATE priority. The callback always receives null and
     * may itself be null. If lottieUrl is non-empty but the view is null, loadLottieUrl returns
     * early and the callback never fires.
     */
    public static void loadWithCallback(LottieAnimationView view, String lottieUrl, String staticUrl, LoadCallback callback) {
        // 如果Lottie地址不为空，则加载动画
        if (!TextUtils.isEmpty(lottieUrl)) {
            // The success lambda runs when the composition loads; the failure lambda is installed
            // by loadLottieUrl as the view's failure listener.
            loadLottieUrl(view, lottieUrl, composition -> {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }, throwable -> {
                if (callback != null) {
                    callback.onError(null);
                }
            });
        } else {
            // 否则，如果Lottie地址为空，则加载静态图
            ((RequestBuilder) Glide.with(view.getContext())
                    .load(staticUrl)
                    .priority(Priority.IMMEDIATE))
                    .listener(new RequestListener<Drawable>() {
                        // 当资源准备好时的回调
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                            // Returning false lets Glide continue its normal handling and put the
                            // drawable into the view.
                            return false;
                        }

                        // 当加载资源失败时的回调
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (callback != null) {
                                callback.onError(null);
                            }
                            // Returning false lets Glide continue its normal failure handling,
                            // such as applying any error drawable.
                            return false;
                        }
                    })
                    .into(view);
        }
    }

    /**
     * 方法用于加载Lottie动画视图。
     *
     * @param animationView    Lottie动画视图
     * @param animationUrl     动画的URL地址
     * @param onLoadedListener 当动画加载完成时的监听器
     * @param errorListener    当加载发生错误时的监听器
     */
    public static void loadLottieUrl(LottieAnimationView animationView, String animationUrl, LottieOnCompositionLoadedListener onLoadedListener, LottieListener<Throwable> errorListener) {
        // 如果提供的Lottie地址不为空且视图有效，则加载动画
        if (TextUtils.isEmpty(animationUrl) || animationView == null) return;
        // 添加加载失败的监听器
        if (errorListener != null) {
            // The failure listener is set before setAnimationFromUrl so that a failure from this
            // load reaches it. A LottieAnimationView holds one failure listener, so this replaces
            // any earlier one.
            animationView.setFailureListener(errorListener);
        }
        animationView.setAnimationFromUrl(animationUrl);
        // 添加动画加载完成的监听器
        if (onLoadedListener != null) {
            // Composition-loaded listeners are added, not replaced, so repeated calls on the same
            // view accumulate them.
            animationView.addLottieOnCompositionLoadedListener(onLoadedListener);
        }
        // 设置重复播放
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        // 播放动画
        animationView.playAnimation();
    }

    /**
     * 加载图片到ImageView中，并按后缀设置缓存策略或错误处理
     *
     * @param context 上下文对象
     * @param view    图片展示视图
     * @param url     图片的URL地址
     * @param stubId  加载失败或地址为空时显示的图片资源ID
     */
    public static void loadImage(Context context, ImageView view, String url, int stubId) {
        // An empty URL or a null view returns early. This means the fallback drawable set below is
        // never reached through this method.
        if (TextUtils.isEmpty(url) || view == null) return; // 检查URL和视图是否有效
        String fileName = url.toLowerCase(); // 转换小写以进行后缀检查
        boolean isImageFile = fileName.endsWith(IMAGE_SUFFIX);
        // Example: if the lowercased URL ends with IMAGE_SUFFIX, the original bytes are
        // disk-cached and stubId is ignored. Any other URL shows stubId on failure.
        if (isImageFile) {
            // 磁盘缓存原始数据
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(context).load(url).apply(options).into(view);
        } else {
            // 设置加载失败和地址为空时显示的图片
            RequestOptions options = new RequestOptions().error(stubId).fallback(stubId);
            Glide.with(context).load(url).apply(options).into(view);
        }
    }

    /**
     * 加载动画到 LottieAnimationView 中
     *
     * @param animationView 展示动画视图
     * @param animationUrl  动画的 URL 地址
     * @param imageUrl      图片的 URL 地址
     */
    public static void loadAnimation(LottieAnimationView animationView, String animationUrl, String imageUrl) {
        // Passes a null callback, so success and failure are not reported to the caller.
        loadWithCallback(animationView, animationUrl, imageUrl, null);
    }

    // 加载Composition资源并播放
    public static void loadCompositionFromCache(LottieAnimationView animationView, String lottieUrl) {
        // fromUrlSync downloads and parses on the calling thread. Unlike loadLottieUrl, no repeat
        // count is set, so playback uses the view's current setting. Any exception is printed and
        // swallowed.
        try {
            // 设置动画的Composition资源
            animationView.setComposition(LottieCompositionFactory.fromUrlSync(ContextHolder.getApplication(), lottieUrl).getValue());
            // 启动动画
            animationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载 Lottie 动画
     *
     * @param animationView LottieAnimationView 对象
     * @param animationUrl  Lottie 动画的 URL 地址
     */
    public static void loadLottieUrlSimple(LottieAnimationView animationView, String animationUrl) {
        // Installs no listeners, so success and failure are not observed.
        loadLottieUrl(animationView, animationUrl, null, null);
    }

    /**
     * Both branches apply the size override only when width and height are both positive. For
     * example, 200 and 0 leave Glide to size the image from the view.
     */
    public static void loadImageSized(Context context, ImageView view, String url, int width, int height) {
        if (TextUtils.isEmpty(url) || view == null) return; // 检查URL和视图是否有效
        String fileName = url.toLowerCase(); // 转换小写以进行后缀检查
        boolean isImageFile = fileName.endsWith(IMAGE_SUFFIX);
        if (isImageFile) {
            // 磁盘缓存原始数据，并按需指定大小
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            // Files matching IMAGE_SUFFIX also keep their original bytes in the disk cache.
            if (width > 0 && height > 0) options = options.override(width, height);
            Glide.with(context).load(url).apply(options).into(view);
        } else {
            // 否则，仅按需指定大小
            RequestOptions options = new RequestOptions();
            if (width > 0 && height > 0) options = options.override(width, height);
            Glide.with(context).load(url).apply(options).into(view);
        }
    }

    public static void loadImageDefault(Context context, ImageView view, String url) {
        // Passing 0 and 0 means no override is ever applied.
        loadImageSized(context, view, url, 0, 0);
    }

    /**
     * Chooses between Lottie and Glide by suffix.
     */
    public static void loadAnimationOrImage(Context context, LottieAnimationView animationView, String mediaUrl) {
        // 检查URL和视图是否有效
        if (TextUtils.isEmpty(mediaUrl) || animationView == null) return;
        // 转换小写进行后缀检查
        String fileName = mediaUrl.toLowerCase();

        // 匹配ARCHIVE_SUFFIX时作为动画加载
        if (fileName.endsWith(ARCHIVE_SUFFIX)) {
            // Both animation branches call setAnimationFromUrl without setting a repeat count,
            // unlike loadLottieUrl.
            animationView.setAnimationFromUrl(mediaUrl); // 设置动画来自URL
            animationView.playAnimation(); // 播放动画
            return; // 返回
        }

        // 匹配ANIMATION_SUFFIX时作为动画加载
        if (fileName.endsWith(ANIMATION_SUFFIX)) {
            animationView.setAnimationFromUrl(mediaUrl); // 设置动画来自URL
            animationView.playAnimation(); // 播放动画
            return; // 返回
        }

        // 利用Glide加载图片
        loadImageDefault(context, animationView, mediaUrl);
    }

}
