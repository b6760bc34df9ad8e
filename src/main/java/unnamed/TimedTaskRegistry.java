/*
 * Keeps a process-wide map from a string key to a TimeTracker and lets callers record timing marks
 * on it by name. registerTask must run first: it creates the tracker, keys it by the whole params
 * string, and reads a base offset from one token. Every other method except findTask looks the
 * name up and calls exactly one record method on the tracker, doing nothing when the name is
 * unknown. findTask returns the tracker itself. Each method also times its own run and prints only
 * when that exceeds a fixed constant.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TimedTaskRegistry {

    /**
     * Static and shared by all callers; no method here removes an entry, so each registered params
     * string and its tracker stay for the life of the class.
     */
    private static Map<String, TimeTracker> tasks = new HashMap<>();

    /**
     * Makes the send-end call. Unknown names, including null, are ignored; null can never be a key
     * because registerTask throws on null params before storing anything.
     */
    public static void pauseTask(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = tasks.get(name);
        if (timeTracker != null) {
            timeTracker.recordSendEnd();
        }

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        // Compares this method's elapsed wall-clock milliseconds with a fixed constant and prints
        // to standard output only above it; the same check closes every method below.
        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the send-start call, while pauseTask makes the send-end one; the registry itself
     * enforces no order between the two.
     */
    public static void resumeTask(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = tasks.get(name);
        if (timeTracker != null) {
            timeTracker.recordSendStart();
        }

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes only the parse-end call; the tracker stays registered and later calls still reach it.
     */
    public static void destroyTask(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = tasks.get(name);
        if (timeTracker != null) {
            timeTracker.recordParseEnd();
        }

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the flush-start call; updateTask makes the flush-end one.
     */
    public static void stopTask(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = tasks.get(name);
        if (timeTracker != null) {
            timeTracker.recordFlushStart();
        }

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored tracker itself rather than a copy, or null for an unregistered name, so
     * work done through it affects the registry's entry.
     */
    public static TimeTracker findTask(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = tasks.get(name);

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return timeTracker;
    }

    /**
     * Makes the check-end call, not a start call, even though the method is named for starting.
     */
    public static void startTask(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = tasks.get(name);
        if (timeTracker != null) {
            timeTracker.recordCheckEnd();
        }

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the base-start call; the entry is not removed, so the name stays registered.
     */
    public static void releaseTask(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = tasks.get(name);
        if (timeTracker != null) {
            timeTracker.recordBaseStart();
        }

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the second parse-end call, distinct from the one destroyTask makes, and leaves the
     * entry registered.
     */
    public static void cancelTask(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = tasks.get(name);
        if (timeTracker != null) {
            timeTracker.recordParseEnd2();
        }

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates a fresh tracker and stores it under the exact params string, replacing any tracker
     * registered earlier under the same string.
     */
    public static void registerTask(String params) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = new TimeTracker();
        long baseTime = 0;
        // Splits params on the decoded delimiter characters and drops the delimiters; null params
        // throws here, since the tokenizer reads the string's length when it is built.
        StringTokenizer st = new StringTokenizer(params, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            // Tokens that do not start with the decoded prefix are skipped; if none matches,
            // baseTime stays 0 for the whole string.
            if (token != null && token.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                try {
                    // replace strips every occurrence of the prefix, not only the leading one,
                    // before the rest is parsed: a matching token whose remainder is 1500 yields a
                    // base offset of 1500.
                    String time = token.replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                    // Long.parseLong accepts a leading sign, so a remainder of -42 gives a
                    // negative offset. Empty text, spaces or values beyond the long range throw
                    // and land in the catch.
                    baseTime = Long.parseLong(time);
                    break;
                } catch (Exception ignore) {
                    // the first matching token decides; an unparsable one leaves 0
                    break;
                }
            }
        }
        // Applied even when no token matched, so every registered tracker gets an offset, 0 by
        // default.
        timeTracker.setBaseOffset(baseTime);
        // All other methods look up by this full string, so callers must pass params exactly as it
        // was registered.
        tasks.put(params, timeTracker);

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the close-start call; reloadTask makes a separate second close-start call and hideTask
     * the close-end one.
     */
    public static void loadTask(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = tasks.get(name);
        if (timeTracker != null) {
            timeTracker.recordCloseStart();
        }

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the wait-end call; renderTask makes the wait-start one.
     */
    public static void showTask(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = tasks.get(name);
        if (timeTracker != null) {
            timeTracker.recordWaitEnd();
        }

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the close-end call; loadTask makes the first close-start call.
     */
    public static void hideTask(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = tasks.get(name);
        if (timeTracker != null) {
            timeTracker.recordCloseEnd();
        }

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the second close-start call rather than the one loadTask makes.
     */
    public static void reloadTask(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = tasks.get(name);
        if (timeTracker != null) {
            timeTracker.recordCloseStart2();
        }

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the flush-end call; stopTask makes the flush-start one.
     */
    public static void updateTask(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = tasks.get(name);
        if (timeTracker != null) {
            timeTracker.recordFlushEnd();
        }

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the finish-end call, a record distinct from the ones refreshTask and dismissTask make.
     */
    public static void closeTask(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = tasks.get(name);
        if (timeTracker != null) {
            timeTracker.recordFinishEnd();
        }

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the parse-start call; destroyTask and cancelTask make the two parse-end calls.
     */
    public static void clickTask(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = tasks.get(name);
        if (timeTracker != null) {
            timeTracker.recordParseStart();
        }

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the wait-start call; showTask makes the wait-end one.
     */
    public static void renderTask(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = tasks.get(name);
        if (timeTracker != null) {
            timeTracker.recordWaitStart();
        }

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the second finish call, distinct from the one refreshTask makes.
     */
    public static void dismissTask(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = tasks.get(name);
        if (timeTracker != null) {
            timeTracker.recordFinish2();
        }

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the first finish call; as with every lookup here, an unregistered name makes the call
     * do nothing.
     */
    public static void refreshTask(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        TimeTracker timeTracker = tasks.get(name);
        if (timeTracker != null) {
            timeTracker.recordFinish();
        }

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628721L) {
            System.out.println(executionTime+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
