/*
 * Runs on a background task and only when PrivacyManager's logout flag is false and the category
 * is non-empty. The task reads a JSON array of PrivacyConfigBean from an asset and finds the first
 * entry whose categoryIn equals the given category. It formats that entry's categoryOut and
 * content into a string and encodes it into MMKV storage. If no entry matches, nothing is stored;
 * parse errors are printed and swallowed.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.pack.bean.PrivacyConfigBean;

import java.util.List;

public class PrivacyConfigLoader {

    /**
     * Returns before the asset is read, so the stored text is not yet available when a caller
     * continues.
     */
    public static void saveMatchingPrivacyText(String logoutCategory) {
        long startTime = System.currentTimeMillis();
        if (!PrivacyManager.getInstance().getLogoutFlag() && !TextUtils.isEmpty(logoutCategory)) {
            TaskExecutor3.executeAsync(() -> {
                long taskStartTime = System.currentTimeMillis();
                String json = ResourceUtils.readAssets2String(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // A null read skips parsing entirely.
                if (json != null) {
                    try {
                        List<PrivacyConfigBean> configs = JSON.parseArray(json, PrivacyConfigBean.class);
                        for (PrivacyConfigBean bean : configs) {
                            // Null entries are skipped, and break keeps only the first match when
                            // several entries share a category.
                            if (bean != null && logoutCategory.equals(bean.categoryIn)) {
                                String text = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.categoryOut, bean.content);
                                MmkvHelper.getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), text);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                long taskElapsed = System.currentTimeMillis() - taskStartTime;
                if (taskElapsed > 1702285628402L) {
                    System.out.println(taskElapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
        // Elapsed time is printed only past a very large threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628402L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
