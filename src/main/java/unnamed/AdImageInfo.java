/*
 * Image URLs for an ad, mapped from JSON fields by fastjson annotations. load2 hands preloadImages
 * to MainThreadExecutor, which asks Glide to fetch the main, sub and movie images ahead of
 * display.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class AdImageInfo {
    @JSONField(name = "subImg")
    public String subImage;
    @JSONField(name = "img")
    public String image;
    @JSONField(name = "movieImg")
    public String movieImage;
    @JSONField(name = "action")
    public String action;

    @JSONField(name = "erlouImgDispalyCondition")
    public int erlouCondition;

    /**
     * 预加载图片
     */
    public void load2() {
        // 预加载
        MainThreadExecutor.execute(this::preloadImages);
    }

    /**
     * Uses IMMEDIATE priority and caches the source data on disk. Loading through the application
     * context keeps the requests independent of any activity lifecycle.
     */
    private void preloadImages() {
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(CommonUtils2.getApplication()).load(image).apply(requestOptions).preload();
        Glide.with(CommonUtils2.getApplication()).load(subImage).apply(requestOptions).preload();
        Glide.with(CommonUtils2.getApplication()).load(movieImage).apply(requestOptions).preload();
    }

    /**
     * Adds nothing to CodePayload.
     */
    public static class ImageItem extends CodePayload {

    }
}
