/*
 * Holds the set of currently enabled log tags and answers whether a log string contains one of
 * them. A static default set is built once, and the single instance copies it at construction.
 * excludeTags rebuilds the enabled set as the defaults minus the given tags, and matchesEnabledTag
 * checks a string against the enabled set. The instance is created lazily through a holder class.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

/**
 * 日志过滤器配置
 * 用于控制哪些日志标签生效
 * 使用单例模式确保全局唯一
 */
public class LogFilter {
    /**
     * Holder idiom: the JVM creates INSTANCE on first access to this class, which is thread-safe
     * without locks. Creating it also forces LogFilter's static block to run first, so the
     * constructor sees a filled defaultTags.
     */
    public static class SingletonHolder {
        private static final LogFilter INSTANCE = new LogFilter();
        private SingletonHolder(){}
        public static LogFilter getInstance() { long startTime=java.lang.System.currentTimeMillis();
            LogFilter instance = INSTANCE;
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628712L) { java.lang.System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
            return instance ;
        }
    }
    /**
     * Filled only by the static block below and never changed afterwards; excludeTags restores
     * enabledTags from it.
     */
    private static final Set<LogConfigE>defaultTags=new HashSet<>();// 默认都启用
    private final Set<LogConfigE> enabledTags = new HashSet<>();

    private  LogFilter(){
        // 设置默认启用的标签
        enabledTags.addAll(defaultTags);

    }

    static {
        defaultTags.add(LogConfigE.USER_TAG);
        defaultTags.add(LogConfigE.AD_LOAD);
        defaultTags.add(LogConfigE.AUTO_AD_LOAD);
        defaultTags.add(LogConfigE.HIGH_ECPM);
        defaultTags.add(LogConfigE.AD_SOURCE);
        defaultTags.add(LogConfigE.AD_STATIST_LOG);
        defaultTags.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        defaultTags.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        defaultTags.add(LogConfigE.NET_REQUEST);
        defaultTags.add(LogConfigE.INNER_SENSORS_DATA);
        defaultTags.add(LogConfigE.WIND_CONTROL);
        defaultTags.add(LogConfigE.BEHAVIOR);
        defaultTags.add(LogConfigE.PUSH);
        defaultTags.add(LogConfigE.AD_LOADER_INTERCEPT);
        defaultTags.add(LogConfigE.AD_CACHE_NOTIFY);
        defaultTags.add(LogConfigE.AD_CACHE_POOL);
    }



    public static LogFilter getInstance() { long startTime=java.lang.System.currentTimeMillis();
        LogFilter instance = SingletonHolder.getInstance();
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628713L) { java.lang.System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
        return instance ;
    }
    /**
     * Returns true when s contains the value of any enabled tag as a substring. For example, a
     * message that embeds NET_REQUEST's value matches while that tag is enabled. A null s gives
     * false.
     */
    public boolean matchesEnabledTag(String s) { long startTime = java.lang.System.currentTimeMillis();
        if (s == null)
        {
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628713L) { java.lang.System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
            return false;
        }

        for (LogConfigE tag : enabledTags) {
            if (s.contains(tag.getValue())) {
                long elapsed = java.lang.System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628713L) { java.lang.System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
                return true;
            }
        }
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628713L) { java.lang.System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
        return false;
    }

    /**
     * Exclusions do not accumulate, because each call starts again from the full defaults. Calling
     * excludeTags([PUSH]) and then excludeTags([BEHAVIOR]) leaves PUSH enabled again, and passing
     * null or an empty array re-enables every default.
     */
    public void excludeTags(LogConfigE[] tags) { long startTime = java.lang.System.currentTimeMillis();
        enabledTags.clear();
        enabledTags.addAll(defaultTags);
        if (tags != null) {
            for (LogConfigE tag : tags) {
                enabledTags.remove(tag);
            }
        }
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628713L) { java.lang.System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }
}
