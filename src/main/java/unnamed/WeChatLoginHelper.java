/*
 * Despite the class name, runs an Alipay OAuth login. It asks the server for auth info,
 * Base64-decodes and decrypts it, then passes it to the Alipay SDK's AuthTask. The result map is
 * wrapped in AdConfigParser and turned into exactly one success, cancel or error call on the
 * callback. All status values and keys come from StringDecryptor when the class initializes. Every
 * callback goes through a helper that skips a null callback.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

public class WeChatLoginHelper {
    /**
     * These constants are decrypted once, at class initialization, and then compared by value with
     * TextUtils.equals.
     */
    private static final String KEY_RESPONSE = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String STATUS_SUCCESS = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String STATUS_PENDING = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String STATUS_PROCESSING = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_RESULT = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_MEMO = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String STATUS_CANCELLED = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String KEY_STATUS = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    public static void login(Activity activity, AlipayAuthCallback callback) {
        try {
            // 从服务端获取支付宝 OAuth 授权信息
            AccountRequestService.getInstance().postSignedPayload(response -> {
                // A missing nested object under this key ends the flow with an error before
                // anything is decoded.
                JSONObject data = response.optJSONObject(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));

                if (data == null) {
                    notifyError(callback, StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                    return;
                }

                String oauthInfo = data.optString(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                data.optString(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                // Empty or missing auth info also ends the flow with an error, since there is
                // nothing to decode.
                if (TextUtils.isEmpty(oauthInfo)) {
                    notifyError(callback, StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                    return;
                }


                // Flag 0 is Base64.DEFAULT. The decoded bytes are decrypted by TimedBase64Cipher
                // and read as UTF-8 to form the string passed to authV2.
                byte[] keyBytes = TimedBase64Cipher.decrypt(Base64.decode(oauthInfo, 0));
                String decodedInfo = new String(keyBytes, StandardCharsets.UTF_8);
                AuthTask authTask = new AuthTask(activity);
                // authV2 is called with true as its second argument and returns a result map.
                // AdConfigParser wraps that map, and its getAppId value serves as the result
                // status below.
                Map<String, String> result = authTask.authV2(decodedInfo, true);
                AdConfigParser authResult = new AdConfigParser(result, true);
                String resultStatus = authResult.getAppId();
                {
                    // Success needs both checks: the status must match STATUS_SUCCESS and
                    // getSubUrl must match KEY_MEMO. The bean is then built only if both getImgUrl
                    // and getActionUrl are non-empty; otherwise an error is reported.
                    if (TextUtils.equals(resultStatus, STATUS_SUCCESS) &&
                            TextUtils.equals(authResult.getSubUrl(), KEY_MEMO)) {

                        if (!TextUtils.isEmpty(authResult.getImgUrl()) && !TextUtils.isEmpty(authResult.getActionUrl())) {

                            notifySuccess(callback, new AlipayAuthBean(authResult.getImgUrl(), authResult.getActionUrl()));
                        } else {
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{});
                            notifyError(callback, StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}));
                        }
                    } else if (TextUtils.equals(resultStatus, STATUS_PENDING)) {
                        notifyCancel(callback);
                    } else if (TextUtils.equals(resultStatus, STATUS_PROCESSING)) {
                        notifyError(callback, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else if (TextUtils.equals(authResult.getSubUrl(), STATUS_CANCELLED)) {
                        notifyError(callback, StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
                    } else {
                        notifyError(callback, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

            }, error -> {
                // The request error's message is passed straight through and may be null.
                notifyError(callback, error.getMessage());
            });

        } catch (Exception e) {
            // Any exception thrown while issuing the request is printed and reported as a fixed
            // decrypted error message.
            e.printStackTrace();
            notifyError(callback, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Like notifyError and notifyCancel, this helper does nothing when the callback is null, so
     * login accepts a null callback.
     */
    private static void notifySuccess(AlipayAuthCallback callback, AlipayAuthBean bean) {
        if (callback != null) {
            callback.onSuccess(bean);
        }
    }

    private static void notifyError(AlipayAuthCallback callback, String message) {
        if (callback != null) {
            callback.onError(message);
        }
    }

    private static void notifyCancel(AlipayAuthCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
