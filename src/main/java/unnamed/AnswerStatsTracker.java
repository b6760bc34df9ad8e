package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The quiz's common videos (the clips after a correct or a wrong answer and while waiting for one, named in the exam
 * group's commonUrls) and the answer session they belong to.
 */
public class AnswerStatsTracker {
    public static final AnswerStatsTracker instance = new AnswerStatsTracker();
    public static final AnswerStatsTracker tracker = instance;

    static final String KEY_CORRECT = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    static final String KEY_WRONG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    static final String KEY_WAITING = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private final Map<String, String> commonUrls = new HashMap<>();
    private final Set<String> preloaded = new HashSet<>();
    private long sessionStart;

    private AnswerStatsTracker() {
    }

    public synchronized void setCommonUrls(Map<String, String> urls) {
        commonUrls.clear();
        commonUrls.putAll(urls);
    }

    public synchronized void resetCounters() {
        preloaded.clear();
    }

    public synchronized void beginSession() {
        sessionStart = SystemClock.elapsedRealtime();
    }

    public synchronized String getCorrectVideoUrl() {
        return url(KEY_CORRECT);
    }

    public synchronized String getWrongVideoUrl() {
        return url(KEY_WRONG);
    }

    public synchronized String getWaitingVideoUrl() {
        return url(KEY_WAITING);
    }

    /** Downloads each common video once a session, so the answer clips play at once. */
    public synchronized void preloadVideos() {
        int id = 0;
        for (String key : new String[]{KEY_CORRECT, KEY_WRONG, KEY_WAITING}) {
            String url = url(key);
            id--;
            if (!url.isEmpty() && preloaded.add(url)) {
                ConfigRepository.getInstance().preloadVideo(url, id);
            }
        }
    }

    private String url(String key) {
        String url = commonUrls.get(key);
        return url == null ? "" : url;
    }
}
