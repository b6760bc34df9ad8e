/*
 * Decides whether an ad placement may be shown, using per-placement rules parsed from a JSON array
 * that is kept as a raw string in an MMKV store. getRules loads and parses the stored string
 * lazily while the in-memory map is still null. updateRules parses new content into that map at
 * once and persists the string in the background. canShowAd looks up the placement's rule and
 * reads a day limit and a count limit from it. It allows the ad only while the calendar days since
 * the user's createTime are below the day limit and the app launch count is within the count
 * limit; every other outcome returns false.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Single shared instance; callers go through getInstance.
 */
public class AdFrequencyCache {
    /**
     * Log tag made of a decoded prefix followed by the simple class name.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{}) + AdFrequencyCache.class.getSimpleName();

    private static final String COMMON_LOG_TAG_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * MMKV store id and the key under which the raw JSON rules string is persisted.
     */
    private static final String MMKV_ID = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The store handle is fetched once, when the singleton is constructed.
     */
    private final MMKV mMMKV = MmkvManager.getInstance().getMmkv(MMKV_ID);


    //广告位 -> rule
    private Map<String, AdFrequencyRule> rules = null;

    /**
     * The holder class defers creating the instance until first access, and JVM class
     * initialization runs that construction once.
     */
    public static final class SingletonHolder {
        private static final AdFrequencyCache INSTANCE = new AdFrequencyCache();

        private SingletonHolder() {
        }

        public static AdFrequencyCache getInstance() {
            return INSTANCE;
        }
    }

    private AdFrequencyCache() {
    }

    public static AdFrequencyCache getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * While rules is null, reads the stored string (empty by default) and parses it. parseRules
     * leaves rules null when no list is parsed or an exception is thrown before the map is
     * created, so each call retries the load.
     */
    private Map<String, AdFrequencyRule> getRules() {
        if (rules == null) {
            String content = mMMKV.decodeString(CACHE_KEY, "");
            parseRules(content);
        }
        return rules;
    }


    //对外接口
    public boolean canShowAd(String placement) {

        // 调试日志只拼接，不输出
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        String checkLog = placement + StringDecoder.decode(new byte[]{}, new byte[]{});

        //获取规则
        Map<String, AdFrequencyRule> localRules = getRules();
        // A null map, an empty map, a placement missing from the map and a null entry each deny
        // the ad.
        if (localRules == null) {
            String nullRulesLog = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
            String resultLog = placement + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }
        if (localRules.isEmpty()) {
            String emptyRulesLog = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
            String resultLog = placement + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }
        if (localRules.containsKey(placement)) {
            AdFrequencyRule rule = localRules.get(placement);
            if (rule != null) {
                String ruleLog = placement + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                // dayAndTimes is split into a day limit and a count limit. A null value, fewer
                // than two parts or a non-numeric part throws, and the catch denies the ad.
                String dayAndTimes = rule.dayAndTimes;

                //判断是否在有效期内
                try {
                    String[] split = dayAndTimes.split(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    // Example: if the split gives "3" and "5", then maxDay is 3 and maxCount is 5.
                    int maxDay = Integer.parseInt(split[0]);
                    int maxCount = Integer.parseInt(split[1]);
                    String maxDayLog = placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxDay;
                    String maxCountLog = placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount;
                    UserInfo userInfo = ComponentManager.Companion.getInstance()
                            .getUserProvider().getUserInfo();
                    // Without user info, the day count is measured from the current moment.
                    long createTime = userInfo != null ? userInfo.createTime : System.currentTimeMillis();

                    long currentDuration = DateUtils2.calendarDaysBetween(createTime, System.currentTimeMillis());

                    String durationLog = placement + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + currentDuration + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    // Strict comparison: with maxDay 3, day counts 0, 1 and 2 continue to the
                    // count check, and 3 or more deny the ad.
                    if (currentDuration < maxDay) {
                        String withinDaysLog = placement + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + currentDuration;
                        //判断是否达到最大频次
                        if (maxCount == -1) {
                            // A count limit of -1 means no count limit inside the day window.
                            String unlimitedLog = placement + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + maxCount;
                            String resultLog = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            return true;
                        }

                        // The limit is compared with the app launch count, not with how often this
                        // placement was shown.
                        long startCount = UserSettings.getLaunchCount();

                        String startCountLog = placement + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + startCount + StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        // Inclusive: with maxCount 5, a launch count of 5 still allows the ad and
                        // 6 denies it.
                        if (startCount <= maxCount) {
                            String underLimitLog = placement + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + maxCount;
                            String resultLog = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            return true;
                        }
                        String overLimitLog = placement + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + currentDuration;
                        String resultLog = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        return false;
                    } else {
                        String overDaysLog = placement + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + currentDuration;
                        String resultLog = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        return false;
                    }

                } catch (Exception e) {
                    // Any parse, index or lookup failure inside the rule check ends here with
                    // false.
                    String errorLog = placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString();
                    String resultLog = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    return false;
                }

            } else {
                String nullRuleLog = placement + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String resultLog = placement + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                return false;
            }

        } else {
            String missingPlacementLog = placement + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String resultLog = placement + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }
    }


    /**
     * Builds a new map keyed by adPlacement from a JSON array of rules. A rule is kept only if at
     * least one of its user groups passes PlacementValidator.containsDeviceCode, and a later rule
     * for the same placement replaces an earlier one.
     */
    private void parseRules(String content) {
        try {
            // Null content or a null parse result leaves the previous map untouched; exceptions
            // are swallowed.
            if (content != null) {
                List<AdFrequencyRule> rulesList = JSON.parseArray(content, AdFrequencyRule.class);
                if (rulesList != null) {
                    // The old map is replaced as soon as a list parses, even if no rule qualifies;
                    // an empty map then makes canShowAd deny every placement.
                    rules = new HashMap<>();
                    for (AdFrequencyRule rule : rulesList) {
                        String[] userGroup = rule.splitUserGroups();
                        for (String group : userGroup) {
                            if (PlacementValidator.containsDeviceCode(group)) {
                                rules.put(rule.adPlacement, rule);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
        }
    }


    /**
     * Writes the raw string under CACHE_KEY, and storage errors are swallowed.
     */
    private void saveRules(String content) {
        try {
            mMMKV.encode(CACHE_KEY, content);

        } catch (Exception e) {
        }
    }


    /**
     * Null or empty content is ignored, so a blank update neither clears the in-memory rules nor
     * overwrites the stored string.
     */
    public void updateRules(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Parsing runs first on the calling thread, so canShowAd sees the new rules immediately.
        // The raw content is then saved asynchronously whether or not it parsed.
        parseRules(content);
        AsyncExecutor.getInstance().execute(() -> saveRules(content));
    }


    /**
     * JSON shape of one rule; each field maps to the JSON key of the same name.
     */
    public static class AdFrequencyRule {
        @JSONField(name = "adPlacement")
        public String adPlacement;

        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;

        @JSONField(name = "userGroup")
        public String userGroup;

        /**
         * Splits userGroup on a decoded separator; returns null when userGroup is absent.
         */
        public String[] splitUserGroups() {
            if (userGroup != null) {
                return userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

}
