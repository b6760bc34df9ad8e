/*
 * Keeps a list of strings in a PreferenceStore2 as one joined string, loading it once in the
 * constructor and rewriting it only when setItems sees a change. getInstance hands out a lazily
 * built shared instance, and findFirstValid returns the first stored entry that is an installed
 * package name.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class StringListStore {

    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance.
     */
    private static volatile StringListStore instance;

    /**
     * Null until something is loaded or set; after loading from storage it is a fixed-size list
     * from Arrays.asList.
     */
    private List<String> items;

    private PreferenceStore2 storage = new PreferenceStore2(AppBootstrap.getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

    public StringListStore() {
        String itemsStr = storage.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if(!TextUtils.isEmpty(itemsStr)) {
            // String.split treats its argument as a regular expression and drops trailing empty
            // strings.
            this.items = Arrays.asList(itemsStr.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
    }

    public static StringListStore getInstance() {
        long methodStartTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (StringListStore.class) {
                if (instance == null) {
                    instance = new StringListStore();
                }
            }
        }
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1702285628339L) {
            System.out.println(methodElapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } // 计时用

        return instance;
    }

    /**
     * 设置数据集合，返回该次设置的数据和上一次保存的数据是否有差异。
     */
    public boolean setItems(List<String> items) {
        long methodStartTime = System.currentTimeMillis();
        boolean notChanged = false;
        int oldSize = this.items != null ? this.items.size() : 0;
        int newSize = items != null ? items.size() : 0;
        // Unchanged means equal sizes and every old item found somewhere in the new list, so order
        // is ignored: [a, b] then [b, a] counts as unchanged. Two null or empty lists are also
        // unchanged.
        if (oldSize == newSize) {
            if (oldSize > 0) {
                for (String item: this.items) {
                    notChanged = false;
                    // New items must be non-null, since equals is called on them.
                    for (String newItem: items) {
                        if (newItem.equals(item)) {
                            notChanged = true;
                            break;
                        }
                    }

                    if(!notChanged) {
                        break;
                    }
                }
            } else {
                notChanged = true;
            }
        }

        // The new reference is kept even when unchanged, so later reads see the caller's list
        // object.
        this.items = items;
        if(!notChanged) {
            // Only a change rewrites storage; a null list is stored as an empty string, which the
            // constructor reads back as null items.
            StringBuffer buffer = new StringBuffer();
            if(items != null) {
                for (String item: items) {
                    if(buffer.length() > 0) {
                        buffer.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    buffer.append(item);
                }
            }
            storage.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), buffer.toString());
        }
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1702285628339L) {
            System.out.println(methodElapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } // 计时用

        // True means the list differed from the previous one and was saved.
        return !notChanged;
    }

    public String findFirstValid() {
        long methodStartTime = System.currentTimeMillis();
        // Entries are tried in list order; null is returned for a null or empty list or when no
        // entry is installed.
        if(this.items != null && this.items.size() > 0) {
            for(String itemName: this.items) {
                if(AppUtils2.isPackageInstalled(AppBootstrap.getApplication(), itemName)) {
                    long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
                    if (methodElapsedTime > 1702285628339L) {
                        System.out.println(methodElapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } // 计时用
                    return itemName;
                }
            }
            long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
            if (methodElapsedTime > 1702285628339L) {
                System.out.println(methodElapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } // 计时用
            return null;
        }
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1702285628339L) {
            System.out.println(methodElapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } // 计时用
        return null;
    }
}
