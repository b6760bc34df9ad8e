/*
 * Static wrappers over UMShareAPI for the SHARE_MEDIA.WEIXIN platform: deleteAuth removes the
 * authorization, and getUserInfo fetches the user's platform info. Each call registers an
 * anonymous UMAuthListener. It maps onComplete, onError and onCancel onto the matching
 * ResultCallback method and ignores onStart. It checks the callback for null first, so a null
 * callback is allowed and the outcome is simply dropped.
 */
package unnamed;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class WeixinAuthHelper {

    public static void deleteAuth(Activity activity, final ResultCallback callback) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (callback != null) {
                    // Deletion carries no result data, so success is reported with null.
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (callback != null) {
                    // Unlike getUserInfo, this error message is a fixed string that leaves out the
                    // error code and the throwable.
                    callback.onError(lIIl.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    public static void getUserInfo(Activity activity, final ResultCallback callback) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (callback != null) {
                    // Each of the eleven fields is copied from one entry of the platform map.
                    // Map.get leaves a field null when its key is absent. The map itself is read
                    // without a null check, so it must be non-null.
                    StrategyData simpleAuthData = new StrategyData();

                    simpleAuthData.stringField05 = map.get(lIIl.iIiil1(new byte[]{}, new byte[]{}));
                    simpleAuthData.stringField02 = map.get(lIIl.iIiil1(new byte[]{}, new byte[]{}));
                    simpleAuthData.stringField01 = map.get(lIIl.iIiil1(new byte[]{}, new byte[]{}));
                    simpleAuthData.stringField11 = map.get(lIIl.iIiil1(new byte[]{}, new byte[]{}));
                    simpleAuthData.stringField06 = map.get(lIIl.iIiil1(new byte[]{}, new byte[]{}));
                    simpleAuthData.stringField07 = map.get(lIIl.iIiil1(new byte[]{}, new byte[]{}));
                    simpleAuthData.stringField03 = map.get(lIIl.iIiil1(new byte[]{}, new byte[]{}));
                    simpleAuthData.stringField09 = map.get(lIIl.iIiil1(new byte[]{}, new byte[]{}));
                    simpleAuthData.stringField08 = map.get(lIIl.iIiil1(new byte[]{}, new byte[]{}));
                    simpleAuthData.stringField10 = map.get(lIIl.iIiil1(new byte[]{}, new byte[]{}));
                    simpleAuthData.stringField04 = map.get(lIIl.iIiil1(new byte[]{}, new byte[]{}));
                    callback.onSuccess(simpleAuthData);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (callback != null) {
                    // The message is a prefix, the error code i, a separator, then the throwable's
                    // message, or an empty string when the throwable is null. For example, code 2
                    // with no throwable gives the prefix, "2", the separator and nothing after.
                    callback.onError(new StringBuilder().append(lIIl.iIiil1(new byte[]{}, new byte[]{})).append(i).append(lIIl.iIiil1(new byte[]{}, new byte[]{})).append(throwable != null ? throwable.getMessage() : "").toString());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }
}
