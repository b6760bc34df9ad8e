/*
 * Maps video network URLs to downloaded local copies in the cache folder. Downloads run on
 * background threads, and play-URL lookups return the local path once the file is complete,
 * otherwise the network URL.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Play URLs of the quiz videos: a local copy of a video once it has been preloaded
 * (downloaded to the cache folder), which is then played in place of the network address.
 */
public class ConfigRepository {
    private static volatile ConfigRepository instance;

    private final Map<String, String> localFiles = new ConcurrentHashMap<>();
    /**
     * URLs with a download in flight. add returning false is what stops a second thread for the
     * same URL.
     */
    private final Set<String> loading = ConcurrentHashMap.newKeySet();
    private OkHttpClient client;

    public static ConfigRepository getInstance() {
        if (instance == null) {
            synchronized (ConfigRepository.class) {
                if (instance == null) {
                    instance = new ConfigRepository();
                }
            }
        }
        return instance;
    }

    /** Starts loading the exam's video. */
    public void saveVideoUrl(String url, int examId) {
        preloadVideo(url, examId);
    }

    public String getPlayUrl(String url) {
        String file = localFiles.get(url);
        return file != null ? file : url;
    }

    /** The question video: its local copy when there is one; else the network address, and it is loaded for a replay. */
    public String getQuestionPlayUrl(String url) {
        String file = localFiles.get(url);
        if (file != null) {
            return file;
        }
        // The URL's hash is used as the id, so the file name here differs from one saved through
        // saveVideoUrl with an exam id for the same URL.
        preloadVideo(url, url.hashCode());
        return url;
    }

    public void preloadVideo(final String url, final int id) {
        // Skips empty, already stored and in-flight URLs. loading is checked last so a URL is
        // marked only when a download will really start.
        if (url == null || url.isEmpty() || localFiles.containsKey(url) || !loading.add(url)) {
            return;
        }
        final File dir = new File(CommonUtils2.getApplication().getCacheDir(), "answer_video");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = download(url, dir, id);
                    if (file != null) {
                        localFiles.put(url, file.getAbsolutePath());
                    }
                } finally {
                    // Cleared in finally so that a failed download can be retried on the next
                    // request.
                    loading.remove(url);
                }
            }
        }).start();
    }

    private File download(String url, File dir, int id) {
        // The name is the id, an underscore and the hex URL hash; for example, id 7 with hash 255
        // gives 7_ff.mp4.
        File file = new File(dir, id + "_" + Integer.toHexString(url.hashCode()) + ".mp4");
        // A non-empty file left from an earlier run is reused without a request.
        if (file.length() > 0) {
            return file;
        }
        // Data goes to a .part file first and is renamed only when fully written, so a partial
        // download never looks complete.
        File part = new File(dir, file.getName() + ".part");
        try {
            if (client == null) {
                client = new OkHttpClient();
            }
            dir.mkdirs();
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                response.close();
                return null;
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            return part.renameTo(file) ? file : null;
        } catch (Exception e) {
            part.delete();
            return null;
        }
    }
}
