/*
 * Static shortcut that returns the MMKV instance for an mmap ID by delegating to the MmkvManager
 * singleton and passing its result through unchanged.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvHelper {
    public static MMKV getMmkv(String mmapID) {
        long startTime = System.currentTimeMillis();
        MMKV result = MmkvManager.getInstance().getMmkv(mmapID);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1702285628331L) {
            System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[0], new byte[0]));
        }
        return result;
    }
}
