/*
 * Lists the files under an Android assets directory and opens assets by a URL-style path. It
 * either opens the path directly under a root directory or, in recursive mode, matches the path's
 * tail against file paths found earlier. Calls go in this order: getInstance, then init(context),
 * then optionally setRootDir and setRecursive, then preload. preload starts a background thread
 * that walks the assets breadth-first through scanAssets and fills a CopyOnWriteArraySet, which
 * openAsset reads while the scan may still run. cancel stops the walk between directories and
 * empties the set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AssetFileScanner {
    private String rootDir = "";

    /**
     * Stores paths relative to rootDir by cutting everything up to and including "rootDir/". For
     * example, with rootDir "web", "web/js/a.js" is stored as "js/a.js". With an empty rootDir the
     * path is kept unchanged.
     */
    private void addPath(String path) {
        String pathPrefix = rootDir + File.separator;
        if (!TextUtils.isEmpty(rootDir)) {
            int pos = path.indexOf(pathPrefix);
            if (pos >= 0) {
                path = path.substring(pos + pathPrefix.length());
            }
        }
        assetPaths.add(path);
    }

    private boolean cancelled = false;
    private boolean recursive = false;
    /**
     * An entry whose list() is empty is treated as a file, so an empty directory is also recorded
     * as a path. Any other entry is queued and scanned in FIFO order. An IOException ends the scan
     * quietly and keeps the paths already added. The parameter shadows the rootDir field, so
     * reassigning it below leaves the field alone.
     */
    private AssetFileScanner scanAssets(String rootDir) {
        try {
            LinkedList<String> prepareToScan = new LinkedList();
            String[] list = context.getAssets().list(rootDir);
            for (String path : list) {
                path = rootDir + File.separator + path;
                String[] childList = context.getAssets().list(path);
                if (childList.length == 0) {
                    addPath(path);
                } else {
                    prepareToScan.add(path);
                }
            }
            // cancelled is checked only before each queued directory, not during the first-level
            // loop or inside one directory's listing.
            while (!prepareToScan.isEmpty() && !cancelled) {
                rootDir = prepareToScan.removeFirst();
                list = context.getAssets().list(rootDir);
                if (list.length == 0) {
                    addPath(rootDir);
                } else {
                    for (String path : list) {
                        String[] childList = context.getAssets().list(rootDir + File.separator + path);
                        if (childList.length == 0) {
                            addPath(rootDir + File.separator + path);
                        } else {
                            prepareToScan.add(rootDir + File.separator + path);
                        }
                    }
                }
            }
        } catch (IOException ignore) {
        }
        return this;
    }

    private Context context;
    private static volatile AssetFileScanner instance;

    /**
     * Static entry points used by the Runnable in preload to reach the private scan and the field.
     */
    public static AssetFileScanner scanFrom(AssetFileScanner thiz, String rootDir) {
        return thiz.scanAssets(rootDir);
    }

    public static String getRootDir(AssetFileScanner thiz) {
        return thiz.rootDir;
    }

    private CopyOnWriteArraySet<String> assetPaths;

    /**
     * Double-checked locking; instance is volatile so other threads see a fully built object.
     */
    public static AssetFileScanner getInstance() {
        if (instance == null) {
            synchronized (AssetFileScanner.class) {
                if (instance == null) {
                    instance = new AssetFileScanner();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps only the path part of the URL and drops its first character when it starts with the
     * decrypted prefix, unless that path is a single character. A malformed URL returns "", which
     * openAsset treats as no asset.
     */
    private String toAssetPath(String path) {
        String p = "";
        try {
            p = new URL(path).getPath();
            if (p.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                if (p.length() == 1) {
                    return p;
                }
                p = p.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return p;
    }

    /**
     * 开启后 preload 会扫描资源目录，openAsset 按后缀匹配已扫描到的路径。
     */
    public AssetFileScanner setRecursive(boolean recursive) {
        this.recursive = recursive;
        return this;
    }

    public AssetFileScanner setRootDir(String rootDir) {
        this.rootDir = rootDir;
        return this;
    }

    /**
     * In recursive mode the first stored path, in insertion order, that is a suffix of the
     * converted path wins. For example, "static/js/a.js" matches the stored "js/a.js" and opens
     * "web/js/a.js" when rootDir is "web". It returns null before init, before the scan has
     * reached the file, or when nothing matches.
     */
    public InputStream openAsset(String path) {
        path = toAssetPath(path);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (!recursive) {
            if (TextUtils.isEmpty(rootDir)) {
                return openAssetFile(path);
            } else {
                return openAssetFile(rootDir + File.separator + path);
            }
        }
        if (assetPaths == null)
            return null;
        for (String p : assetPaths) {
            if (path.endsWith(p)) {
                if (TextUtils.isEmpty(rootDir)) {
                    return openAssetFile(p);
                } else {
                    return openAssetFile(rootDir + File.separator + p);
                }
            }
        }
        return null;
    }

    /**
     * Returns null rather than throwing when the asset is missing; the caller owns the stream and
     * must close it.
     */
    public InputStream openAssetFile(String path) {
        try {
            return context.getAssets().open(path);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Replaces the path set, so calling init again discards earlier scan results and clears a
     * previous cancel.
     */
    public AssetFileScanner init(Context context) {
        this.context = context;
        assetPaths = new CopyOnWriteArraySet();
        cancelled = false;
        return this;
    }

    /**
     * Scans only in recursive mode and only when the set is empty; the thread reads rootDir when
     * it runs, so setRootDir should come first.
     */
    public AssetFileScanner preload() {
        if (!recursive)
            return this;
        if (assetPaths.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AssetFileScanner.scanFrom(AssetFileScanner.this, AssetFileScanner.getRootDir(AssetFileScanner.this));
                }
            }).start();
        }
        return this;
    }

    public void cancel() {
        cancelled = true;
        if (assetPaths != null && assetPaths.size() > 0) {
            assetPaths.clear();
        }
    }
}
