package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observable;
import java.util.Observer;

public abstract class AdLoadScheduler extends AdLayer implements Observer {

    @Override
    public void update(Observable o, Object arg) {
        long startTime = System.currentTimeMillis();
        if (!(arg instanceof AdRequest4)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1702285628241L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdRequest4 cmd = (AdRequest4) arg;
        String action = cmd.placementId;

        // Dispatch on the notification's action key
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (autoFill) {
                postDisplay();
            } else {
                startBackgroundLoad();
            }
            onFillRequested();
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
            appendLog(cmd.loader);
            handleRequest(cmd.loader);
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + cmd.ratio);
            TaskExecutor.execute(() -> onConfigChanged(cmd));
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (autoFill) {
                postDisplay();
            } else {
                startBackgroundLoad();
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628241L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public abstract void onLoadersChanged(AdLoader oldLoader, AdLoader newLoader);

}
