/*
 * Opens files from the app's assets, either directly by path or, when indexing is on, by matching
 * against a set of asset file paths collected on a background thread. The shared singleton keeps
 * the context, the path set and the cancelled flag for all callers. init must run first, since the
 * set it creates is read by startIndexing. Then setAssetDir and setIndexed configure the lookup,
 * and startIndexing fills the set. open2 takes a URL, keeps its path and looks it up. cancel stops
 * a running walk and empties the set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AssetScanner {
    private static volatile AssetScanner instance;

    /**
     * Written by the background walk and read by open2 on the caller's thread, hence a
     * copy-on-write set; duplicate paths collapse into one entry. It stays null until init runs.
     */
    private CopyOnWriteArraySet<String> assetPaths;

    private Context context;

    // 资源目录
    private String assetDir = "";

    /**
     * Checked only by the queue loop of the walk, so cancel takes effect between directories. init
     * sets it back to false.
     */
    private boolean cancelled = false;

    // 是否全局索引
    private boolean indexed = false;

    /**
     * Walks the asset tree breadth-first from path. Each entry whose own listing is empty is
     * recorded through addPath, and every other entry is queued to be listed later. An IOException
     * anywhere ends the whole walk silently, keeping whatever was already added.
     */
    private AssetScanner listAssetFiles(String path) {
        try {
            LinkedList<String> nodes = new LinkedList<>();
            String[] slice = context.getAssets().list(path);
            // The first level is listed without checking cancelled; only the queue loop below can
            // stop early.
            for (String file : slice) {
                String fullPath = path + File.separator + file;
                String[] ary = context.getAssets().list(fullPath);
                if (ary.length == 0) {
                    addPath(fullPath);
                } else {
                    nodes.add(fullPath);
                }
            }
            while (!nodes.isEmpty() && !cancelled) {
                String first = nodes.removeFirst();
                String[] children = context.getAssets().list(first);
                if (children.length == 0) {
                    addPath(first);
                } else {
                    for (String file : children) {
                        String[] ary = context.getAssets().list(first + File.separator + file);
                        if (ary.length == 0) {
                            addPath(first + File.separator + file);
                        } else {
                            nodes.add(first + File.separator + file);
                        }
                    }
                }
            }
        } catch (IOException e) {
        }
        return this;
    }

    /**
     * With assetDir "web", the path "web/js/app.js" is stored as "js/app.js". The cut is made
     * after the first occurrence of "web/" found anywhere in the path. With an empty assetDir the
     * path is stored unchanged.
     */
    private void addPath(String fullPath) {
        // 这里作为asset build的目录，是不用加的
        String headPhrase = assetDir + File.separator;
        if (!TextUtils.isEmpty(assetDir)) {
            int index = fullPath.indexOf(headPhrase);
            if (index >= 0) {
                fullPath = fullPath.substring(index + headPhrase.length());
            }
        }
        assetPaths.add(fullPath);
    }

    /**
     * Lazy double-checked singleton; the volatile field lets other threads see the fully built
     * instance. The instance cannot open anything until init supplies a context.
     */
    public static AssetScanner getInstance() {
        if (instance == null) {
            synchronized (AssetScanner.class) {
                if (instance == null) {
                    instance = new AssetScanner();
                }
            }
        }
        return instance;
    }

    private String extractPath(String uri) {
        String ret = "";
        try {
            ret = new URL(uri).getPath();
            if (ret.startsWith("/")) {
                if (ret.length() == 1) {

                } else {
                    ret = ret.substring(1);
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public AssetScanner setIndexed(boolean indexed) {
        this.indexed = indexed;
        return this;
    }

    public AssetScanner setAssetDir(String assetDir) {
        this.assetDir = assetDir;
        return this;
    }

    /**
     * Returns null when there is no usable path or nothing opens. Without indexing, the path is
     * opened directly, prefixed by assetDir when one is set. With indexing, the first set entry
     * that the path ends with is opened, so static/js/app.js matches the entry js/app.js. If
     * several entries match, the set's iteration order decides which one is used. No match, or an
     * index that is still empty, gives null.
     */
    public InputStream open2(String uri) {
        InputStream ins = null;
        String path = extractPath(uri);
        if (TextUtils.isEmpty(path)) {
            return ins;
        }
        if (!indexed) {
            if (TextUtils.isEmpty(assetDir)) {
                ins = openAssetStream(path);
            } else {
                ins = openAssetStream(assetDir + File.separator + path);
            }
            return ins;
        }
        if (assetPaths != null) {
            Iterator<String> it = assetPaths.iterator();
            while (it.hasNext()) {
                String item = it.next();
                if (path.endsWith(item)) {
                    if (TextUtils.isEmpty(assetDir)) {
                        ins = openAssetStream(item);
                    } else {
                        ins = openAssetStream(assetDir + File.separator + item);
                    }
                    break;
                }
            }
        }
        return ins;
    }

    /**
     * A missing asset yields null instead of an exception, so callers must check for null. The
     * caller must close the returned stream.
     */
    public InputStream openAssetStream(String path) {
        InputStream ins = null;
        try {
            ins = context.getAssets().open(path);
        } catch (IOException e) {

        }
        return ins;
    }

    /**
     * Replaces the path set with an empty one and clears cancelled, so calling it again discards
     * any earlier index.
     */
    public AssetScanner init(Context application) {
        context = application;
        assetPaths = new CopyOnWriteArraySet<>();
        cancelled = false;
        return this;
    }

    /**
     * Does nothing unless setIndexed(true) came first. A walk starts only while the set is empty,
     * so calling again after a finished walk has no effect. The walk runs on a new thread starting
     * at assetDir, and open2 can see a partial index until it ends.
     */
    public AssetScanner startIndexing() {
        if (!indexed) {
            return this;
        }
        if (assetPaths.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    listAssetFiles(getAssetDir(AssetScanner.this));
                }
            }).start();
        }
        return this;
    }

    /**
     * The indexing thread reads its starting directory through this accessor.
     */
    public static String getAssetDir(AssetScanner assetScanner) {
        return assetScanner.assetDir;
    }

    /**
     * Runs the private walk on the given scanner and returns that scanner.
     */
    public static AssetScanner listAssetFiles(AssetScanner assetScanner, String path) {
        return assetScanner.listAssetFiles(path);
    }

    /**
     * cancelled stays true until init runs again. Until then, a new startIndexing walk records
     * only the first level, because the queue loop exits at once.
     */
    public void cancel() {
        cancelled = true;
        if (assetPaths != null && assetPaths.size() > 0) {
            assetPaths.clear();
        }
    }
}
