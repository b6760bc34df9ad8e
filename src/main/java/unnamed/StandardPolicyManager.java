/*
 * Holds three in-memory policy items, each with an id, order, title, detail and accepted flag,
 * behind a lazily created singleton. showIfNeeded is called repeatedly from an Activity. In debug
 * builds its first call records a start time. The first call more than 20 seconds later checks a
 * persisted flag; if the flag is unset, it shows a dialog listing the items when at least one is
 * unaccepted, and then persists the flag. isItemEnabled and acceptItem look items up by order, not
 * id, and each method times itself with currentTimeMillis, printing the result only above a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

public class StandardPolicyManager {
    private static volatile StandardPolicyManager instance = null;
    /**
     * Filled by the constructor with items of order 0, 1 and 2 and never reassigned afterwards.
     */
    private List<PolicyItem> items = null;
    /**
     * Elapsed realtime of the first showIfNeeded call; -1 until then.
     */
    private long firstSeenTime = -1;
    /**
     * Set once the persisted flag reads true or the dialog path runs, and from then on it makes
     * every later showIfNeeded call in this process return early.
     */
    private boolean dialogShown = false;

    public class PolicyItem {
        // 条款ID
        private int itemId = 0;

        // 条款排序
        private int order = 0;

        // 条款标题
        private String title = null;

        // 条款详情
        private String detail = null;

        /**
         * Starts false for all three items; only markAccepted changes it, and nothing resets it.
         */
        private boolean accepted = false;

        public PolicyItem(int itemId, int order, String title, String detail, boolean accepted) {
            this.itemId = itemId;
            this.order = order;
            this.title = title;
            this.detail = detail;
            this.accepted = accepted;
        }

        /**
         * Static accessor used by the manager's lookups; a null item throws NullPointerException.
         */
        public static boolean isAccepted(PolicyItem item) {
            long startTime = System.currentTimeMillis();

            boolean res = item.accepted;

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628412L) {
                System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            return res;
        }

        public static int getOrder(PolicyItem item) {
            long startTime = System.currentTimeMillis();

            int res = item.order;

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628412L) {
                System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            return res;
        }

        public  void markAccepted() {
            long startTime = System.currentTimeMillis();

            accepted = true;

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628412L) {
                System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Builds the id, a separator, the title, a separator and an accepted or unaccepted marker.
         * The detail follows on a new line only while the item is unaccepted, so accepted items
         * stay on one line.
         */
        @Override
        public  String toString() {
            long startTime = System.currentTimeMillis();

            StringBuffer buffer = new StringBuffer();
            buffer.append(itemId).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            buffer.append(title).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            buffer.append((accepted == true) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (!accepted) {
                buffer.append("\n ");
                buffer.append(detail);
            }
            String res = buffer.toString();

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628412L) {
                System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            return res;
        }
    }

    public interface PolicyStatus {
        static final int NONE = 0;

        static final int ACCEPTED = 1;

        static final int SHOWN = 2;
    }

    // 构造函数
    private StandardPolicyManager() {
        items = new ArrayList();

        // Orders 0, 1 and 2 are what isItemEnabled and acceptItem match against, while ids 1 to 3
        // appear only in toString.
        PolicyItem item;
        item = new PolicyItem(
                1,
                0,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                false
        );
        items.add(item);

        item = new PolicyItem(
            2,
            1,
            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
            false
        );
        items.add(item);

        item = new PolicyItem(
                3,
                2,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                false
        );
        items.add(item);
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the second check inside the lock stops two threads from both
     * constructing one.
     */
    public static StandardPolicyManager getInstance() {
        long startTime = System.currentTimeMillis();

        if (instance == null) {
            synchronized (StandardPolicyManager.class) {
                try {
                    if (instance == null) {
                        instance =  new StandardPolicyManager();
                    }
                } catch (Throwable e) {
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1702285628413L) {
                        System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }

        StandardPolicyManager res = instance;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628413L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Joins each item's toString with a newline between items and none at the end.
     */
    public static String describeItems() {
        long startTime = System.currentTimeMillis();

        // Ensures instance is set before items is read through the static field.
        getInstance();

        StringBuffer buffer = new StringBuffer();
        int i = 0;
        for (PolicyItem item : instance.items) {
            if (i != 0) {
                buffer.append("\n");
            }
            buffer.append(item.toString());
            i++;
        }

        String res = buffer.toString();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628413L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return res;
    }

    public static void showIfNeeded(Activity activity) {
        long startTime = System.currentTimeMillis();

        // Outside debug builds this returns at once, so no flag, timer or dialog work happens.
        if (!AppBootstrap.isDebug()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628413L) {
                System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        getInstance();

        // 2. 阻止重复显示
        if (instance.dialogShown) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628413L) {
                System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 3. 判断显示
        if (instance.firstSeenTime <= 0) {
            instance.firstSeenTime = SystemClock.elapsedRealtime();
        } else {
            long delta = SystemClock.elapsedRealtime() - instance.firstSeenTime;
            // The limit is 20 * 1000 = 20000 ms, so a call 20001 ms after the first proceeds and
            // one at exactly 20000 ms does not.
            if (delta > 20 * 1000) {
                String name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                PreferenceStore2 preferenceStore2 = new PreferenceStore2(activity.getApplicationContext(), name);

                String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                // A flag persisted by an earlier run also stops this process, without showing
                // anything.
                instance.dialogShown = preferenceStore2.getBoolean(key);
                if (!instance.dialogShown) {
                    // Set before the dialog is built, so a call arriving while it is shown returns
                    // early.
                    instance.dialogShown = true;

                    if (!instance.allItemsEnabled()) {
                        new CheckStandardDialog(activity).show(describeItems());
                    }
                    // The flag is written whether or not the dialog appeared.
                    preferenceStore2.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                }
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628413L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Matches the argument against each item's order, not its id, so isItemEnabled(0) reads the
     * item with id 1; an unmatched value returns true.
     */
    public static boolean isItemEnabled(int itemId) {
        long startTime = System.currentTimeMillis();

        getInstance();
        for (PolicyItem item : instance.items) {
            if (PolicyItem.getOrder(item) == itemId) {
                boolean res = PolicyItem.isAccepted(item);

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628413L) {
                    System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                return res;
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628413L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Marks only the first item whose order equals the argument, and an unmatched value changes
     * nothing; the accepted state is kept only in memory.
     */
    public static void acceptItem(int itemId) {
        long startTime = System.currentTimeMillis();

        getInstance();
        for (PolicyItem item : instance.items) {
            if (PolicyItem.getOrder(item) == itemId) {
                item.markAccepted();
                break;
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628413L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the static instance rather than this; returns false at the first unaccepted item, and
     * true when every item is accepted or the list is empty.
     */
    public boolean allItemsEnabled() {
        long startTime = System.currentTimeMillis();

        for (PolicyItem item : instance.items) {
            if (PolicyItem.isAccepted(item) == false) {

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628413L) {
                    System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                return false;
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628413L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return true;
    }
}
