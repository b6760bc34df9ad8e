/*
 * Wraps a BaiduInfoData so one object can serve both as an InfoData and as a MultiItemEntity in a
 * multi-layout list adapter. Almost every accessor forwards to the wrapped object unchanged.
 * getItemType inspects the Baidu SDK's IBasicCPUData response to pick one of three layout
 * constants. onClick forwards the click to the wrapped object and then reports it through the
 * Sensors Data auto-track helper.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.content.baidu.BaiduInfoData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

public class BaiduInfoItem implements MultiItemEntity, InfoData {

    /**
     * Source of all data and of click and impression handling; it is never null-checked, so the
     * constructor must receive a non-null value or every accessor throws NullPointerException.
     */
    private final BaiduInfoData baiduInfo;

    public BaiduInfoItem(BaiduInfoData baiduInfo) {
        this.baiduInfo = baiduInfo;
    }

    public List<String> getImages() {
        return baiduInfo.getImages();
    }

    public InfoType getInfoType() {
        return baiduInfo.getInfoType();
    }

    public String getAppPermissionUrl() {
        return baiduInfo.getAppPermissionUrl();
    }

    public BaiduInfoData getBaiduInfo() {
        return baiduInfo;
    }

    public int getVideoDuration() {
        return baiduInfo.getVideoDuration();
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        // The wrapped object handles the click first; the analytics report comes only after it
        // returns, so an exception there skips tracking.
        baiduInfo.onClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public String getAppPackageName() {
        return baiduInfo.getAppPackageName();
    }

    public String getLabel() {
        return baiduInfo.getLabel();
    }

    public String getAuthor() {
        return baiduInfo.getAuthor();
    }

    public int getVideoPlayCount() {
        return baiduInfo.getVideoPlayCount();
    }

    /**
     * 视频
     */
    public final static int TYPE_VIDEO = 1;
    /**
     * 三图
     */
    public final static int TYPE_THREE_IMAGE = 0;
    /**
     * 单图
     */
    public final static int TYPE_ONE_IMAGE = 2;

    @Override
    public int getItemType() {
        // Both the native response and its type must be non-null, because equals is called on the
        // type string directly.
        IBasicCPUData nativeResponse = baiduInfo.getmNative();;
        String type = nativeResponse.getType();
        List<String> imageUrls = nativeResponse.getImageUrls();
        List<String> smallImageUrls = nativeResponse.getSmallImageUrls();

        // A matching type returns the video layout before any image list is examined, whatever the
        // image counts are.
        if (type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ||
                (type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) && !TextUtils.isEmpty(
                        nativeResponse.getVUrl())
                )) {
            return TYPE_VIDEO;
        }

        // Either list reaching three is enough. For example, one small image and three large
        // images gives TYPE_THREE_IMAGE, because this branch is tested before the single-image
        // one.
        if ((smallImageUrls != null && smallImageUrls.size() >= 3) ||
                (imageUrls != null && imageUrls.size() >= 3)) {
            return TYPE_THREE_IMAGE;
        } else if ((smallImageUrls != null && smallImageUrls.size() == 1) ||
                (imageUrls != null && imageUrls.size() == 1)) {
            return TYPE_ONE_IMAGE;
        }
        // Fallback for zero or two images, or both lists null. For example, two large images and
        // no small ones end here as TYPE_THREE_IMAGE.
        return TYPE_THREE_IMAGE;
    }

    public String getHotTitle() {
        return baiduInfo.getHotTitle();
    }

    public String getAppBrandName() {
        return baiduInfo.getAppBrandName();
    }

    public String getAppPublisher() {
        return baiduInfo.getAppPublisher();
    }

    public String getAppVersion() {
        return baiduInfo.getAppVersion();
    }

    public String getVideoThumbImage() {
        return baiduInfo.getVideoThumbImage();
    }

    public long getHotCount() {
        return baiduInfo.getHotCount();
    }

    public void onImpression(View view) {
        // Only forwards the impression; unlike onClick, no analytics call is made here.
        baiduInfo.onImpression(view);
    }

    public String getTitle() {
        return baiduInfo.getTitle();
    }

    public boolean isAppDownload() {
        return baiduInfo.isAppDownload();
    }

    public List<String> getSmallImages() {
        return baiduInfo.getSmallImages();
    }

    public int getCommentCount() {
        return baiduInfo.getCommentCount();
    }

    public String getUpdateTime() {
        return baiduInfo.getUpdateTime();
    }

    public ContentType getType() {
        return baiduInfo.getType();
    }

    public String getHotImage() {
        return baiduInfo.getHotImage();
    }

    public String getAppPrivacyUrl() {
        return baiduInfo.getAppPrivacyUrl();
    }
}
