package unnamed;

import com.tencent.mmkv.MMKV;

/** Opens an MMKV store by id; callers name the one call getMmkv, create, getInstance or getStore. */
public final class MmkvFactory {

    private MmkvFactory() {
    }

    public static MMKV getMmkv(String id) {
        return MMKV.mmkvWithID(id);
    }

    public static MMKV create(String id) {
        return getMmkv(id);
    }

    public static MMKV getInstance(String id) {
        return getMmkv(id);
    }

    public static MMKV getStore(String id) {
        return getMmkv(id);
    }
}
