/*
 * Process-wide cache of MMKV instances keyed by ID. getMmkv runs init on first need, then opens
 * each ID once with MMKV.mmkvWithID and reuses it. clearAll wipes the contents of every instance
 * opened that way.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

public class MmkvManager {

    private static final MmkvManager INSTANCE = new MmkvManager();
    /**
     * Set after the first init call so that MMKV.initialize runs only once.
     */
    private boolean isInit = false;
    private final HashMap<String, MMKV> mmkvMap = new HashMap<>();

    private MmkvManager() {

    }

    public static MmkvManager getInstance() {
        return INSTANCE;
    }

    /**
     * Clears data only in instances already opened through getMmkv; the map entries stay, so those
     * same instances are reused afterwards.
     */
    public void clearAll() {
        for (String key : mmkvMap.keySet()) {
            if (mmkvMap.containsKey(key)) {
                MMKV mmkv = mmkvMap.get(key);
                if (mmkv != null) {
                    mmkv.clearAll();
                }
            }
        }
    }

    public void init() {
        if (!isInit) {
            MMKV.initialize(Utils.getApp());
            isInit = true;
        }
    }

    /**
     * Returns the cached instance for the key when it exists and is non-null; otherwise it opens a
     * new one and caches it.
     */
    public MMKV getMmkv(String key) {
        MMKV ret = null;
        if (mmkvMap.containsKey(key)) {
            ret = mmkvMap.get(key);
            if (ret != null) {
                return ret;
            }
        }
        // init runs before mmkvWithID because MMKV has to be initialized before any instance can
        // be opened.
        init();
        ret = MMKV.mmkvWithID(key);
        // A null result is not cached, so a later call for the same key tries again.
        if (ret != null) {
            mmkvMap.put(key, ret);
        }
        return ret;
    }
}
