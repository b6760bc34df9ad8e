/*
 * Writes each log entry as its own file under a dated folder on external storage, on a background
 * thread. The two JSON entry points drop entries whose tag, cut out of the tag string between
 * markers, is in a fixed ignore set, and write only while AdFeatureFlags.isDescriptionVisible() is
 * true. logSevereJson also needs a level from the JSON of at least minLevel. Every write goes
 * through writeLogAsync, which keeps the three most recently modified folders, creates the current
 * day's folder, and names the file from the tag and the time.
 */
package unnamed;

import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import com.syvetor.basis.utils.date.DateStyle;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class LogFileManager {
    /**
     * Filled once by the static block with three entries and checked against the result of
     * extractTag.
     */
    private static final Set<String> ignoredTags;
    /**
     * Level 499 is dropped and 500 is written; optInt yields 0 for a missing key, so JSON without
     * a level never passes.
     */
    public static final int minLevel = 500;
    static {
        ignoredTags = new HashSet<>();
        ignoredTags.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ignoredTags.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ignoredTags.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public void logSevereJson(String tag, String message, JSONObject jsonObj) {
        // extractTag calls indexOf on the tag, so a null tag throws here; a tag without the
        // markers becomes null, which no lookup below throws on.
        String safeTag = extractTag(tag);
        if(ignoredTags.contains(safeTag)){
            return;
        }
        int level = jsonObj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (level >= minLevel && AdFeatureFlags.isDescriptionVisible()) {
            String formattedMsg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), tag, message, level);
            logInfo(tag, formattedMsg);
        }
    }

    public void logInfo(String tag, String content) {
        // logInfo and logMessage differ only in the fixed first argument: that value fills
        // writeLogAsync's tag slot, and the caller's tag moves into its message slot.
        writeLogAsync(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), tag, content);
    }

    public void logJson(String tag, String message, JSONObject jsonObj) {
        String safeTag = extractTag(tag);
        if(ignoredTags.contains(safeTag)){
            return;
        }
        if (AdFeatureFlags.isDescriptionVisible()) {
            String formattedMsg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), tag, message, jsonObj.toString());
            logMessage(tag, formattedMsg);
        }
    }

    public void logMessage(String tag, String content) {
        writeLogAsync(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), tag, content);
    }

    private void writeLogAsync(final String tag, final String message, final String content) {
        // Each call creates its own executor for a single task, so writes from separate calls can
        // run at the same time and finish in any order.
        final ExecutorService executor = Executors.newCachedThreadPool();
        executor.execute(new Runnable() {
            public void run() {
                String safeTag = extractMessage(tag, message);
                // The day folder follows TimeProvider's clock, while the file-name timestamp below
                // uses System.currentTimeMillis, so the two can disagree.
                String curDay = DateUtils.format(new Date(TimeProvider.getInstance().now()), DateStyle.YYYY_MM_DD);
                String baseDir = prepareLogDir(curDay);
                // A null directory means the log root could not be listed, and the entry is
                // dropped without notice.
                if(baseDir==null){
                    return ;
                }
                String curTs = DateUtils.format(new Date(System.currentTimeMillis()), DateStyle.HH_MM_SS_MERGE);
                String formattedStr = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), safeTag, curTs);
                String logDir = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), baseDir, sanitize(formattedStr));
                // Passing false replaces any existing file of the same name instead of appending
                // to it.
                FileIOUtils.writeFileFromString(logDir,content,false);
            }
        });
    }

    private String sanitize(String str) {
        return str.replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private String extractMessage(String tag, String message) {
        // When both markers are present, the text from five characters past the start marker up to
        // the end marker is kept, which needs the end marker to sit at least that far along, or
        // substring throws; otherwise the whole message is used.
        int startIdx = message.indexOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (startIdx != -1 && message.indexOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) != -1) {
            int endIdx = message.indexOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            message = message.substring(startIdx + 5, endIdx);
        }
        return tag + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message;
    }

    private String prepareLogDir(String today) {
        String logBase = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Environment.getExternalStorageDirectory());
        File dir = new File(logBase);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File[] existingDirs = dir.listFiles();
        if(existingDirs==null){
            return null;
        }
        // Sorts oldest first by last-modified time, so the lowest indices are the ones pruned.
        Arrays.sort(existingDirs, new Comparator<File>() {
            public int compare(File leftFile, File rightFile) {
                long timeDiff = leftFile.lastModified() - rightFile.lastModified();
                if (timeDiff > 0) {
                    return 1;
                } else {
                    return timeDiff == 0 ? 0 : -1;
                }
            }
        });

        int startIdx = 0;
        int endIdx = existingDirs.length;
        // Keeps the newest three: with five entries the limit is 2, so indices 0 and 1 are
        // deleted. Pruning runs before today's folder is made, so four can exist afterwards.
        if(endIdx-startIdx>3){
            int limit = endIdx-3;
            for(int i=0;i<limit;i++){
                FileUtils.delete(existingDirs[i].getAbsolutePath());
            }
        }

        File targetDir = new File(logBase + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + today);
        if (!targetDir.exists()){
            // The same path is returned whether mkdirs succeeds or fails; a failure only shows up
            // when the file write fails.
            if(targetDir.mkdirs()){
                return targetDir.getAbsolutePath();
            }
        }

        return targetDir.getAbsolutePath();
    }

    /**
     * Works like extractMessage but skips six characters past the start marker, and returns null
     * instead of the input when a marker is missing.
     */
    private String extractTag(String message) {
        int startIdx = message.indexOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (startIdx != -1 && message.indexOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) != -1) {
            int endIdx = message.indexOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return message.substring(startIdx + 6, endIdx);
        }
        return null;
    }

    /**
     * The instance is created when this holder class is first initialized, which the JVM runs
     * once, even with several threads calling getInstance.
     */
    public static class InstanceHolder {
        private static final LogFileManager sInstance = new LogFileManager();

        private InstanceHolder() {
        }

        public static LogFileManager get() {
            return sInstance;
        }
    }

    public static LogFileManager getInstance() {
        return InstanceHolder.get();
    }

    private LogFileManager() {

    }


}
