/*
 * Decides whether this chain handler accepts a request by parsing the data string as JSON and
 * testing one field against an expected value, where the field name and the expected value both
 * come from decrypted strings.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 处理器类
 * 继承自AbstractChainHandler,用于链式处理
 */
public class PermissionHandlerBase extends AbstractChainHandler {
    /**
     * 判断是否可以处理当前请求
     * 解析JSON字符串,判断指定字段是否等于预期值
     * @param context 上下文对象
     * @param data JSON字符串
     * @return 如果可以处理返回true,否则返回false
     */
    @Override
    public boolean canHandle(Context context, String data) {
        long currentTimeMillis = System.currentTimeMillis();

        try {
            // Text that is not a JSON object throws JSONException here; the catch below prints the
            // trace and returns false.
            JSONObject json = new JSONObject(data);
            // optString yields an empty string when the field is absent, so a missing field is
            // rejected by the emptiness check rather than by an exception.
            String value = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(value)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed >1702285628321L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Only an exact, case-sensitive match with the expected value leads to true.
            if (!value.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed >1702285628321L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed >1702285628321L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed >1702285628321L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }
}
