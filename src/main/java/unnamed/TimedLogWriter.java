package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 记录器
 * 各方法包含耗时打印功能
 */
public final class TimedLogWriter extends AbstractTracker {
    private static final String logKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public TimedLogWriter(Context context) {
        super(context);
    }
    @Override
    public void onResponse(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        super.onResponse(jsonObject);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628654L){
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long startTime = System.currentTimeMillis();
        super.flush();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628654L){
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    // 统计服务在主机根路径下
    @Override
    public String getBaseUrl() {
        return "";
    }

    @Override
    public String getEndpoint() {
        long startTime = System.currentTimeMillis();
        String result = decryptData(logKey);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628654L){
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
