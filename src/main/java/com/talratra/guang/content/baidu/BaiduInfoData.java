/*
 * Wraps one Baidu SDK content item and shows its fields under the app's own names. Each getter
 * forwards to the wrapped item, and the wrapper keeps no other state. Click and impression calls
 * also pass straight to the item, and the source is always reported as BAIDU.
 */
package com.talratra.guang.content.baidu;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

/** A content item of Baidu's feed: its fields as the app's list reads them. */
public class BaiduInfoData {
    /**
     * Every getter reads through to this object. A null passed to the constructor fails only when
     * a getter or handler is first called.
     */
    private final IBasicCPUData mNative;

    public BaiduInfoData(IBasicCPUData data) {
        this.mNative = data;
    }

    public IBasicCPUData getmNative() { return mNative; }

    public ContentType getType() { return ContentType.BAIDU; }

    /**
     * Maps the SDK's type string by name with case ignored. Any name InfoType does not know, null
     * included, becomes NEWS.
     */
    public InfoType getInfoType() { return InfoType.of(mNative.getType()); }

    public String getTitle() { return mNative.getTitle(); }

    public List<String> getImages() { return mNative.getImageUrls(); }

    public List<String> getSmallImages() { return mNative.getSmallImageUrls(); }

    public String getVideoThumbImage() { return mNative.getThumbUrl(); }

    public int getVideoDuration() { return mNative.getDuration(); }

    public int getVideoPlayCount() { return mNative.getPlayCounts(); }

    public int getCommentCount() { return mNative.getCommentCounts(); }

    public String getAuthor() { return mNative.getAuthor(); }

    public String getLabel() { return mNative.getLabel(); }

    public String getUpdateTime() { return mNative.getUpdateTime(); }

    /**
     * The item's hot word is exposed under the name hot title.
     */
    public String getHotTitle() { return mNative.getHotWord(); }

    public String getHotImage() { return mNative.getHotImage(); }

    public long getHotCount() { return mNative.getHotCount(); }

    public boolean isAppDownload() { return mNative.isDownloadApp(); }

    public String getAppBrandName() { return mNative.getBrandName(); }

    public String getAppPackageName() { return mNative.getAppPackageName(); }

    public String getAppPublisher() { return mNative.getAppPublisher(); }

    public String getAppVersion() { return mNative.getAppVersion(); }

    public String getAppPermissionUrl() { return mNative.getAppPermissionUrl(); }

    public String getAppPrivacyUrl() { return mNative.getAppPrivacyUrl(); }

    /**
     * Both handlers pass the view to the SDK item and add no logic of their own.
     */
    public void onClick(View view) { mNative.handleClick(view); }

    public void onImpression(View view) { mNative.onImpression(view); }
}
