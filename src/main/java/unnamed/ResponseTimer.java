package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class ResponseTimer {

    /**
     * 作用：计算耗时（ms），大于阈值时打印
     */
    public static void logElapsed(WxCallback callback, BaseResp resp){
        long startTime = System.currentTimeMillis();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628702L) {
            System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }



}
