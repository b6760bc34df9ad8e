/*
 * Thin wrappers that get the system vibrator service and start either a timed pattern or a single
 * vibration of a given number of milliseconds.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

public class VibrateUtils {

    /**
     * @param pattern long[] pattern = {100,400,100,400};
     *  *第一个参数表示:停止震动时长,
     *  *第二个参数表示:开始震动时长, ,以此类推下面的参数 第一个偶数位表示呢：停止震动时长, 第一个基数位表示：震动时长
     */
    public static void vibratePattern(Context context, long [] pattern, boolean isRepeat, int intervalCnt) {
        Vibrator vibrator = (Vibrator) context.getSystemService(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // Android reads the repeat argument as the index in pattern where repetition restarts,
        // with -1 meaning play once. For example, isRepeat true with intervalCnt 0 loops the whole
        // pattern.
        int vibrateMode = isRepeat ? intervalCnt : -1;
        vibrator.vibrate(pattern, vibrateMode);
    }
    //输入震动时间，以毫秒为单位
    public static void vibrate2(Context context, long miliseconds) {
        Vibrator vib = (Vibrator) context.getSystemService(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        vib.vibrate(miliseconds);
    }

}
