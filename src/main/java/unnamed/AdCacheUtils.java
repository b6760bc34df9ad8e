/*
 * Keeps advertising cache state in a PreferenceStore2: a refresh flag, timestamps, a count and an
 * interval in seconds, each under a key produced by StringDecryptor.decrypt. The class has no
 * fields, and every method opens its own PreferenceStore2 on the given context for a single read
 * or write. Derived values are built on the plain getters: refreshIfNewDay compares the loaded
 * timestamp's formatted date with today's, getElapsedHours works from the clamped timestamp, and
 * decrementCount and isCacheEmpty go through getCacheCount. Each method also times its own body
 * and prints the elapsed milliseconds only if they pass a fixed threshold.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

/**
 * 广告缓存管理工具类
 * 通过PreferenceStore2读写广告缓存相关的时间戳、数量、有效期和标识
 */
public class AdCacheUtils {

    /**
     * 设置广告缓存刷新标识，并更新缓存时间
     *
     * @param context 上下文对象
     * @param shouldRefresh 是否需要刷新广告缓存
     */
    public static void refreshAdCache(Context context, boolean shouldRefresh) {
        // The flag is written before saveCurrentTime runs, so every call stores both the flag and
        // a fresh timestamp, whatever value shouldRefresh has.
        long start = System.currentTimeMillis();
        PreferenceStore2 store = new PreferenceStore2(context,
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        store.putBoolean(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), shouldRefresh);

        // 同时更新缓存时间
        saveCurrentTime(context);
        // Here the measured time also covers the nested saveCurrentTime call.
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628329L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 更新广告缓存时间戳为当前时间
     *
     * @param context 上下文对象
     */
    public static void updateCacheTime(Context context) {
        // This overwrites the stored value on every call, unlike initCacheTime, which writes only
        // when the stored value is not positive.
        long start = System.currentTimeMillis();
        PreferenceStore2 store = new PreferenceStore2(context,
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        // 将缓存时间更新为当前时间戳
        store.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628329L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取缓存时间戳
     *
     * @param context 上下文对象
     * @return 缓存时间戳（毫秒）
     */
    public static long getCacheTime(Context context) {
        long start = System.currentTimeMillis();
        PreferenceStore2 store = new PreferenceStore2(context,
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        // The stored long is returned raw with no clamping; getCacheTimeMillis is the variant that
        // maps negative values to 0.
        long result = store.getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628329L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 保存当前时间到缓存时间戳
     *
     * @param context 上下文对象
     */
    public static void saveCurrentTime(Context context) {
        long start = System.currentTimeMillis();
        PreferenceStore2 store = new PreferenceStore2(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The timestamp is taken at write time, in milliseconds since the epoch; refreshAdCache
        // relies on this call to stamp each change of its flag.
        store.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628329L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载缓存时间戳
     *
     * @param context 上下文对象
     * @return 缓存时间戳（毫秒）
     */
    public static long loadCacheTime(Context context) {
        long start = System.currentTimeMillis();
        PreferenceStore2 store = new PreferenceStore2(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // refreshIfNewDay reads through this method and treats a result of 0 or less as having no
        // usable timestamp.
        long result = store.getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628329L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 记录最后一次显示广告的时间戳
     *
     * @param context 上下文对象
     */
    public static void recordLastShow(Context context) {
        // The stored value is overwritten on every call, so only the most recent show time is
        // kept.
        long start = System.currentTimeMillis();
        PreferenceStore2 store = new PreferenceStore2(context,
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        // 记录当前时间戳作为最后一次显示时间
        store.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628329L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前缓存数量
     *
     * @param context 上下文对象
     * @return 当前缓存数量
     */
    public static int getCacheCount(Context context) {
        long start = System.currentTimeMillis();
        PreferenceStore2 store = new PreferenceStore2(context,
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        // The raw int is returned as stored, values below zero included; decrementCount and
        // isCacheEmpty both build on this read.
        int result = store.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628329L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 根据日期判断是否进入刷新缓存状态
     * 通过比较缓存时间和当前时间的日期来决定是否需要刷新
     *
     * @param context 上下文对象
     */
    public static void refreshIfNewDay(Context context) {
        long start = System.currentTimeMillis();
        // Both branches that refresh call refreshAdCache with false, which stores a false flag and
        // then, through saveCurrentTime, the current time.
        long cacheTime = loadCacheTime(context);

        // 缓存时间无效时直接刷新
        if (cacheTime <= 0) {
            refreshAdCache(context, false);
        } else {
            try {
                // The date pattern comes from StringDecryptor, and two timestamps count as the
                // same day exactly when they format to the same string under it, so the check is
                // only as fine or as coarse as that pattern. SimpleDateFormat uses the device's
                // default time zone, so the day boundary follows local time. An invalid pattern
                // throws here, and the catch below swallows it, leaving the stored state
                // unchanged.
                SimpleDateFormat format = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // 获取缓存时间的日期字符串
                String cacheDay = format.format(cacheTime);
                // 获取当前日期字符串
                String today = format.format(System.currentTimeMillis());
                // 如果日期不同，需要刷新缓存
                if (!cacheDay.equals(today)) {
                    refreshAdCache(context, false);
                }
            } catch (Exception e) {
                // 异常情况下忽略
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628329L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 消耗缓存
     * 将缓存数量减1
     *
     * @param context 上下文对象
     */
    public static void decrementCount(Context context) {
        long start = System.currentTimeMillis();
        // The subtraction has no floor: a count of 0 becomes -1, and isCacheEmpty still reports
        // such negative counts as empty.
        AdCacheUtils.setCacheCount(context, AdCacheUtils.getCacheCount(context) - 1);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628329L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取缓存时间毫秒数
     * 确保返回值不小于0
     *
     * @param context 上下文对象
     * @return 缓存时间毫秒数（>=0）
     */
    public static long getCacheTimeMillis(Context context) {
        long start = System.currentTimeMillis();
        PreferenceStore2 store = new PreferenceStore2(context,
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        // 使用Math.max确保返回值不为负数
        long stored = store.getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // For example, a stored -5 yields 0 and a stored 1700 yields 1700; getElapsedHours relies
        // on this to take its early return for every non-positive value.
        long result = Math.max(stored, 0);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628329L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取距缓存时间经过的小时数
     *
     * @param context 上下文对象
     * @return 经过的小时数，如果缓存时间无效则返回0
     */
    public static int getElapsedHours(Context context) {
        long start = System.currentTimeMillis();
        // Example: a timestamp 5,400,000 ms old gives 5,400 s and then 1 hour, because both
        // integer divisions truncate. A timestamp in the future gives a negative difference that
        // truncates toward zero, so 30 minutes ahead reads as 0 and 90 minutes ahead reads as -1.
        long cacheTime = getCacheTimeMillis(context);
        // 如果缓存时间为0或负数，说明无效缓存
        if (cacheTime <= 0) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1702285628329L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // A clamped 0 means no positive timestamp was stored, so the method reports zero hours
            // instead of computing the hours since the epoch.
            return 0;
        }
        // 计算当前时间与缓存时间的差值（毫秒），转换为小时
        int hours = (int) (((System.currentTimeMillis() - cacheTime) / 1000) / 3600);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628329L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return hours;
    }

    /**
     * 检查是否设置了缓存刷新标识
     *
     * @param context 上下文对象
     * @return 是否设置了缓存刷新标识，默认为false
     */
    public static boolean isCacheFlagSet(Context context) {
        long start = System.currentTimeMillis();
        PreferenceStore2 store = new PreferenceStore2(context,
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        boolean result = store.getBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628329L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 保存缓存数量
     *
     * @param context 上下文对象
     * @param count 缓存数量
     */
    public static void setCacheCount(Context context, int count) {
        long start = System.currentTimeMillis();
        PreferenceStore2 store = new PreferenceStore2(context,
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        // The count is stored as given with no range check, so negative values persist;
        // decrementCount writes through this method.
        store.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), count);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628329L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 初始化缓存时间
     * 如果当前没有设置缓存时间，则使用当前时间作为初始时间
     *
     * @param context 上下文对象
     */
    public static void initCacheTime(Context context) {
        long start = System.currentTimeMillis();
        // Only a stored value of 0 or less is replaced, so a positive timestamp survives repeated
        // calls; updateCacheTime or saveCurrentTime forces a new time.
        PreferenceStore2 store = new PreferenceStore2(context,
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        // 检查是否已经设置了缓存时间
        if (store.getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) <= 0) {
            store.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628329L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取缓存有效期
     * 未设置时默认为86400秒（24小时）
     *
     * @param context 上下文对象
     * @return 缓存有效期（秒）
     */
    public static int getCacheInterval(Context context) {
        long start = System.currentTimeMillis();
        PreferenceStore2 store = new PreferenceStore2(context,
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        int stored = store.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Every non-positive stored value, such as 0 or -60, falls back to the default on read,
        // while a stored 3600 is returned as 3600.
        int interval = stored > 0 ? stored : 24 * 3600; // 默认24小时 = 86400秒
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628329L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return interval;
    }

    /**
     * 设置缓存有效期
     *
     * @param context 上下文对象
     * @param interval 缓存有效期（秒）
     */
    public static void setCacheInterval(Context context, int interval) {
        long start = System.currentTimeMillis();
        PreferenceStore2 store = new PreferenceStore2(context,
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        // The interval is written unchecked, so a 0 or negative value is kept in the store as it
        // is.
        store.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), interval);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628329L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断缓存是否为空
     * 缓存数量不大于0时视为空
     *
     * @param context 上下文对象
     * @return 缓存是否为空
     */
    public static boolean isCacheEmpty(Context context) {
        long start = System.currentTimeMillis();
        // The <= 0 test, rather than == 0, keeps reporting as empty the negative counts that
        // decrementCount can produce.
        boolean empty = getCacheCount(context) <= 0;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628329L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return empty;
    }

    /**
     * 获取缓存时间戳
     *
     * @param context 上下文对象
     * @return 缓存时间戳（毫秒）
     */
    public static long getCacheTimeStamp(Context context) {
        long start = System.currentTimeMillis();
        PreferenceStore2 store = new PreferenceStore2(context,
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        // Like getCacheTime, this returns the stored long unclamped.
        long result = store.getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1702285628329L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
