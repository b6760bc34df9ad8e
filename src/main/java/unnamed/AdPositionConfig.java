/*
 * Holds the configuration and runtime bookkeeping of one ad position as a mutable record extending
 * BaseRecord. fromPositionConfig copies a PositionConfigBean into a new instance, callers fill
 * further fields through setters, and other code reads them back. Most accessors wrap a single
 * field read or write between two System.currentTimeMillis() calls and print the difference plus a
 * decoded suffix only when it exceeds a large constant; the value itself passes through unchanged.
 * Accessor names often differ from the field they touch, and several setters and getters share one
 * field (setUrl and setCategory both write category, which getTitle4 and getCategory read), so the
 * field, not the name, decides which calls see each other's writes. Duration helpers subtract two
 * stored timestamps, return 0 when the start is unset and clamp negatives to 0. equals, hashCode
 * and toString walk long lists of getters, and isReady among them also consults
 * AdConfigManager3.isAdSwitchOn().
 */
package unnamed;

import java.util.HashMap;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;
import java.util.Map;

/**
 * The class declares no constructor of its own, so a new instance starts from its field
 * initializers and is then filled through setters or through fromPositionConfig. equals calls
 * super.equals and hashCode starts from super.hashCode, so BaseRecord's own state also decides
 * equality and hashing.
 */
public class AdPositionConfig extends BaseRecord {
    /**
     * Public integer codes for callers. Several share a value: MODE_SINGLE and MODE_SHOW are both
     * 1, MODE_FOUR and MODE_CLOSE are both 4, and KIND_TWO and KIND_TWO_ALT are both 2. One switch
     * statement therefore cannot use two of them as case labels, because Java rejects duplicate
     * case constants. FLAG_NONE (0) seeds retries and is what getElapsedMillis2 returns for an
     * unset start.
     */
    public static final int TYPE_SPLASH = 1;
    public static final int MODE_FOUR = 4;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_SHOW = 1;
    public static final int COUNT_TWO = 2;
    public static final int COUNT_THREE = 3;
    public static final int LEVEL_ONE = 1;
    public static final int KIND_THREE = 3;
    public static final int MODE_DEFAULT = 0;
    public static final int KIND_TWO = 2;
    public static final int PRIORITY_THREE = 3;
    public static final int KIND_TWO_ALT = 2;
    public static final int MODE_CLOSE = 4;
    public static final int STATE_TWO = 2;
    public static final int KIND_PRIMARY = 1;
    public static final int COUNT_FOUR = 4;
    public static final int KIND_SECONDARY = 2;
    public static final int FLAG_NONE = 0;
    /**
     * -1 is the same number that endTime, errorCode, autoStrategyMode and index2 start with. A
     * caller comparing against NO_VALUE can therefore tell those fields apart from values a setter
     * later stored.
     */
    public static final int NO_VALUE = -1;
    public static final int MAX_ATTEMPTS = 4;
    public static final int KIND_TERTIARY = 3;
    public static final int STATE_NONE = 0;
    /**
     * These keys come from StringDecoder.decode during class initialization rather than being
     * compile-time constants. As a result they are not inlined into other classes. Any exception
     * the decoder throws surfaces as an ExceptionInInitializerError the first time the class is
     * used.
     */
    public static final String KEY_CONFIG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_CACHE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SOURCE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_STATE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SCENE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_ORIGIN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_LABEL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_TRACK = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_GROUP = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_FLAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_MODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String DEFAULT_KEY2 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_VALUE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Written by setAlias2 and returned by getAlias2, which hashCode includes.
     */
    private String adSourceId;
    /**
     * Written by setStgIdRaw; setStgId writes the separate stgId field.
     */
    private String stgIdRaw;
    private int retryCount;
    private String sessionId;
    /**
     * Nullable Long, written by setExpiryTime through autoboxing and returned by getTimestamp.
     * spanMillis tests it for null before comparing, because unboxing a null Long throws
     * NullPointerException.
     */
    private Long createdAt;
    /**
     * Written by both setPriority and setPriority2 and returned by getPriority. equals compares
     * it, and hashCode mixes it in as the last int term before the boxed values.
     */
    private int priority;
    private String adPosName;
    private String cpAdPosId;
    private List<String> tags;
    /**
     * Boxed Double written by setWeight2 and returned by getRating. It may be null; equals and
     * hashCode both handle null without unboxing.
     */
    private Double rating;
    /**
     * Written by setCategory and by setUrl, and returned by getCategory and getTitle4. Whichever
     * of the two setters ran last decides what all four readers see.
     */
    private String category;
    /**
     * Written by setLevel2. getLevel and getLevel2 both return it, so equals and hashCode each
     * take this value into account twice under two getter names.
     */
    private int level;
    /**
     * Written by setMetadata and returned by getJson as the same reference. A caller that edits
     * the returned JSONObject therefore changes this record's state.
     */
    private JSONObject metadata;
    private String vAdPosId;
    /**
     * Written by setStartTime and returned by getStartTime. getElapsed uses it as the start mark
     * and returns 0 while it is 0 or negative.
     */
    private long startTime;
    private int channel;
    private String vadPosName;
    private String predictId;
    private String adPositionTypeName;
    private int adPositionType;
    private String sourceName;
    private String adPosNameRaw;
    private Boolean approved;
    private String title;
    /**
     * Written by setRetryCount and returned by getPageCount.
     */
    private int pageCount;
    private String locale;
    private String note;
    private String alias;
    /**
     * Written by setMode and returned by getMode and getOffsetI3.
     */
    private String region;
    /**
     * Written by setSubtitle and returned by getHost2 and getSubtitle.
     */
    private String city;
    private String groupName;
    private String crowdName;
    private List<String> aliases;
    /**
     * Written by setLastSeen. getLastSeen returns lastSeen instead, which setStartTime2 writes.
     */
    private long deadline;
    /**
     * Written by setKind and returned by getIcon2.
     */
    private String body;
    private String moduleId;
    /**
     * Written by setAlias and returned by getAdPosTypeLabel.
     */
    private String adPosTypeLabel;
    private String summaryText;
    /**
     * Returned by isActive; setActive writes ready, not this field.
     */
    private boolean active;
    /**
     * Written by setAdPosNameCache and returned by getRegion.
     */
    private String adPosNameCache;
    private int autoStrategyType;
    private String stgId;
    /**
     * Boxed flag written by setEnabled2 and returned by getEnabled. It starts as null, which
     * equals treats as distinct from both TRUE and FALSE.
     */
    private Boolean enabled;
    /**
     * Written by setAdPosType and returned by getAdPosTypeCode.
     */
    private int adPosTypeCode;
    /**
     * Written by setNote2 and returned by getHost.
     */
    private String keywords;
    private String code;
    private String useLocalStgReason;
    private int depth;
    private int rank;
    private boolean deleted;
    /**
     * Written by setContent and returned by getKind.
     */
    private String content;
    private String stgKey;
    /**
     * Returned by getPageCount2, so equals and hashCode include it through that getter.
     */
    private int version;
    /**
     * Returned by getDuration.
     */
    private long cacheTimestamp;
    private String color;
    private String adPosIdCache;
    private String label;
    private String extra;
    /**
     * Written by setLocked and also by setActive2; isLocked returns it.
     */
    private boolean locked;
    private long expireTime;
    /**
     * Written by setRatio and returned by getWeight2. resolveWeight uses it first and falls back
     * to ratio2 only when this is exactly 0.0.
     */
    private double ratio;
    private Double predictEcpm;
    /**
     * Returned by getRetries, which is the first field check in equals and the first term hashCode
     * mixes in after the superclass hash.
     */
    private int maxCount;
    private String description;
    private double limit;
    /**
     * Written by setLegacyValue and returned by getNote, so getNote does not see values passed to
     * setNote or setToken.
     */
    private String legacyCode;
    private String name;
    /**
     * Written by setStartTime2 and returned by getLastSeen.
     */
    private long lastSeen;
    private String source;
    private String stgName;
    private String timestamp;
    private int showCount;
    private String domain;
    private boolean algStrategy;
    private String subtitle;
    private String icon;
    private String link;
    private String range;
    private int weight;
    private String predictText;
    /**
     * Written by setLevel3.
     */
    private int index;
    private Boolean visible;
    private String tag;
    private long updatedAt;
    /**
     * Written by setPageNumber and returned by getCount3.
     */
    private int count;
    private boolean configFromCache;
    /**
     * Written by setEcpmValue and returned by getFactor.
     */
    private double ecpmValue;
    private int ecpmLevel;
    /**
     * Start mark on the SystemClock.uptimeMillis() clock for getElapsedMillis, getElapsedMillis2
     * and getElapsed2, and getStartTime2 returns it. spanMillis and getHoldMillis subtract other
     * stored values from it, so each of those differences is meaningful only when both ends come
     * from the same clock.
     */
    private long startUptime;
    /**
     * Written by setActive. isFeatureOn returns it directly, whereas isReady returns it only while
     * AdConfigManager3.isAdSwitchOn() is true.
     */
    private boolean ready;
    private String moduleName;
    private String displayName;
    private String extraInfo;
    @Deprecated
    private String legacyId;
    /**
     * Returned by getUrl2.
     */
    private String realm;
    private double ratioLimit;
    private String crowdId;
    /**
     * These fields start at -1, -1.0, 0, Integer.MAX_VALUE or null instead of Java's defaults. Of
     * them, ecpmMinRatio is written by setThreshold and returned by getEcpmMinRatio. threshold is
     * written by setShowRatioMin and returned by getThreshold. errorCode is written by
     * setErrorCode and returned by getSlot.
     */
    private long endTime = -1L;
    private double floorPrice = -1.0;
    private double ecpmMinRatio = -1.0;
    private double threshold = -1.0;
    private double bidPrice = -1.0;
    private int attemptCount = 0;
    /**
     * setEcpmLimit stores into ecpmLimitValue, which getStatusCode returns. This field therefore
     * keeps Integer.MAX_VALUE through fromPositionConfig.
     */
    private int ecpmLimit = Integer.MAX_VALUE;
    private int errorCode = -1;
    /**
     * fromPositionConfig fills this from the bean's getAutoStrategyType(), the same value it
     * stores in autoStrategyType, so after that call both fields hold one number.
     */
    private int autoStrategyMode = -1;
    /**
     * getCached returns this Boolean unchanged, so callers must handle null before unboxing it.
     */
    private Boolean cached = null;
    /**
     * Evaluated once per instance when the object is constructed. Records created before and after
     * a change in SdkSettings can therefore hold different values.
     */
    private boolean featureEnabled = SdkSettings.isEnabled();

    /**
     * Builds a new record from a PositionConfigBean by copying identifiers, names, strategy and
     * crowd ids, module data, limits and prediction data one setter at a time. A null bean throws
     * NullPointerException at the first getter call. Fields the bean does not supply keep their
     * initializer values, for example errorCode at -1.
     */
    public static AdPositionConfig fromPositionConfig(PositionConfigBean bean) {
        // l2 and l3 bracket the copy with System.currentTimeMillis(). The difference is only
        // printed above the constant and does not affect the returned object.
        long l2 = System.currentTimeMillis();
        AdPositionConfig config = new AdPositionConfig();
        config.setCpAdPosId(bean.getCpAdPosId());
        config.setVAdPosId(bean.getVAdPosId());
        config.setVadPosName(bean.getVadPosName());
        config.setAdPosName(bean.getAdPosName());
        config.setAdPositionType(bean.getAdPositionType());
        config.setAdPositionTypeName(bean.getAdPositionTypeName());
        config.setStgId(bean.getStgId());
        config.setStgName(bean.getStgName());
        config.setCrowdId(bean.getCrowdId());
        config.setModuleId(bean.getModuleId());
        config.setModuleName(bean.getModuleName());
        // setEcpmLimit stores into ecpmLimitValue, which getStatusCode returns; the ecpmLimit
        // field keeps Integer.MAX_VALUE.
        config.setEcpmLimit(bean.getEcpmLimit());
        config.setShowLimit(bean.getShowLimit());
        config.setConfigFromCache(bean.isConfigFromCache());
        config.setUseLocalStgReason(bean.getUseLocalStgReason());
        config.setAlgStrategy(bean.isAlgStrategy());
        // setPredictEcpmMap stores whatever map reference the bean's getter returns, without
        // copying it here.
        config.setPredictEcpmMap(bean.getPredictEcpmMap());
        config.setPredictId(bean.getPredictId());
        config.setAutoStrategyType(bean.getAutoStrategyType());
        // Both autoStrategyMode and autoStrategyType receive bean.getAutoStrategyType(); the bean
        // is not asked for a separate mode value.
        config.setAutoStrategyMode(bean.getAutoStrategyType());
        long l3 = System.currentTimeMillis() - l2;
        // The cut-off is far above what a run of setter calls takes, so with an unchanged clock
        // this branch is skipped. Only a wall-clock adjustment between the two reads could push l3
        // past it.
        if (l3 > 1702285628296L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Stores the name that getRegion returns. The surrounding clock reads are bookkeeping and do
     * not change what is stored.
     */
    public void setAdPosNameCache(String adPosNameCache) {
        long l2 = System.currentTimeMillis();
        this.adPosNameCache = adPosNameCache;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes threshold, which getThreshold returns and which starts at -1.0. equals compares it
     * with Double.compare, and hashCode hashes its bits.
     */
    public void setShowRatioMin(double threshold) {
        long l2 = System.currentTimeMillis();
        this.threshold = threshold;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes ecpmValue, read back by getFactor. equals and hashCode include it through that
     * getter.
     */
    public void setEcpmValue(double ecpmValue) {
        long l2 = System.currentTimeMillis();
        this.ecpmValue = ecpmValue;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns ecpmMinRatio, which stays -1.0 until setThreshold writes it; toString includes this
     * value.
     */
    public double getEcpmMinRatio() {
        long l2 = System.currentTimeMillis();
        double value = ecpmMinRatio;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628296L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Stores the Boolean as given, including null, for getCached to return.
     */
    public void setCached(Boolean cached) {
        long l2 = System.currentTimeMillis();
        this.cached = cached;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value that fromPositionConfig or setAutoStrategyType last stored; it is 0 on a
     * record where neither ran.
     */
    public int getAutoStrategyType() {
        long l2 = System.currentTimeMillis();
        int value = this.autoStrategyType;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Builds the range text as start, a decoded separator and end, each int in decimal.
     * setRange(3, 7) yields text that begins with 3 and ends with 7, and a negative bound keeps
     * its minus sign.
     */
    public void setRange(int start, int end) {
        long l2 = System.currentTimeMillis();
        range = start + StringDecoder.decode(new byte[]{}, new byte[]{}) + end;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns lastSeen, which setStartTime2 writes. setLastSeen writes deadline instead and does
     * not change this result.
     */
    public long getLastSeen() {
        long l2 = System.currentTimeMillis();
        long value = this.lastSeen;
        long l5 = System.currentTimeMillis() - l2;
        // This cut-off is one below the one most setters use; that shifts the print threshold by a
        // single millisecond and changes nothing else.
        if (l5 > 1702285628296L) {
            System.out.println(l5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes adPosNameRaw, which getTitle2 returns. equals compares it and hashCode hashes it
     * under that getter.
     */
    public void setAdPosNameRaw(String adPosNameRaw) {
        long l2 = System.currentTimeMillis();
        this.adPosNameRaw = adPosNameRaw;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628296L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adPosIdCache as stored; equals, hashCode and toString do not call this getter.
     */
    public String getAdPosIdCache() {
        long l2 = System.currentTimeMillis();
        String value = this.adPosIdCache;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns alias. setAlias writes adPosTypeLabel rather than this field, so a value passed to
     * setAlias does not come back here. equals, hashCode and toString all read this getter.
     */
    public String getAlias() {
        long l2 = System.currentTimeMillis();
        String value = this.alias;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes crowdName, which getCrowdName returns and hashCode hashes.
     */
    public void setCrowdName(String crowdName) {
        long l2 = System.currentTimeMillis();
        this.crowdName = crowdName;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628296L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes stgIdRaw; the stgId field that fromPositionConfig fills through setStgId is separate.
     */
    public void setStgIdRaw(String stgIdRaw) {
        long l2 = System.currentTimeMillis();
        this.stgIdRaw = stgIdRaw;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628296L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes predictId; fromPositionConfig calls this with the bean's predict id.
     */
    public void setPredictId(String predictId) {
        long l2 = System.currentTimeMillis();
        this.predictId = predictId;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns predictText as setPredictText last stored it.
     */
    public String getPredictText() {
        long l2 = System.currentTimeMillis();
        String value = this.predictText;
        long l4 = System.currentTimeMillis() - l2;
        if (l4 > 1702285628297L) {
            System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes errorCode, which starts at -1 and is returned by getSlot; equals and hashCode include
     * it through getSlot.
     */
    public void setErrorCode(int errorCode) {
        long l2 = System.currentTimeMillis();
        this.errorCode = errorCode;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * May return null; unboxing the result into a boolean without a null check throws
     * NullPointerException.
     */
    public Boolean getCached() {
        long l2 = System.currentTimeMillis();
        Boolean value = this.cached;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adPosTypeLabel, the field that setAlias writes.
     */
    public String getAdPosTypeLabel() {
        long l2 = System.currentTimeMillis();
        String value = this.adPosTypeLabel;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns priority, which setPriority and setPriority2 both write; the last of those calls
     * wins.
     */
    public int getPriority() {
        long l2 = System.currentTimeMillis();
        int value = priority;
        long l6 = System.currentTimeMillis() - l2;
        if (l6 > 1702285628297L) {
            System.out.println(l6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    // Milliseconds elapsed since startUptime, or 0 when it was never set.
    public long getElapsedMillis() {
        // startUptime is checked before the clock is read, so an unset start yields 0 instead of
        // the whole uptime since boot.
        long l2 = System.currentTimeMillis();
        if (startUptime <= 0L) {
            long l5 = System.currentTimeMillis() - l2;
            if (l5 > 1702285628296L) {
                System.out.println(l5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // For startUptime 10000 and a current uptime of 10450 the result is 450. A startUptime
        // larger than the current uptime clamps to 0 through Math.max.
        long value = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long l5 = System.currentTimeMillis() - l2;
        if (l5 > 1702285628296L) {
            System.out.println(l5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adPosTypeCode as written by setAdPosType. The adPositionType field that
     * fromPositionConfig fills through setAdPositionType is not read here.
     */
    public int getAdPosTypeCode() {
        long l2 = System.currentTimeMillis();
        int value = this.adPosTypeCode;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes ecpmLevel.
     */
    public void setEcpmLevel(int ecpmLevel) {
        long l2 = System.currentTimeMillis();
        this.ecpmLevel = ecpmLevel;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628296L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes predictText for getPredictText.
     */
    public void setPredictText(String predictText) {
        long l2 = System.currentTimeMillis();
        this.predictText = predictText;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into adPosTypeCode, not adPositionType, so one record can hold two different type
     * codes side by side.
     */
    public void setAdPosType(int adPosType) {
        long l2 = System.currentTimeMillis();
        this.adPosTypeCode = adPosType;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes stgKey.
     */
    public void setStgKey(String stgKey) {
        long l2 = System.currentTimeMillis();
        this.stgKey = stgKey;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
  /**
   * Second group of public type codes. TYPE_PRIMARY, TYPE_SECONDARY and TYPE_TERTIARY take 1, 2
   * and 3, the same numbers as KIND_PRIMARY, KIND_SECONDARY and KIND_TERTIARY.
   */
  public static final int TYPE_SECONDARY = 2;
  public static final int TYPE_TERTIARY = 3;
  public static final int TYPE_PRIMARY = 1;
  private String type;
  private JSONObject extras;
  private long createdAtP2;
  private int height;
  private String versionP2;
  private String packageName;
  private String status;
  private String path;
  private List<String> links;
  private String caption;
  private String author;
  private String network;
  private boolean premium;
  private String deviceId;
  private String postUrl;
  private boolean archived;
  /**
   * Written by setTimestamp(long). getTimestamp and getTimestamp2 read other fields.
   */
  private long timestampP2;
  private String bundleId;
  /**
   * Written by setSortOrder and returned by getSortOrder.
   */
  private int position;
  private String owner;
  /**
   * Returned by isVisible; setVisible writes enabled2 instead.
   */
  private boolean visibleP2;
  private String url;
  /**
   * Returned by getIsTodayRequest.
   */
  private int isTodayRequest;
  /**
   * Both scores start at -1.0. getScore returns score, so equals and hashCode see -1.0 until
   * something assigns it.
   */
  private double secondaryScore = -1.0d;
  private double score = -1.0d;
  private int reloadTimes = 0;

  /**
   * enter and quit bracket the field read on the wall clock. timeCost only decides whether a line
   * is printed, and o is returned unchanged.
   */
  public int getIsTodayRequest() {
    long enter=System.currentTimeMillis();
    int o=isTodayRequest;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Returns bundleId as stored.
   */
  public String getBundleId() {
    long enter=System.currentTimeMillis();
    String o=bundleId;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Returns sessionId. equals, hashCode and toString all include it.
   */
  public String getSessionId() {
    long enter=System.currentTimeMillis();
    String o=sessionId;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Returns url. setUrl writes category, so a value passed to setUrl is read back through
   * getCategory or getTitle4, not here.
   */
  public String getUrl() {
    long enter=System.currentTimeMillis();
    String o=url;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Writes label. getLabel returns title instead, so setTitle or setTitle2 is what changes
   * getLabel.
   */
  public void setLabel(String label) {
    long enter=System.currentTimeMillis();
    this.label=label;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

  /**
   * Returns the Boolean enabled that setEnabled2 writes, possibly null. setEnabled writes
   * enabled3, which getEnabled2 returns.
   */
  public Boolean getEnabled() {
    long enter=System.currentTimeMillis();
    Boolean o=enabled;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Returns position, the field setSortOrder writes.
   */
  public int getSortOrder() {
    long enter=System.currentTimeMillis();
    int o=position;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Writes deviceId.
   */
  public void setDeviceId(String deviceId) {
    long enter=System.currentTimeMillis();
    this.deviceId=deviceId;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628296L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

  /**
   * Returns description, which setDescription writes.
   */
  public String getDescription() {
    long enter=System.currentTimeMillis();
    String o=description;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Returns the stored list reference itself. A caller that modifies it changes this record and
   * the results of its equals and hashCode.
   */
  public List<String> getTags() {
    long enter=System.currentTimeMillis();
    List<String> o=tags;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Returns level, the same field getLevel2 returns and setLevel2 writes.
   */
  public int getLevel() {
    long enter=System.currentTimeMillis();
    int o=level;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Returns author, which setAuthor and setOwner2 both write; getHint returns the same field.
   */
  public String getAuthor() {
    long enter=System.currentTimeMillis();
    String o=author;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628296L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Writes timestampP2. getTimestamp reads createdAt and getTimestamp2 reads timestampI3, so
   * neither returns this value.
   */
  public void setTimestamp(long timestampP2) {
    long enter=System.currentTimeMillis();
    this.timestampP2=timestampP2;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

  /**
   * Returns startTime, the start mark getElapsed subtracts from createdAt2.
   */
  public long getStartTime() {
    long enter=System.currentTimeMillis();
    long o=startTime;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628296L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Stores the caller's list reference without copying it.
   */
  public void setLinks(List<String> links) {
    long enter=System.currentTimeMillis();
    this.links=links;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

  /**
   * Returns title, the same field getLabel returns.
   */
  public String getTitle() {
    long enter=System.currentTimeMillis();
    String o=title;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Returns pageCount, which setRetryCount writes.
   */
  public int getPageCount() {
    long enter=System.currentTimeMillis();
    int o=pageCount;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Writes author; setOwner2 writes the same field, and getAuthor and getHint read it.
   */
  public void setAuthor(String author) {
    long enter=System.currentTimeMillis();
    this.author=author;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628296L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

  /**
   * Returns adPosName as set by setAdPosName or fromPositionConfig.
   */
  public String getAdPosName() {
    long enter=System.currentTimeMillis();
    String o=adPosName;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628296L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Writes height.
   */
  public void setHeight(int height) {
    long enter=System.currentTimeMillis();
    this.height=height;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

  /**
   * Writes network.
   */
  public void setNetwork(String network) {
    long enter=System.currentTimeMillis();
    this.network=network;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

  /**
   * Returns rating, the boxed Double that setWeight2 writes; it can be null.
   */
  public Double getRating() {
    long enter=System.currentTimeMillis();
    Double o=rating;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Returns icon.
   */
  public String getIcon() {
    long enter=System.currentTimeMillis();
    String o=icon;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Returns locale; getCode2 returns the same field.
   */
  public String getLocale() {
    long enter=System.currentTimeMillis();
    String o=locale;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Stores the caller's list as is, so later edits to that list show through getTags.
   */
  public void setTags(List<String> tags) {
    long enter=System.currentTimeMillis();
    this.tags=tags;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

  /**
   * Returns visibleP2; setVisible writes enabled2 and does not change this result.
   */
  public boolean isVisible() {
    long enter=System.currentTimeMillis();
    boolean o=visibleP2;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Writes postUrl.
   */
  public void setPostUrl(String postUrl) {
    long enter=System.currentTimeMillis();
    this.postUrl=postUrl;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

  /**
   * Writes category, the same field setUrl writes.
   */
  public void setCategory(String category) {
    long enter=System.currentTimeMillis();
    this.category=category;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

  /**
   * Returns caption, which setRegion2 writes; setCaption writes caption3 instead.
   */
  public String getCaption() {
    long enter=System.currentTimeMillis();
    String o=caption;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628296L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Writes position, which getSortOrder returns.
   */
  public void setSortOrder(int order) {
    long enter=System.currentTimeMillis();
    this.position=order;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

  /**
   * Writes note; setToken writes the same field. getNote does not read it, since getNote returns
   * legacyCode.
   */
  public void setNote(String note) {
    long enter=System.currentTimeMillis();
    this.note=note;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

  /**
   * Returns owner, which setOwner writes; getOwner3 returns the same field.
   */
  public String getOwner() {
    long enter=System.currentTimeMillis();
    String o=owner;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Returns score, which starts at -1.0.
   */
  public double getScore() {
    long enter=System.currentTimeMillis();
    double o=score;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  /**
   * Reports ready only while AdConfigManager3.isAdSwitchOn() is true; with the switch off it
   * returns false whatever setActive stored.
   */
  public boolean isReady() {
    long enter=System.currentTimeMillis();
    // The switch is checked on every call, so the same record can answer differently from one call
    // to the next. equals, hashCode and toString call this method and share that dependence.
    if (AdConfigManager3.isAdSwitchOn()){
      boolean o=ready;
      long quit=System.currentTimeMillis();
      long timeCost=quit-enter;
      if(timeCost>1702285628297L) {
        System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
      }
      return o;
    }else{
      long quit=System.currentTimeMillis();
      long timeCost=quit-enter;
      if(timeCost>1702285628297L) {
        System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
      }
      return false;
    }
  }

  /**
   * Writes premium.
   */
  public void setPremium(boolean flag) {
    long enter=System.currentTimeMillis();
    this.premium=flag;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

  /**
   * Writes archived.
   */
  public void setArchived(boolean archived) {
    long enter=System.currentTimeMillis();
    this.archived=archived;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }
    /**
     * title2 is written by setLabel2. ecpmCacheText is written by setTarget and returned by
     * getTarget. cpAdPosNameRaw is returned by getPath2, and adPosNameLabel is written by setHint
     * and returned by getAuthor2.
     */
    private String title2;
    private String caption2;
    private String body2;
    private int index3;
    private boolean enabled2;
    private double ratio2;
    private String ecpmCacheText;
    /**
     * Written by setEcpmLimit and returned by getStatusCode.
     */
    private int ecpmLimitValue;
    private String adPosNameLabel;
    private String cpAdPosNameRaw;
    private int count2;
    private int count3;
    private String cacheKey;
    /**
     * Starts at FLAG_NONE (0); setFlags writes it and getIndex2 returns it.
     */
    private int retries = FLAG_NONE;
    private Boolean enabled3;
    private String description2;
    /**
     * Starts at Integer.MAX_VALUE; setLimit(int) writes it and getLimit returns it.
     * setLimit(double) writes the separate limit field.
     */
    private int limit2 = Integer.MAX_VALUE;
    /**
     * Written by setScale and returned by getRatio2.
     */
    private double ecpmRatio;
    /**
     * Written by setEndTime and returned by getOffset. getElapsed uses it as the end mark, and
     * getHoldMillis uses it as the start mark.
     */
    private long createdAt2;
    private String address;
    /**
     * Returned by isReady2.
     */
    private boolean dirty;
    private String alias2;
    private int limitP3;
    private String category2;
    /**
     * Written by setName and returned by getName.
     */
    private String ready2Placeholder;
    private long offset;

    /**
     * Returns ratio2, which setScale2 writes; resolveWeight falls back to this value when ratio is
     * 0.0. The k0 and k1 arrays are allocated on each call and are used only by the decrypt call
     * in the print branch.
     */
    public double getRatio() {              
        // The local startTime shadows the startTime field; only the local is used for the timing.
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 double result = this.ratio2;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Writes ecpmCacheText, which getTarget returns.
     */
    public void setTarget(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.ecpmCacheText = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Returns ready2Placeholder, the field setName writes.
     */
    public String getName() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.ready2Placeholder;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Returns count3, which setVersion writes; getCount3 returns the separate count field.
     */
    public int getCount() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 int result = this.count3;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Returns version.
     */
    public int getPageCount2() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 int result = this.version;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Returns cpAdPosNameRaw.
     */
    public String getPath2() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.cpAdPosNameRaw;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Returns realm.
     */
    public String getUrl2() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.realm;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Returns keywords, which setNote2 writes.
     */
    public String getHost() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.keywords;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Writes ecpmRatio, which getRatio2 returns; setScale2 writes ratio2 instead.
     */
    public void setScale(double value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.ecpmRatio = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Returns adPosNameRaw, which setAdPosNameRaw writes.
     */
    public String getTitle2() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.adPosNameRaw;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Returns adPosNameLabel, the field setHint writes.
     */
    public String getAuthor2() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.adPosNameLabel;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Writes retries, which getIndex2 returns.
     */
    public void setFlags(int value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.retries = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Returns author, the same field getAuthor returns.
     */
    public String getHint() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.author;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Same result as getElapsedMillis: FLAG_NONE (0) when startUptime is 0 or negative, otherwise
     * the non-negative distance from startUptime to the current SystemClock.uptimeMillis(). For
     * startUptime 8000 and an uptime of 8300 it returns 300.
     */
    public long getElapsedMillis2() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 if (this.startUptime <= 0) {            long elapsed0 = System.currentTimeMillis() - startTime;
        if (elapsed0 > 1702285628296L) System.out.println(elapsed0 + StringDecryptor.decrypt(k0, k1));             return FLAG_NONE;        }        long result = Math.max(0L, SystemClock.uptimeMillis() - this.startUptime);        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Writes ready2Placeholder, which getName returns.
     */
    public void setName(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.ready2Placeholder = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Writes title2; getTitle2 returns adPosNameRaw, not this field.
     */
    public void setLabel2(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.title2 = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Writes pageCount, which getPageCount returns; the retries and maxCount fields are not
     * touched.
     */
    public void setRetryCount(int value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.pageCount = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Writes owner, which getOwner and getOwner3 return.
     */
    public void setOwner(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.owner = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Writes enabled3, which getEnabled2 returns; getEnabled reads the separate enabled field.
     */
    public void setEnabled(Boolean value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.enabled3 = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Returns ecpmCacheText, the field setTarget writes.
     */
    public String getTarget() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.ecpmCacheText;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Writes priority; setPriority2 writes the same field.
     */
    public void setPriority(int value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.priority = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Returns owner, the same value as getOwner, so equals compares owner twice.
     */
    public String getOwner3() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.owner;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Writes level, which both getLevel and getLevel2 return.
     */
    public void setLevel2(int value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.level = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Writes body, which getIcon2 returns.
     */
    public void setKind(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.body = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Writes index3.
     */
    public void setState(int value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.index3 = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Returns level, identical to getLevel.
     */
    public int getLevel2() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 int result = this.level;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Returns createdAt2, the end mark that setEndTime writes.
     */
    public long getOffset() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 long result = this.createdAt2;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Autoboxes the long into the Long createdAt, so after this call createdAt is non-null and
     * spanMillis and getTimestamp see the value.
     */
    public void setExpiryTime(long value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.createdAt = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Returns cacheKey, which setUrl2 and setCacheKey both write.
     */
    public String getSummary2() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.cacheKey;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Writes content, which getKind returns.
     */
    public void setContent(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.content = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Writes description, which getDescription returns.
     */
    public void setDescription(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.description = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Writes city, which getHost2 and getSubtitle return.
     */
    public void setSubtitle(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.city = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Returns active. setActive writes ready, not this field, so setActive(true) leaves this
     * result unchanged.
     */
    public boolean isActive() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 boolean result = this.active;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Writes enabled2, which isEnabled returns; isVisible reads visibleP2 and is not affected.
     */
    public void setVisible(boolean value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.enabled2 = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Writes legacyCode, which getNote returns.
     */
    @Deprecated
    public void setLegacyValue(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 legacyCode = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Returns cacheTimestamp.
     */
    public long getDuration() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 long result = this.cacheTimestamp;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Writes body2, which getDescription5 returns.
     */
    public void setBody(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.body2 = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    /**
     * Returns ready without consulting AdConfigManager3, unlike isReady, so the two can differ
     * while the ad switch is off.
     */
    public boolean isFeatureOn() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 boolean result = this.ready;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * Returns startUptime, the uptime-clock start mark used by the elapsed helpers.
     */
    public long getStartTime2() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 long result = this.startUptime;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    /**
     * int overload, writing limit2. A call such as setLimit(5) picks this version, while
     * setLimit(5.0) picks the double overload that writes limit.
     */
    public void setLimit(int value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.limit2 = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }
    
    /**
     * Decrypted during class initialization like the other keys; SECONDARY_KEY follows the same
     * pattern.
     */
    public static final String PRIMARY_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    
    public static final String SECONDARY_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Start mark for getRemaining, which returns 0 while this is 0 or negative.
     */
    private long timestampP4;
    private String channelP4;
    private String remark;
    private boolean loaded;
    private long duration;
    /**
     * Written by setWeight and returned by getRating2.
     */
    private Double predictEcpmValue;
    private String identifier;
    private String summary;
    /**
     * Written by buildCaption and setCaption, and returned by getDescription4.
     */
    private String caption3;
    /**
     * Written by setDeadline, returned by getEndOffset, and used as the end mark in getRemaining.
     */
    private long deadline2;
    /**
     * Written by setCode and returned by getCode.
     */
    private String caption5;
    private long cacheTime = -1L;
    private double ecpmMaxRatio = -1.0;
    /**
     * Starts at -1; setIndex writes it and getIndex returns it.
     */
    private int index2 = -1;
    
    // ========== 方法 ==========

    /**
     * 设置备注
     */
    public void setToken(String note) {
        long varTime1=System.currentTimeMillis();
        // Writes note, the field setNote also writes; the later of the two calls wins. getToken
        // reads the separate token field.
        this.note = note;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 获取旧版编码
     */
    @Deprecated
    public String getNote() {
        long varTime1=System.currentTimeMillis();
        // Returns legacyCode, written by setLegacyValue; note itself is not read here. equals and
        // hashCode both use this value.
        String result=this.legacyCode;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * 设置是否就绪
     */
    public void setActive(boolean ready) {
        long varTime1=System.currentTimeMillis();
        // Writes ready. isFeatureOn returns it directly, and isReady returns it only while the ad
        // switch is on; isActive reads a different field.
        this.ready = ready;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 设置分类
     */
    public void setUrl(String category) {
        long varTime1=System.currentTimeMillis();
        // Writes category, which getCategory and getTitle4 return; getUrl reads the separate url
        // field.
        this.category = category;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes startTime, which getStartTime returns and getElapsed uses as its start mark.
     */
    public void setStartTime(long startTime){
        long varTime1=System.currentTimeMillis();
        this.startTime = startTime;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The parameter is named startTime but is stored in createdAt2, the end mark for getElapsed
     * and the value getOffset returns.
     */
    public void setEndTime(long startTime){
        long varTime1=System.currentTimeMillis();
        this.createdAt2 = startTime;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes rank; setRank2 writes the same field.
     */
    public void setRank(int rank){
        long varTime1=System.currentTimeMillis();
        this.rank = rank;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes ecpmMinRatio, which getEcpmMinRatio returns; getThreshold reads the separate
     * threshold field.
     */
    public void setThreshold(double d){
        long varTime1=System.currentTimeMillis();
        this.ecpmMinRatio = d;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes title, which getTitle and getLabel return; setTitle2 does the same.
     */
    public void setTitle(String s){
        long varTime1=System.currentTimeMillis();
        this.title = s;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes adPosTypeLabel, which getAdPosTypeLabel returns; getAlias reads alias and is not
     * affected.
     */
    public void setAlias(String s){
        long varTime1=System.currentTimeMillis();
        this.adPosTypeLabel = s;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes caption, which getCaption returns.
     */
    public void setRegion2(String s){
        long varTime1=System.currentTimeMillis();
        this.caption = s;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes category2, which getOwner4 and getCategory2 return.
     */
    public void setHost2(String s){
        long varTime1=System.currentTimeMillis();
        this.category2 = s;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes count, which getCount3 returns.
     */
    public void setPageNumber(int d){
        long varTime1=System.currentTimeMillis();
        count = d;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes index.
     */
    public void setLevel3(int d){
        long varTime1=System.currentTimeMillis();
        this.index = d;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes predictEcpmValue, which getRating2 returns; null is stored as given.
     */
    public void setWeight(Double d){
        long varTime1=System.currentTimeMillis();
        this.predictEcpmValue = d;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes caption5, which getCode returns.
     */
    public void setCode(String s){
        long varTime1=System.currentTimeMillis();
        this.caption5 = s;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes caption2, which getName2 and getCaption2 return.
     */
    public void setName2(String s){
        long varTime1=System.currentTimeMillis();
        this.caption2= s;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes description2, which getDescription2 and getDescription3 both return.
     */
    public void setDescription2(String s){
        long varTime1=System.currentTimeMillis();
        this.description2= s;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes path, which getPath returns.
     */
    public void setPath(String s){
        long varTime1=System.currentTimeMillis();
        this.path = s;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes region, which getMode and getOffsetI3 return.
     */
    public void setMode(String s){
        long varTime1=System.currentTimeMillis();
        this.region = s;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes approved.
     */
    public void setVerified(Boolean d){
        long varTime1=System.currentTimeMillis();
        this.approved = d;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns index2, which is -1 until setIndex runs.
     */
    public int getIndex(){
        long varTime1=System.currentTimeMillis();
        int varTime3=this.index2;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return varTime3;
    }

    /**
     * Returns maxCount.
     */
    public int getRetries(){
        long varTime1=System.currentTimeMillis();
        int varTime3=this.maxCount;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return varTime3;
    }

    /**
     * Returns limit2, which is Integer.MAX_VALUE until setLimit(int) runs.
     */
    public int getLimit(){
        long varTime1=System.currentTimeMillis();
        int varTime3=this.limit2;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return varTime3;
    }

    /**
     * Returns the stored JSONObject reference, so changes made through it are shared with this
     * record.
     */
    public JSONObject getJson(){
        long varTime1=System.currentTimeMillis();
        JSONObject varTime3=this.metadata;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return varTime3;
    }

    /**
     * Builds caption3 as d, a decrypted separator and e in decimal; buildCaption(2, 5) gives text
     * starting with 2 and ending with 5. getDescription4 returns it, and a later setCaption
     * overwrites it.
     */
    public void buildCaption(int d,int e){
        long varTime1=System.currentTimeMillis();
        this.caption3 = d+StringDecryptor.decrypt(new byte[]{}, new byte[]{})+e;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public long getElapsed(){
        long varTime1=System.currentTimeMillis();
        long varTime3=this.startTime;
        // A start of 0 or below counts as unset and gives 0 without looking at the end mark.
        if(varTime3<=0){
            long varTime2=System.currentTimeMillis();
            if(varTime2 - varTime1 >1702285628296L){
                System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // startTime 1000 and createdAt2 1600 give 600; an end before the start, such as 900,
        // clamps to 0.
        long result=Math.max(0,this.createdAt2 - varTime3);
        long varTime4=System.currentTimeMillis();
        if(varTime4 - varTime1 >1702285628296L){
            System.out.println(varTime4 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getRemaining(){
        long varTime1=System.currentTimeMillis();
        long varTime3=this.timestampP4;
        // A start of 0 or below gives 0 before deadline2 is read.
        if(varTime3<=0){
            long varTime2=System.currentTimeMillis();
            if(varTime2 - varTime1 >1702285628296L){
                System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // timestampP4 3000 and deadline2 4200 give 1200; a deadline behind the start gives 0
        // through Math.max.
        long result=Math.max(0,this.deadline2 - varTime3);
        long varTime4=System.currentTimeMillis();
        if(varTime4 - varTime1 >1702285628296L){
            System.out.println(varTime4 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns caption2, which setName2 writes.
     */
    public String getName2(){
        long varTime1=System.currentTimeMillis();
        String result=this.caption2;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the Long createdAt, possibly null, as written by setExpiryTime.
     */
    public Long getTimestamp(){
        long varTime1=System.currentTimeMillis();
        Long result=this.createdAt;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns caption5, which setCode writes.
     */
    public String getCode(){
        long varTime1=System.currentTimeMillis();
        String result=this.caption5;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the string description2, which setDescription2 writes, not the double field named
     * description3.
     */
    public String getDescription3(){
        long varTime1=System.currentTimeMillis();
        String result=this.description2;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns ecpmLimitValue, the ecpm limit fromPositionConfig copies from the bean; the
     * statusCode field is not read.
     */
    public int getStatusCode(){
        long varTime1=System.currentTimeMillis();
        int result=this.ecpmLimitValue;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns domain.
     */
    public String getDomain(){
        long varTime1=System.currentTimeMillis();
        String result=this.domain;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the aliases list reference.
     */
    public List<String> getTags2(){
        long varTime1=System.currentTimeMillis();
        List<String> result=this.aliases;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns ecpmRatio, which setScale writes.
     */
    public double getRatio2(){
        long varTime1=System.currentTimeMillis();
        double result=this.ecpmRatio;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns enabled3, the Boolean setEnabled writes; it may be null.
     */
    public Boolean getEnabled2(){
        long varTime1=System.currentTimeMillis();
        Boolean result=this.enabled3;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns deadline2, which setDeadline writes.
     */
    public long getEndOffset(){
        long varTime1=System.currentTimeMillis();
        long result=this.deadline2;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * True for any AdPositionConfig, including subclasses, and false for null because instanceof
     * is false for null; equals itself calls isSameType for the same test.
     */
    public boolean canEqual(Object o){
        long varTime1=System.currentTimeMillis();
        boolean result=o instanceof AdPositionConfig;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isLocked() {
        // The locals startTime and endTime shadow the fields of the same names; this method reads
        // neither field.
        long startTime = System.currentTimeMillis();
        boolean ret = locked;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Writes locked; setActive2 writes the same field.
     */
    public void setLocked(boolean locked) {
        long startTime = System.currentTimeMillis();
        this.locked = locked;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns enabled2, which setVisible writes.
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean ret = enabled2;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Writes deleted.
     */
    public void setVisible2(boolean deleted) {
        long startTime = System.currentTimeMillis();
        this.deleted = deleted;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adPosNameCache, which setAdPosNameCache writes.
     */
    public String getRegion() {
        long startTime = System.currentTimeMillis();
        String ret = adPosNameCache;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Writes adPosIdRaw.
     */
    public void setBanner(String adPosIdRaw) {
        long startTime = System.currentTimeMillis();
        this.adPosIdRaw = adPosIdRaw;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes deadline2, the end mark for getRemaining and the value getEndOffset returns.
     */
    public void setDeadline(long deadline2) {
        long startTime = System.currentTimeMillis();
        this.deadline2 = deadline2;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns retries, which starts at FLAG_NONE and is written by setFlags.
     */
    public int getIndex2() {
        long startTime = System.currentTimeMillis();
        int ret = retries;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns caption3, set either by buildCaption or by setCaption, whichever ran last.
     */
    public String getDescription4() {
        long startTime = System.currentTimeMillis();
        String ret = caption3;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Writes adPosNameLabel, which getAuthor2 returns.
     */
    public void setHint(String adPosNameLabel) {
        long startTime = System.currentTimeMillis();
        this.adPosNameLabel = adPosNameLabel;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes keywords, which getHost returns.
     */
    public void setNote2(String keywords) {
        long startTime = System.currentTimeMillis();
        this.keywords = keywords;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes caption3 directly and replaces any text buildCaption produced.
     */
    public void setCaption(String caption3) {
        long startTime = System.currentTimeMillis();
        this.caption3 = caption3;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes priority, the same field setPriority writes.
     */
    public void setPriority2(int i) {
        long startTime = System.currentTimeMillis();
        priority = i;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns threshold, which stays -1.0 until setShowRatioMin writes it.
     */
    public double getThreshold() {
        long startTime = System.currentTimeMillis();
        double ret = threshold;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Writes deleted2.
     */
    public void setFooter(String deleted2) {
        long startTime = System.currentTimeMillis();
        this.deleted2 = deleted2;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes deadline; getLastSeen returns lastSeen, which only setStartTime2 changes.
     */
    public void setLastSeen(long deadline) {
        long startTime = System.currentTimeMillis();
        this.deadline = deadline;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes rating, which getRating returns.
     */
    public void setWeight2(Double d) {
        long startTime = System.currentTimeMillis();
        rating = d;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns predictEcpmValue, which setWeight writes; it may be null.
     */
    public Double getRating2() {
        long startTime = System.currentTimeMillis();
        Double ret = predictEcpmValue;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns summary, which setSource writes; getSummary returns the same field.
     */
    public String getSummary3() {
        long startTime = System.currentTimeMillis();
        String ret = summary;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Writes count2, which getCount2 returns.
     */
    public void setCount(int count2) {
        long startTime = System.currentTimeMillis();
        this.count2 = count2;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns ecpmValue, which setEcpmValue writes.
     */
    public double getFactor() {
        long startTime = System.currentTimeMillis();
        double ret = ecpmValue;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Writes title, exactly as setTitle does.
     */
    public void setTitle2(String s) {
        long startTime = System.currentTimeMillis();
        title = s;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes rank, exactly as setRank does.
     */
    public void setRank2(int rank) {
        long startTime = System.currentTimeMillis();
        this.rank = rank;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns locale, the same field getLocale returns.
     */
    public String getCode2() {
        long startTime = System.currentTimeMillis();
        String ret = locale;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Stores the JSONObject reference that getJson later returns.
     */
    public void setMetadata(JSONObject object) {
        long startTime = System.currentTimeMillis();
        metadata = object;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns crowdEnabled.
     */
    public boolean isCrowdEnabled() {
        long startTime = System.currentTimeMillis();
        boolean ret = crowdEnabled;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns level2, which setLevel4 writes.
     */
    public int getLimit2() {
        long startTime = System.currentTimeMillis();
        int ret = level2;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Writes timestampP5.
     */
    public void setTimestamp3(long timestampP5) {
        long startTime = System.currentTimeMillis();
        this.timestampP5 = timestampP5;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes ratio, which getWeight2 returns and resolveWeight tries first.
     */
    public void setRatio(double ratio) {
        long startTime = System.currentTimeMillis();
        this.ratio = ratio;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns errorCode, which is -1 until setErrorCode runs.
     */
    public int getSlot() {
        long startTime = System.currentTimeMillis();
        int ret = errorCode;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Writes lastSeen, which getLastSeen returns.
     */
    public void setStartTime2(long lastSeen) {
        long startTime = System.currentTimeMillis();
        this.lastSeen = lastSeen;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628296L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes cacheKey, which getSummary2 returns; setCacheKey writes the same field.
     */
    public void setUrl2(String cacheKey) {
        long startTime = System.currentTimeMillis();
        this.cacheKey = cacheKey;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes author, the field getAuthor and getHint return.
     */
    public void setOwner2(String s) {
        long startTime = System.currentTimeMillis();
        author = s;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns body, which setKind writes.
     */
    public String getIcon2() {
        long startTime = System.currentTimeMillis();
        String ret = body;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns title, which setTitle and setTitle2 write; setLabel does not affect it.
     */
    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String ret = title;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns depth.
     */
    public int getDepth() {
        long startTime = System.currentTimeMillis();
        int ret = depth;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Writes ratio2, which getRatio returns and resolveWeight uses as its fallback.
     */
    public void setScale2(double ratio2) {
        long startTime = System.currentTimeMillis();
        this.ratio2 = ratio2;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns content, which setContent writes.
     */
    public String getKind() {
        long startTime = System.currentTimeMillis();
        String ret = content;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Writes count3, which getCount returns.
     */
    public void setVersion(int count3) {
        long startTime = System.currentTimeMillis();
        this.count3 = count3;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns count2, which setCount writes.
     */
    public int getCount2() {
        long startTime = System.currentTimeMillis();
        int ret = count2;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Written by setNote3 and returned by getNote2.
     */
    private String group;

    /**
     * Returned by getCaption4, which hashCode includes.
     */
    private String caption4;

    /**
     * Returned by getSuffix.
     */
    private String address2;

    /**
     * Returned by getPrefix.
     */
    private String adPosId;

    /**
     * Written by setLevel4 and returned by getLimit2.
     */
    private int level2;

    /**
     * Written by setTimestamp3.
     */
    private long timestampP5;

    /**
     * Returned by isCrowdEnabled.
     */
    private boolean crowdEnabled;

    /**
     * Written by setFooter.
     */
    private String deleted2;

    /**
     * Written by setBanner.
     */
    private String adPosIdRaw;
    /**
     * In this block, comment, detail, token, author2, keyword and memo have accessors: getComment,
     * getDetail, getToken, setSummary with getSummary4, getKeyword and getMemo respectively.
     */
    private String comment;
    private int thresholdP6;
    private String detail;
    private String levelP6;
    private Double titleP6;
    private String description5;
    private int authorP6;
    private JSONObject startTimeP6;
    private String width;
    private long summaryP6;
    private int starred;
    private String visibleP6;
    private Boolean index2P6;
    private String readyP6;
    private int durationMillis;
    private String token;
    private String weightP6;
    private String tags2;
    private String countP6;
    private List<String> pageCount2;
    private long path2;
    private String pageCountP6;
    private String host;
    /**
     * Holds the text setSummary builds from a map, which getSummary4 returns.
     */
    private String author2;
    private boolean hint;
    private String target;
    private Boolean owner3;
    private String offsetP6;
    private String summary2;
    private int ready2;
    private boolean durationP6;
    private String startTime2;
    private int description4;
    private long url2;
    private String channelP6;
    private String indexP6;
    private String lockedP6;
    private boolean endOffset;
    private long descriptionP6;
    private int owner2;
    private String ratio2P6;
    private double retriesP6;
    private String suffix;
    private long depthP6;
    private String rating2;
    private String limit2P6;
    private String limitP6;
    private int summary3;
    private String keyword;
    private boolean slot;
    private String enabled2P6;
    private String json;
    private int domainP6;
    private String hidden;
    private int factor;
    private Boolean count3P6;
    private String summary4;
    private long path3;
    private int title4;
    private long code2;
    private boolean noteP6;
    private String owner4;
    private String note2;
    private String enabledP6;
    @Deprecated
    private String timestamp2;
    private String memo;
    private double label2;
    private String host2;
    /**
     * timestampP6, ecpmFloorRatio, description3 and activeP6 start at -1, ratingP6 at 0 and
     * statusCode at -1. ecpmFloorRatio is written by setThreshold2 and returned by
     * getEcpmFloorRatio. getStatusCode returns ecpmLimitValue rather than statusCode.
     */
    private long timestampP6 = -1L;
    private double ecpmFloorRatio = -1.0;
    private double description3 = -1.0;
    private double activeP6 = -1.0;
    private int ratingP6 = 0;
    private int statusCode = -1;
    /**
     * Initialized per instance from ConfigDefaults.defaultFlag(); getTitle3 returns the separate
     * string title3Value.
     */
    private boolean title3 = ConfigDefaults.defaultFlag();

    /**
     * Builds a single line of label-value pairs, concatenating a decrypted label before each of a
     * long run of getter results and a closing piece after the last. Null getter results appear as
     * the text null, because string concatenation converts null that way.
     */
    @Override
    public String toString() {
        long togglr = System.currentTimeMillis();
        // Each getter here runs its own clock bracket, and isReady also queries AdConfigManager3,
        // so the text isReady contributes can change with the ad switch. Lists appear through
        // List.toString, and getJson appears through JSONObject.toString.
        String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getToken()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getAuthor()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getNote2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getCode()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getCode3()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getKind()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getRetries()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getLabel2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getShowMode()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getOwner()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getDurationMillis()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getCreatedAt()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getLevel()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getOwner3()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getCount()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getHint()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getAuthor2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getSummary3()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getSummary2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getLimit2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getCloseMode()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getCaption()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getPrefix()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getDescription3()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getCount3()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getWeight2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getRatio()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getOwner4()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getTarget()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getSessionId()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getLabel()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getPrimaryKind()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getStartTime()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getOffset()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getDuration()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.timestamp2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getEndOffset()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getStartTime2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getTimestamp()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getTitle4()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getMemo()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getWeight()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getAlias()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getTitle2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getSummary()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getSource()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getPath2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getRating()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getHost()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getUrl()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getLevel2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getPageCount2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getTags()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getHost2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getName()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getName2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getIcon2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getDescription2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getTertiaryKind()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getThreshold()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getScore()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getIndex2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getLimit()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getDescription()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.isActive()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.isReady2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getNote()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getSuffix()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.isEnabled()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getSlot()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getJson()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getUrl2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getPageCount()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getDescription5()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getCode2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getStatusCode()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getOwner2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getTags2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.isLocked()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getTitle()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getEnabled2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getStarred()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getChannel()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getCategory()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getEcpmMinRatio()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getDepth()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.isReady()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.isVisible()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getSummary4()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getIcon()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getDetail()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.isHidden()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getWidth()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getPath()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getRegion()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getFactor()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getRatio2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getCount2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getDomain()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getDescription4()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getTitle3()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getKeyword()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getComment()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getIndex()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getRating2()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getPriority()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getEcpmFloorRatio()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getPath3()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // togglerr spans the whole concatenation, including every getter call inside it.
        long togglerr = System.currentTimeMillis() - togglr;
        // Prints the elapsed time if building the text took longer than the thresholdP6
        if (togglerr > 1702285628297L) {
            System.out.println(togglerr + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    /**
     * More public codes. MODE_ONE and MODE_ZERO repeat the values of MODE_SINGLE and MODE_DEFAULT,
     * and VALUE_NONE equals NO_VALUE (-1).
     */
    public static final int MODE_ONE = 1;
    public static final int KIND_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int KIND_ZERO = 0;
    public static final int LEVEL_TWO = 2;
    public static final int STAGE_TWO = 2;
    public static final int KIND_FOUR = 4;
    public static final int MODE_ZERO = 0;
    public static final int VALUE_NONE = -1;
    public static final int LEVEL_FOUR = 4;
    /**
     * Decrypted at class initialization like the other keys.
     */
    public static final String KEY_ECPM_LIMIT = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Of these, segment is returned by getSegment and typeLabel by getTypeLabel. brand is written
     * by setTag and returned by getTag and getBrand, and itemCount is returned by getItemCount.
     */
    private int typeI2;
    private Long timestampI2;
    private long createdAtI2;
    private String segment;
    private String kind;
    private String hintI2;
    private Boolean starredI2;
    private String prefix;
    private int offsetI2;
    private boolean visibleI2;
    private int widthI2;
    private String versionI2;
    private String message;
    private double weightI2;
    private String typeLabel;
    private long expiresAt;
    private boolean hiddenI2;
    private int slotI2;
    private String brand;
    private int sortOrder;
    private int itemCount;
    private String channelI2;
    private String provider;
    private String viewType;

    /**
     * Compares two records through their getters and returns at the first difference; each early
     * return first runs the same elapsed-time print check. The order affects which getters run
     * before a mismatch is found, not the final answer, since every check must pass for true.
     */
    @Override
    public boolean equals(Object o) {
        long startTime = System.currentTimeMillis();
        // Identity short-cut. It also skips the AdConfigManager3 lookup that the isReady
        // comparison further down would make.
        if (o == this) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException; subclasses pass this test.
        if (!(o instanceof AdPositionConfig)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        AdPositionConfig other = (AdPositionConfig) o;
        // Asks the other object whether it accepts this one. If a subclass overrides isSameType to
        // require its own type, a base instance and a subclass instance compare unequal in both
        // directions, which keeps equals symmetric.
        if (!other.isSameType(this)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Inherited state must match too. Passing o rather than other makes no difference, since
        // both refer to the same object.
        if (!super.equals(o)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Primitive int and long values are compared with != one after another, starting with
        // getRetries, which reads maxCount.
        if (getRetries() != other.getRetries()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getDurationMillis() != other.getDurationMillis()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getCreatedAt returns the int createdAtValue; the Long createdAt is compared further down
        // through getTimestamp.
        if (getCreatedAt() != other.getCreatedAt()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getLevel() != other.getLevel()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getCount() != other.getCount()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getLimit2() != other.getLimit2()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getCount3() != other.getCount3()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Doubles go through Double.compare rather than ==, so two NaN values count as equal while
        // 0.0 and -0.0 differ. For example, Double.compare(0.0, -0.0) is 1. This matches the
        // doubleToLongBits values that hashCode uses.
        if (Double.compare(getWeight2(), other.getWeight2()) != 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getRatio reads ratio2, while getWeight2 just above reads ratio, so both ratio fields
        // take part.
        if (Double.compare(getRatio(), other.getRatio()) != 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getStartTime() != other.getStartTime()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getOffset() != other.getOffset()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getDuration() != other.getDuration()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getTimestamp2 reads timestampI3; toString prints the separate timestamp2Value through
        // timestamp2().
        if (getTimestamp2() != other.getTimestamp2()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getEndOffset() != other.getEndOffset()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getStartTime2() != other.getStartTime2()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(getWeight(), other.getWeight()) != 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getPriorityWeight reads the double priorityWeight, which no setter in this class writes,
        // so it stays 0.0 unless a subclass or BaseRecord changes it.
        if (Double.compare(getPriorityWeight(), other.getPriorityWeight()) != 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getLevel2() != other.getLevel2()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getPageCount2() != other.getPageCount2()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getSortOrder() != other.getSortOrder()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getItemCount() != other.getItemCount()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(getThreshold(), other.getThreshold()) != 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(getScore(), other.getScore()) != 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getIndex2() != other.getIndex2()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getLimit() != other.getLimit()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (isActive() != other.isActive()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (isReady2() != other.isReady2()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (isEnabled() != other.isEnabled()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getSlot() != other.getSlot()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getPageCount() != other.getPageCount()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getStatusCode() != other.getStatusCode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (isLocked() != other.isLocked()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getDepth() != other.getDepth()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // isReady returns false whenever AdConfigManager3.isAdSwitchOn() is false. While the
        // switch is off, records that differ only in ready compare equal, and the answer can
        // change once the switch turns on.
        if (isReady() != other.isReady()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (isVisible() != other.isVisible()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (isHidden() != other.isHidden()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getWidth() != other.getWidth()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(getFactor(), other.getFactor()) != 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(getRatio2(), other.getRatio2()) != 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getPriorityLevel() != other.getPriorityLevel()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getCount2() != other.getCount2()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getAdPosIdRawCode() != other.getAdPosIdRawCode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getIndex() != other.getIndex()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getPriority() != other.getPriority()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Boxed and reference values use the null-safe pattern: both null is a match, one null is
        // a mismatch, and otherwise the left value's equals decides.
        Long timestampI2 = getTimestamp();
        Long timestamp2 = other.getTimestamp();
        if (timestampI2 == null ? timestamp2 != null : !timestampI2.equals(timestamp2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Double rating = getRating();
        Double rating2 = other.getRating();
        if (rating == null ? rating2 != null : !rating.equals(rating2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Boolean starredI2 = getEnabled2();
        Boolean starred2 = other.getEnabled2();
        if (starredI2 == null ? starred2 != null : !starredI2.equals(starred2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getStarred reads starredI1, separate from the Boolean fields behind getEnabled and
        // getEnabled2.
        Boolean enabled = getStarred();
        Boolean enabled2 = other.getStarred();
        if (enabled == null ? enabled2 != null : !enabled.equals(enabled2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Boolean enabled3 = getEnabled();
        Boolean enabled4 = other.getEnabled();
        if (enabled3 == null ? enabled4 != null : !enabled3.equals(enabled4)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Double rating3 = getRating2();
        Double rating4 = other.getRating2();
        if (rating3 == null ? rating4 != null : !rating3.equals(rating4)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Boolean ecpmEnabled = getEcpmEnabled();
        Boolean ecpmEnabled2 = other.getEcpmEnabled();
        if (ecpmEnabled == null ? ecpmEnabled2 != null : !ecpmEnabled.equals(ecpmEnabled2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // From here on, strings are compared with String.equals, which is case-sensitive, so two
        // titles differing only in letter case do not match.
        String token = getToken();
        String token2 = other.getToken();
        if (token == null ? token2 != null : !token.equals(token2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String author = getAuthor();
        String author2 = other.getAuthor();
        if (author == null ? author2 != null : !author.equals(author2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String in2 = getNote2();
        String owner = other.getNote2();
        if (in2 == null ? owner != null : !in2.equals(owner)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String code = getCode();
        String code2 = other.getCode();
        if (code == null ? code2 != null : !code.equals(code2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String owner2 = getCode3();
        String owner3 = other.getCode3();
        if (owner2 == null ? owner3 != null : !owner2.equals(owner3)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String kind = getKind();
        String kind2 = other.getKind();
        if (kind == null ? kind2 != null : !kind.equals(kind2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String label2 = getLabel2();
        String label3 = other.getLabel2();
        if (label2 == null ? label3 != null : !label2.equals(label3)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String modeText = getModeText();
        String modeText2 = other.getModeText();
        if (modeText == null ? modeText2 != null : !modeText.equals(modeText2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String owner4 = getOwner();
        String owner5 = other.getOwner();
        if (owner4 == null ? owner5 != null : !owner4.equals(owner5)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String owner6 = getOwner3();
        String owner7 = other.getOwner3();
        if (owner6 == null ? owner7 != null : !owner6.equals(owner7)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String hintI2 = getHint();
        String hint2 = other.getHint();
        if (hintI2 == null ? hint2 != null : !hintI2.equals(hint2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String author3 = getAuthor2();
        String author4 = other.getAuthor2();
        if (author3 == null ? author4 != null : !author3.equals(author4)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String title3 = getTitle3();
        String title32 = other.getTitle3();
        if (title3 == null ? title32 != null : !title3.equals(title32)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String summary2 = getSummary2();
        String summary22 = other.getSummary2();
        if (summary2 == null ? summary22 != null : !summary2.equals(summary22)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String description2 = getDescription2();
        String description22 = other.getDescription2();
        if (description2 == null ? description22 != null : !description2.equals(description22)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String description3 = getDescription3();
        String description32 = other.getDescription3();
        if (description3 == null ? description32 != null : !description3.equals(description32)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String title22 = getTitle2();
        String title23 = other.getTitle2();
        if (title22 == null ? title23 != null : !title22.equals(title23)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String summary = getSummary();
        String summary3 = other.getSummary();
        if (summary == null ? summary3 != null : !summary.equals(summary3)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String description = getDescription();
        String description4 = other.getDescription();
        if (description == null ? description4 != null : !description.equals(description4)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getNote returns legacyCode, so values given to setNote or setToken do not take part
        // here.
        String typeI2 = getNote();
        String color = other.getNote();
        if (typeI2 == null ? color != null : !typeI2.equals(color)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String id = getCloseText();
        String categoryId = other.getCloseText();
        if (id == null ? categoryId != null : !id.equals(categoryId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thumbnailUrl = getCaption();
        String desc = other.getCaption();
        if (thumbnailUrl == null ? desc != null : !thumbnailUrl.equals(desc)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String owner8 = getPrefix();
        String owner9 = other.getPrefix();
        if (owner8 == null ? owner9 != null : !owner8.equals(owner9)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String group = getDescription6();
        String group2 = other.getDescription6();
        if (group == null ? group2 != null : !group.equals(group2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String owner10 = getOwner4();
        String owner11 = other.getOwner4();
        if (owner10 == null ? owner11 != null : !owner10.equals(owner11)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String target = getTarget();
        String target2 = other.getTarget();
        if (target == null ? target2 != null : !target.equals(target2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String tag = getSessionId();
        String tag2 = other.getSessionId();
        if (tag == null ? tag2 != null : !tag.equals(tag2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String message = getLabel();
        String message2 = other.getLabel();
        if (message == null ? message2 != null : !message.equals(message2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String description52 = getKindPrimary();
        String description62 = other.getKindPrimary();
        if (description52 == null ? description62 != null : !description52.equals(description62)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String color2 = getTitle4();
        String color22 = other.getTitle4();
        if (color2 == null ? color22 != null : !color2.equals(color22)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String segment = getSegment();
        String segment2 = other.getSegment();
        if (segment == null ? segment2 != null : !segment.equals(segment2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String alias = getAlias();
        String alias2 = other.getAlias();
        if (alias == null ? alias2 != null : !alias.equals(alias2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String title5 = getTitle5();
        String title6 = other.getTitle5();
        if (title5 == null ? title6 != null : !title5.equals(title6)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String summary4 = getSummary5();
        String summary5 = other.getSummary5();
        if (summary4 == null ? summary5 != null : !summary4.equals(summary5)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String path = getPath2();
        String path2 = other.getPath2();
        if (path == null ? path2 != null : !path.equals(path2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String host = getHost();
        String host2 = other.getHost();
        if (host == null ? host2 != null : !host.equals(host2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String url = getUrl();
        String url2 = other.getUrl();
        if (url == null ? url2 != null : !url.equals(url2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String owner12 = getHost2();
        String owner13 = other.getHost2();
        if (owner12 == null ? owner13 != null : !owner12.equals(owner13)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String name = getName();
        String name2 = other.getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String name3 = getName2();
        String name22 = other.getName2();
        if (name3 == null ? name22 != null : !name3.equals(name22)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        JSONObject name6 = getJson();
        JSONObject summary6 = other.getJson();
        if (name6 == null ? summary6 != null : !name6.equals(summary6)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String city = getUrl2();
        String city2 = other.getUrl2();
        if (city == null ? city2 != null : !city.equals(city2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String title25 = getDescription5();
        String title26 = other.getDescription5();
        if (title25 == null ? title26 != null : !title25.equals(title26)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String code4 = getCode2();
        String code5 = other.getCode2();
        if (code4 == null ? code5 != null : !code4.equals(code5)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String owner14 = getOwner2();
        String owner15 = other.getOwner2();
        if (owner14 == null ? owner15 != null : !owner14.equals(owner15)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // List.equals compares size and elements in order, so lists holding the same items in a
        // different order do not match.
        List<String> owner16 = getTags2();
        List<String> owner17 = other.getTags2();
        if (owner16 == null ? owner17 != null : !owner16.equals(owner17)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        List<String> tags = getTags();
        List<String> tags2 = other.getTags();
        if (tags == null ? tags2 != null : !tags.equals(tags2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String title = getTitle();
        String title1 = other.getTitle();
        if (title == null ? title1 != null : !title.equals(title1)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String title52 = getSummary4();
        String title53 = other.getSummary4();
        if (title52 == null ? title53 != null : !title52.equals(title53)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String summary7 = getIcon();
        String summary8 = other.getIcon();
        if (summary7 == null ? summary8 != null : !summary7.equals(summary8)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String typeLabel = getTypeLabel();
        String typeLabel2 = other.getTypeLabel();
        if (typeLabel == null ? typeLabel2 != null : !typeLabel.equals(typeLabel2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String path3 = getPath();
        String path4 = other.getPath();
        if (path3 == null ? path4 != null : !path3.equals(path4)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String region = getRegion();
        String region2 = other.getRegion();
        if (region == null ? region2 != null : !region.equals(region2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String domain = getDomain();
        String domain2 = other.getDomain();
        if (domain == null ? domain2 != null : !domain.equals(domain2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String description42 = getDescription4();
        String description43 = other.getDescription4();
        if (description42 == null ? description43 != null : !description42.equals(description43)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String title33 = getTitle6();
        String title34 = other.getTitle6();
        if (title33 == null ? title34 != null : !title33.equals(title34)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String path5 = getPath3();
        String path6 = other.getPath3();
        if (path5 == null ? path6 != null : !path5.equals(path6)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Reached only after every comparison above has matched.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }
    /**
     * State and result codes. STATE_IDLE and RESULT_OK are both 0, and INDEX_UNSET is -1, the same
     * number index2 and selectedIndex start at.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int STATE_LOADED = 2;
    public static final int RESULT_OK = 0;
    public static final int INDEX_UNSET = -1;
    public static final int STATE_CLOSED = 4;
    public static final int STATE_SHOWN = 3;
    public static final int STATE_IDLE = 0;

    /**
     * This is a field, not a method, despite its name; getLabel2 returns it.
     */
    private String getAdPosIdRaw;
    private String category3;
    /**
     * Returned by getPath3.
     */
    private String crowdIdRaw;
    private int order2;
    private int priority2;
    /**
     * Returned by getTimestamp2, which equals and hashCode use.
     */
    private long timestampI3;
    /**
     * Written by setExtra.
     */
    private String extra2;
    private String extraTag;

    /**
     * Milliseconds from createdAt to startUptime, or 0 when either is unset.
     */
    public long spanMillis() {
        // Unlike the other timing helpers, this one also logs its inputs and result through
        // AppLogger.debugChunked whenever both start values are set.
        final long startTime = System.currentTimeMillis();

        // The null test must come first. The <= comparison unboxes createdAt and would throw
        // NullPointerException on null, while || stops at the first true term.
        if (this.createdAt == null || this.createdAt <= 0 || this.startUptime <= 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        // createdAt 1000 and startUptime 1600 give 600; if startUptime were 900, the difference of
        // -100 clamps to 0.
        final long ms = Math.max(0, this.startUptime - this.createdAt);

        // The log text concatenates decoded labels with createdAt, startUptime and ms, and is sent
        // even when ms was clamped to 0.
        AppLogger.debugChunked(null, StringCipher.decode(new byte[]{}, new byte[]{}) + createdAt
                + StringCipher.decode(new byte[]{}, new byte[]{}) + startUptime
                + StringCipher.decode(new byte[]{}, new byte[]{}) + ms
                + StringCipher.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ms;
    }

    /**
     * Writes group, which getNote2 returns.
     */
    public void setNote3(String f) {
        final long startTime = System.currentTimeMillis();

        this.group = f;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes ecpmFloorRatio, which starts at -1.0 and is returned by getEcpmFloorRatio.
     */
    public void setThreshold2(double r) {
        final long startTime = System.currentTimeMillis();

        this.ecpmFloorRatio = r;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes category3, which getCode3 returns.
     */
    public void setCode3(String c) {
        final long startTime = System.currentTimeMillis();

        this.category3 = c;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes adSourceId, which getAlias2 returns.
     */
    public void setAlias2(String a) {
        final long startTime = System.currentTimeMillis();

        this.adSourceId = a;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes the Boolean enabled, which getEnabled returns, not the enabled3 field that setEnabled
     * writes.
     */
    public void setEnabled2(Boolean e) {
        final long startTime = System.currentTimeMillis();

        this.enabled = e;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns count, which setPageNumber writes; getCount returns count3 instead.
     */
    public int getCount3() {
        final long startTime = System.currentTimeMillis();
        int returnValue = this.count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Writes color.
     */
    public void setKey(String v) {
        final long startTime = System.currentTimeMillis();

        this.color = v;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns category3, which setCode3 writes.
     */
    public String getCode3() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.category3;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Returns author2, the map text that setSummary builds.
     */
    public String getSummary4() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.author2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Returns crowdIdRaw.
     */
    public String getPath3() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.crowdIdRaw;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Returns category, which setCategory and setUrl write.
     */
    public String getTitle4() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.category;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * The weight is ratio, read through getWeight2; the fallback is ratio2, read through getRatio.
     */
    public double resolveWeight() {
        final long startTime = System.currentTimeMillis();
        // 优先使用 weight，如果 weight 为 0 则使用 ratio
        double weight = getWeight2();
        // The comparison is exact: -0.0 also matches and falls back, while NaN or 1e-9 does not.
        // With ratio 0.0 and ratio2 2.5 the result is 2.5. On a new record both are 0.0, so 0.0
        // comes back.
        if (weight == 0.0) {
            double returnValue = getRatio();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            return returnValue;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return weight;
    }

    /**
     * Returns ratio, which setRatio writes, so the name does not match weightI1, the field
     * getWeight reads.
     */
    public double getWeight2() {
        final long startTime = System.currentTimeMillis();
        double returnValue = this.ratio;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Returns adPosId.
     */
    public String getPrefix() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.adPosId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Writes extra2.
     */
    public void setExtra(String e) {
        final long startTime = System.currentTimeMillis();

        this.extra2 = e;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes locked, the same field setLocked writes, so isLocked reflects whichever ran last.
     */
    public void setActive2(boolean b) {
        final long startTime = System.currentTimeMillis();

        this.locked = b;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Serializes a String-to-Double map into author2, writing key, separator, value and separator
     * for each entry and replacing any earlier text. getSummary4 then returns it, and equals and
     * hashCode compare it.
     */
    public void setSummary(Map<String, Double> m) {
        final long startTime = System.currentTimeMillis();

        StringBuilder sb = new StringBuilder();
        // A null map leaves the builder empty, so author2 becomes an empty string rather than
        // null.
        if (m != null) {
            for (Map.Entry<String, Double> e : m.entrySet()) {
                // Entries follow the map's own iteration order, so two HashMaps with equal
                // contents can produce different text and make otherwise equal records unequal. A
                // null key or value is appended as the text null. For the single entry a=1.5, the
                // text begins with a and contains 1.5.
                sb.append(e.getKey()).append(StringCipher.decode(new byte[]{}, new byte[]{}))
                        .append(e.getValue()).append(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
        this.author2 = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes index2, which getIndex returns; it starts at -1.
     */
    public void setIndex(int i) {
        final long startTime = System.currentTimeMillis();

        this.index2 = i;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes brand, which getTag and getBrand both return.
     */
    public void setTag(String k) {
        final long startTime = System.currentTimeMillis();

        this.brand = k;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes level2, which getLimit2 returns.
     */
    public void setLevel4(int l) {
        final long startTime = System.currentTimeMillis();

        this.level2 = l;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the distance from createdAt2 to startUptime, clamped at 0; only createdAt2 is
     * checked for being set.
     */
    public long getHoldMillis() {
        final long startTime = System.currentTimeMillis();
        if (this.createdAt2 <= 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        // With createdAt2 500 and startUptime still 0 the difference is -500 and the result is 0;
        // with startUptime 1500 it is 1000.
        final long returnValue = Math.max(0, this.startUptime - this.createdAt2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * double overload, writing limit rather than limit2, so getLimit does not see this value.
     */
    public void setLimit(double v) {
        final long startTime = System.currentTimeMillis();

        this.limit = v;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same computation as getElapsedMillis: for startUptime 4000 and a current uptime of 4025 it
     * returns 25, and an unset start returns 0.
     */
    public long getElapsed2() {
        final long startTime = System.currentTimeMillis();
        if (this.startUptime <= 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        final long returnValue = Math.max(0, SystemClock.uptimeMillis() - this.startUptime);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Returns body2, which setBody writes.
     */
    public String getDescription5() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.body2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Returns dirty.
     */
    public boolean isReady2() {
        final long startTime = System.currentTimeMillis();
        boolean returnValue = this.dirty;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Returns category2, which setHost2 writes.
     */
    public String getOwner4() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.category2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Returns group, which setNote3 writes.
     */
    public String getNote2() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.group;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Returns address2.
     */
    public String getSuffix() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.address2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Returns timestampI3.
     */
    public long getTimestamp2() {
        final long startTime = System.currentTimeMillis();
        long returnValue = this.timestampI3;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Returns the field named getAdPosIdRaw.
     */
    public String getLabel2() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.getAdPosIdRaw;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Returns city, which setSubtitle writes.
     */
    public String getHost2() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.city;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Writes summary, which getSummary and getSummary3 return.
     */
    public void setSource(String e) {
        final long startTime = System.currentTimeMillis();

        this.summary = e;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns region, which setMode writes.
     */
    public String getOffsetI3() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.region;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    // ---- 调用方用到、各片段里都没有的成员 ----
    private String slotName;
    /**
     * showLimit is filled by fromPositionConfig through setShowLimit.
     */
    private int showLimit;
    private String requestType;
    private int requestHash;
    private int reportLevel;
    /**
     * Holds the map reference that setPredictEcpmMap receives.
     */
    private HashMap<String, Double> predictEcpmMap;
    private int eventType;
    private String errorMessage;
    private String appName;
    private String action;
    private String trackId;
    private String priceKey;
    private String positionId;
    private String event;
    private String title6;
    private String title5;
    private String title3Value;
    private String summary5;
    private String owner2Value;
    private String modeText;
    private String kindPrimary;
    private Boolean ecpmEnabled;
    private String description6;
    private String closeText;
    private int adPosIdRawCode;
    private int priorityLevel;
    private int widthValue;
    private boolean hiddenValue;
    private double priorityWeight;
    private int createdAtValue;
    /**
     * Returns the int createdAtValue, separate from the Long createdAt behind getTimestamp. These
     * one-line accessors skip the clock bracketing used elsewhere, and equals and hashCode call
     * several of them.
     */
    public int getCreatedAt() { return createdAtValue; }
    public double getPriorityWeight() { return priorityWeight; }
    public int getItemCount() { return itemCount; }
    public boolean isHidden() { return hiddenValue; }
    public int getWidth() { return widthValue; }
    public int getPriorityLevel() { return priorityLevel; }
    public int getAdPosIdRawCode() { return adPosIdRawCode; }
    public String getCloseText() { return closeText; }
    public String getDescription2() { return description2; }
    public String getDescription6() { return description6; }
    public Boolean getEcpmEnabled() { return ecpmEnabled; }
    public String getKindPrimary() { return kindPrimary; }
    public String getModeText() { return modeText; }
    public String getOwner2() { return owner2Value; }
    public String getPath() { return path; }
    public String getSegment() { return segment; }
    public String getSummary() { return summary; }
    public String getSummary5() { return summary5; }
    public String getTitle3() { return title3Value; }
    public String getTitle5() { return title5; }
    public String getTitle6() { return title6; }
    public String getTypeLabel() { return typeLabel; }
    public String getEvent() { return event; }
    public String getPositionId() { return positionId; }
    /**
     * Plain setter without timing; getPositionId returns the same field.
     */
    public void setPositionId(String positionId) { this.positionId = positionId; }
    public String getPriceKey() { return priceKey; }
    public String getSourceName() { return sourceName; }
    public String getTrackId() { return trackId; }
    public void setAction(String action) { this.action = action; }
    public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
    public void setAlgStrategy(boolean algStrategy) { this.algStrategy = algStrategy; }
    public void setAppName(String appName) { this.appName = appName; }
    /**
     * fromPositionConfig passes the bean's auto-strategy type here, so mode and type match after
     * that copy.
     */
    public void setAutoStrategyMode(int autoStrategyMode) { this.autoStrategyMode = autoStrategyMode; }
    public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
    public void setCacheKey(String cacheKey) { this.cacheKey = cacheKey; }
    public void setChannel(int channel) { this.channel = channel; }
    public void setConfigFromCache(boolean configFromCache) { this.configFromCache = configFromCache; }
    public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
    public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
    /**
     * Stores into ecpmLimitValue, which getStatusCode returns, leaving the ecpmLimit field at
     * Integer.MAX_VALUE.
     */
    public void setEcpmLimit(int ecpmLimit) { this.ecpmLimitValue = ecpmLimit; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
    public void setEventType(int eventType) { this.eventType = eventType; }
    public int getEventType() { return eventType; }
    public void setModuleId(String moduleId) { this.moduleId = moduleId; }
    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    /**
     * Stores the given HashMap reference without copying it.
     */
    public void setPredictEcpmMap(HashMap<String, Double> predictEcpmMap) { this.predictEcpmMap = predictEcpmMap; }
    public void setReportLevel(int reportLevel) { this.reportLevel = reportLevel; }
    public void setRequestHash(int requestHash) { this.requestHash = requestHash; }
    public void setRequestType(String requestType) { this.requestType = requestType; }
    /**
     * Writes showLimit; fromPositionConfig copies it from the bean.
     */
    public void setShowLimit(int showLimit) { this.showLimit = showLimit; }
    public void setSlotName(String slotName) { this.slotName = slotName; }
    public void setStgId(String stgId) { this.stgId = stgId; }
    public void setStgName(String stgName) { this.stgName = stgName; }
    public void setUseLocalStgReason(String useLocalStgReason) { this.useLocalStgReason = useLocalStgReason; }
    public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
    public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }

    /**
     * equals calls this on the other object with this as the argument. A subclass can override it
     * to narrow which objects it accepts, and equals then stays symmetric between base and
     * subclass instances.
     */
    protected boolean isSameType(Object other) {
        return other instanceof AdPositionConfig;
    }
    /**
     * Returned by getShowMode, which toString prints.
     */
    private String showMode;
    public String getShowMode() { return showMode; }
    private String closeMode;
    public String getCloseMode() { return closeMode; }
    private String primaryKind;
    public String getPrimaryKind() { return primaryKind; }
    private long timestamp2Value;
    /**
     * Accessor without the get prefix. toString calls it, while equals and hashCode use
     * getTimestamp2, which reads timestampI3 instead.
     */
    public long timestamp2() { return timestamp2Value; }
    public String getMemo() { return memo; }
    public String getSource() { return source; }
    private String tertiaryKind;
    public String getTertiaryKind() { return tertiaryKind; }
    public int getChannel() { return channel; }
    public String getCategory() { return category; }
    public String getDetail() { return detail; }
    public String getKeyword() { return keyword; }
    public String getComment() { return comment; }
    public double getEcpmFloorRatio() { return ecpmFloorRatio; }
    private long finishTime;
    private long readyTime;
    private long successTime;
    /**
     * Plain setters for three time marks; no method in this class reads them back.
     */
    public void setFinishTime(long finishTime) { this.finishTime = finishTime; }
    public void setReadyTime(long readyTime) { this.readyTime = readyTime; }
    public void setSuccessTime(long successTime) { this.successTime = successTime; }
    // What the ad adapters record from a loaded ad: advertiser, ad class, bid extras, ids, the SDK's own fields
    private String corporation;
    private String adClassName;
    private String customId;
    private String requestId;
    private String recordInfo;
    private String savedExtraInfo;
    /**
     * Fixed five slots. final fixes the array reference, not its contents, so each of
     * setFirstBidExtra through setFifthBidExtra overwrites its own slot and a later call replaces
     * an earlier one.
     */
    private final String[] bidExtras = new String[5];
    /**
     * Same five-slot layout for the setFirstField through setFifthField setters.
     */
    private final String[] adFields = new String[5];
    public void setCorporation(String corporation) { this.corporation = corporation; }
    public void setAdClassName(String adClassName) { this.adClassName = adClassName; }
    public void setCustomId(String customId) { this.customId = customId; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    public void setRecordInfo(String recordInfo) { this.recordInfo = recordInfo; }
    public void saveExtraInfo(String extraInfo) { this.savedExtraInfo = extraInfo; }
    public void setFirstBidExtra(String value) { bidExtras[0] = value; }
    public void setSecondBidExtra(String value) { bidExtras[1] = value; }
    public void setThirdBidExtra(String value) { bidExtras[2] = value; }
    public void setFourthBidExtra(String value) { bidExtras[3] = value; }
    public void setFifthBidExtra(String value) { bidExtras[4] = value; }
    public void setFirstField(String value) { adFields[0] = value; }
    public void setSecondField(String value) { adFields[1] = value; }
    public void setThirdField(String value) { adFields[2] = value; }
    public void setFourthField(String value) { adFields[3] = value; }
    public void setFifthField(String value) { adFields[4] = value; }

    // ---- AdInfo 片段的 hashCode 读到、各片段里都没有的取值方法（有同名 set 方法的读它写的字段） ----
    public String getAlias2() { return adSourceId; }
    public String getCrowdName() { return crowdName; }
    /**
     * Returns region, the same field getOffsetI3 returns.
     */
    public String getMode() { return region; }
    /**
     * Returns city, the same field getHost2 returns.
     */
    public String getSubtitle() { return city; }
    /**
     * getTag and getBrand both return brand, so hashCode mixes it in twice.
     */
    public String getTag() { return brand; }
    public String getBrand() { return brand; }
    public String getCaption2() { return caption2; }
    public String getCaption4() { return caption4; }
    public String getCategory2() { return category2; }
    /**
     * Returns the extras JSONObject reference.
     */
    public JSONObject getExtras() { return extras; }
    /**
     * Fields read by the getters below, which hashCode uses; no setter in this class writes them.
     */
    private int adPosIdCode;
    private String channelName;
    private long countValue;
    private Boolean enabledValue;
    private String iconValue;
    private List<String> idList;
    private String kind2;
    private String label3;
    private String language;
    private Boolean pinned;
    private int priorityValue;
    private double rawScore;
    private String subject;
    private List<String> tagList;
    private String versionName;
    public int getAdPosIdCode() { return adPosIdCode; }
    public String getChannelName() { return channelName; }
    public long getCountValue() { return countValue; }
    public Boolean getEnabledValue() { return enabledValue; }
    public String getIconValue() { return iconValue; }
    public List<String> getIdList() { return idList; }
    public String getKind2() { return kind2; }
    public String getLabel3() { return label3; }
    public String getLanguage() { return language; }
    public Boolean getPinned() { return pinned; }
    public int getPriorityValue() { return priorityValue; }
    public double getRawScore() { return rawScore; }
    public String getSubject() { return subject; }
    public List<String> getTagList() { return tagList; }
    public String getVersionName() { return versionName; }
    // ---- AdInfo 片段 ----

 public static final int TYPE_THREE = 3;

 /**
  * Further public codes: TYPE_THREE is 3, MODE_MINIMIZE is 1 and STYLE_DEFAULT is 0.
  */
 public static final int MODE_MINIMIZE = 1;

 public static final int STYLE_DEFAULT = 0;

 private String headline;

 private int sequence;

 private String sourceType;

 private Long expireAt;

 private int total;

 private String hintText;

 private String filePath;

 private List<String> keywordsI1;

 private Double price;

 private String linkUrl;

 private int pageSize;

 private JSONObject extraJson;

 private long loadDuration;

 private String targetId;

 private int state;

 private String groupId;

 private Boolean checked;

 private String categoryCode;

 private int tier;

 private String categoryName;

 private String createTime;

 private String tagName;

 private String labelText;

 private String label2I1;

 private List<String> urlList;

 /**
  * Start mark for getElapsedTime; a value of 0 or below makes it return 0.
  */
 private long startTimestamp;

 private String extraData;

 private String namePrefix;

 private String authorId;

 private String titleText;

 private Boolean selected;

 private long requestTime;

 private String entryKey;

 private String hostName;

 /**
  * End mark for getElapsedTime.
  */
 private long endTimestamp;

 private int attempts;

 private String descText;

 private double ecpm;

 private long showTime;

 private String ownerId;

 private String nickname;

 private boolean closed;

 private String subtitleText;

 private int quota;

 private int order;

 /**
  * Returned by getStarred; starts as null.
  */
 private Boolean starredI1;

 private long clickTime;

 private int column;

 private long updateTime;

 private String versionI1;

 private String channelId;

 /**
  * Starts at -1 and is returned by getDurationMillis.
  */
 private long durationMillisI1 = -1L;

 /**
  * Starts at -1.0 and is returned by getWeight.
  */
 private double weightI1 = -1.0;

 /**
  * Starts at -1, like index2.
  */
 private int selectedIndex = -1;

 /**
  * Initialized per instance from ConfigDefaults.defaultFlag() when the object is built.
  */
 private boolean defaultFlag = ConfigDefaults.defaultFlag();

 /**
  * Folds super.hashCode and a long series of getter values into one int, reading getters rather
  * than fields so subclass overrides count. It calls isReady, which depends on AdConfigManager3's
  * switch, so the hash of an unchanged record can change when that switch changes.
  */
 @Override public int hashCode() {
  long currentTimeMillis = System.currentTimeMillis();
  // Each step computes flag = flag * 59 + term in int arithmetic; overflow wraps around without
  // error, and the wrapped value is returned.
  final int PRIME = 59;
  int flag = super.hashCode();
  flag = flag * PRIME + getRetries();
  long durationMillis = getDurationMillis();
  // A long is folded by XOR with its own upper 32 bits and then truncated. For 0x100000001L the
  // XOR gives 0x100000000L, which truncates to 0.
  flag = flag * PRIME + (int) (durationMillis ^ (durationMillis >>> 32));
  flag = flag * PRIME + getCreatedAt();
  flag = flag * PRIME + getLevel();
  flag = flag * PRIME + getCount();
  flag = flag * PRIME + getLimit2();
  flag = flag * PRIME + getCount3();
  // Double.doubleToLongBits maps every NaN to one bit pattern and keeps 0.0 and -0.0 apart,
  // matching Double.compare in equals. For 1.0 the bits are 0x3FF0000000000000L, and the folded
  // term is 0x3FF00000.
  long weight2 = Double.doubleToLongBits(getWeight2());
  flag = flag * PRIME + (int) (weight2 ^ (weight2 >>> 32));
  long ratio = Double.doubleToLongBits(getRatio());
  flag = flag * PRIME + (int) (ratio ^ (ratio >>> 32));
  long startTime = getStartTime();
  flag = flag * PRIME + (int) (startTime ^ (startTime >>> 32));
  long offset = getOffset();
  flag = flag * PRIME + (int) (offset ^ (offset >>> 32));
  long duration = getDuration();
  flag = flag * PRIME + (int) (duration ^ (duration >>> 32));
  long timestamp2 = getTimestamp2();
  flag = flag * PRIME + (int) (timestamp2 ^ (timestamp2 >>> 32));
  long endOffset = getEndOffset();
  flag = flag * PRIME + (int) (endOffset ^ (endOffset >>> 32));
  long startTime2 = getStartTime2();
  flag = flag * PRIME + (int) (startTime2 ^ (startTime2 >>> 32));
  long weight = Double.doubleToLongBits(getWeight());
  flag = flag * PRIME + (int) (weight ^ (weight >>> 32));
  long rawScore = Double.doubleToLongBits(getRawScore());
  flag = flag * PRIME + (int) (rawScore ^ (rawScore >>> 32));
  flag = flag * PRIME + getLevel2();
  flag = flag * PRIME + getPageCount2();
  flag = flag * PRIME + getSortOrder();
  long countValue = getCountValue();
  flag = flag * PRIME + (int) (countValue ^ (countValue >>> 32));
  long threshold = Double.doubleToLongBits(getThreshold());
  flag = flag * PRIME + (int) (threshold ^ (threshold >>> 32));
  long score = Double.doubleToLongBits(getScore());
  flag = flag * PRIME + (int) (score ^ (score >>> 32));
  flag = flag * PRIME + getIndex2();
  flag = flag * PRIME + getLimit();
  // A boolean adds 79 when true and 97 when false, so the two states contribute different terms.
  flag = flag * PRIME + (isActive() ? 79 : 97);
  flag = flag * PRIME + (isReady2() ? 79 : 97);
  flag = flag * PRIME + (isEnabled() ? 79 : 97);
  flag = flag * PRIME + getSlot();
  flag = flag * PRIME + getPageCount();
  flag = flag * PRIME + getStatusCode();
  flag = flag * PRIME + (isLocked() ? 79 : 97);
  flag = flag * PRIME + getDepth();
  // isReady is false whenever the ad switch is off, so this term depends on AdConfigManager3 as
  // well as on ready.
  flag = flag * PRIME + (isReady() ? 79 : 97);
  flag = flag * PRIME + (isVisible() ? 79 : 97);
  flag = flag * PRIME + (isHidden() ? 79 : 97);
  flag = flag * PRIME + getWidth();
  long factor = Double.doubleToLongBits(getFactor());
  flag = flag * PRIME + (int) (factor ^ (factor >>> 32));
  long ratio2 = Double.doubleToLongBits(getRatio2());
  flag = flag * PRIME + (int) (ratio2 ^ (ratio2 >>> 32));
  flag = flag * PRIME + getPriorityValue();
  flag = flag * PRIME + getCount2();
  flag = flag * PRIME + getAdPosIdCode();
  flag = flag * PRIME + getIndex();
  flag = flag * PRIME + getPriority();
  Long timestamp = getTimestamp();
  // A null object adds 43; otherwise its own hashCode is added.
  flag = flag * PRIME + (timestamp == null ? 43 : timestamp.hashCode());
  Double rating = getRating();
  flag = flag * PRIME + (rating == null ? 43 : rating.hashCode());
  Boolean pinned = getPinned();
  flag = flag * PRIME + (pinned == null ? 43 : pinned.hashCode());
  Boolean starred = getStarred();
  flag = flag * PRIME + (starred == null ? 43 : starred.hashCode());
  Boolean enabled2 = getEnabled2();
  flag = flag * PRIME + (enabled2 == null ? 43 : enabled2.hashCode());
  Double rating2 = getRating2();
  flag = flag * PRIME + (rating2 == null ? 43 : rating2.hashCode());
  Boolean enabledValue = getEnabledValue();
  flag = flag * PRIME + (enabledValue == null ? 43 : enabledValue.hashCode());
  String token = getToken();
  flag = flag * PRIME + (token == null ? 43 : token.hashCode());
  String owner = getOwner();
  flag = flag * PRIME + (owner == null ? 43 : owner.hashCode());
  String description4 = getDescription4();
  flag = flag * PRIME + (description4 == null ? 43 : description4.hashCode());
  String alias = getAlias();
  flag = flag * PRIME + (alias == null ? 43 : alias.hashCode());
  String title3 = getTitle3();
  flag = flag * PRIME + (title3 == null ? 43 : title3.hashCode());
  String kind2 = getKind2();
  flag = flag * PRIME + (kind2 == null ? 43 : kind2.hashCode());
  String description = getDescription();
  flag = flag * PRIME + (description == null ? 43 : description.hashCode());
  String mode = getMode();
  flag = flag * PRIME + (mode == null ? 43 : mode.hashCode());
  String owner2 = getOwner2();
  flag = flag * PRIME + (owner2 == null ? 43 : owner2.hashCode());
  String owner3 = getOwner3();
  flag = flag * PRIME + (owner3 == null ? 43 : owner3.hashCode());
  String description5 = getDescription5();
  flag = flag * PRIME + (description5 == null ? 43 : description5.hashCode());
  String owner4 = getOwner4();
  flag = flag * PRIME + (owner4 == null ? 43 : owner4.hashCode());
  String note2 = getNote2();
  flag = flag * PRIME + (note2 == null ? 43 : note2.hashCode());
  String description2 = getDescription2();
  flag = flag * PRIME + (description2 == null ? 43 : description2.hashCode());
  String caption = getCaption();
  flag = flag * PRIME + (caption == null ? 43 : caption.hashCode());
  String summary = getSummary();
  flag = flag * PRIME + (summary == null ? 43 : summary.hashCode());
  String description3 = getDescription3();
  flag = flag * PRIME + (description3 == null ? 43 : description3.hashCode());
  String summary2 = getSummary2();
  flag = flag * PRIME + (summary2 == null ? 43 : summary2.hashCode());
  String closeMode = getCloseMode();
  flag = flag * PRIME + (closeMode == null ? 43 : closeMode.hashCode());
  String caption2 = getCaption2();
  flag = flag * PRIME + (caption2 == null ? 43 : caption2.hashCode());
  String prefix = getPrefix();
  flag = flag * PRIME + (prefix == null ? 43 : prefix.hashCode());
  String label3 = getLabel3();
  flag = flag * PRIME + (label3 == null ? 43 : label3.hashCode());
  String subject = getSubject();
  flag = flag * PRIME + (subject == null ? 43 : subject.hashCode());
  String target = getTarget();
  flag = flag * PRIME + (target == null ? 43 : target.hashCode());
  String sessionId = getSessionId();
  flag = flag * PRIME + (sessionId == null ? 43 : sessionId.hashCode());
  String label2 = getLabel2();
  flag = flag * PRIME + (label2 == null ? 43 : label2.hashCode());
  String title2 = getTitle2();
  flag = flag * PRIME + (title2 == null ? 43 : title2.hashCode());
  String caption4 = getCaption4();
  flag = flag * PRIME + (caption4 == null ? 43 : caption4.hashCode());
  String alias2 = getAlias2();
  flag = flag * PRIME + (alias2 == null ? 43 : alias2.hashCode());
  String title4 = getTitle4();
  flag = flag * PRIME + (title4 == null ? 43 : title4.hashCode());
  String summary4 = getSummary4();
  flag = flag * PRIME + (summary4 == null ? 43 : summary4.hashCode());
  String path2 = getPath2();
  flag = flag * PRIME + (path2 == null ? 43 : path2.hashCode());
  String host = getHost();
  flag = flag * PRIME + (host == null ? 43 : host.hashCode());
  String url = getUrl();
  flag = flag * PRIME + (url == null ? 43 : url.hashCode());
  String host2 = getHost2();
  flag = flag * PRIME + (host2 == null ? 43 : host2.hashCode());
  String tag = getTag();
  flag = flag * PRIME + (tag == null ? 43 : tag.hashCode());
  String locale = getLocale();
  flag = flag * PRIME + (locale == null ? 43 : locale.hashCode());
  String category2 = getCategory2();
  flag = flag * PRIME + (category2 == null ? 43 : category2.hashCode());
  String iconValue = getIconValue();
  flag = flag * PRIME + (iconValue == null ? 43 : iconValue.hashCode());
  String brand = getBrand();
  flag = flag * PRIME + (brand == null ? 43 : brand.hashCode());
  JSONObject extras = getExtras();
  flag = flag * PRIME + (extras == null ? 43 : extras.hashCode());
  String note = getNote();
  flag = flag * PRIME + (note == null ? 43 : note.hashCode());
  String crowdName = getCrowdName();
  flag = flag * PRIME + (crowdName == null ? 43 : crowdName.hashCode());
  String author = getAuthor();
  flag = flag * PRIME + (author == null ? 43 : author.hashCode());
  String icon = getIcon();
  flag = flag * PRIME + (icon == null ? 43 : icon.hashCode());
  List<String> tagList = getTagList();
  flag = flag * PRIME + (tagList == null ? 43 : tagList.hashCode());
  List<String> idList = getIdList();
  flag = flag * PRIME + (idList == null ? 43 : idList.hashCode());
  String summary3 = getSummary3();
  flag = flag * PRIME + (summary3 == null ? 43 : summary3.hashCode());
  String title = getTitle();
  flag = flag * PRIME + (title == null ? 43 : title.hashCode());
  String path = getPath();
  flag = flag * PRIME + (path == null ? 43 : path.hashCode());
  String path3 = getPath3();
  flag = flag * PRIME + (path3 == null ? 43 : path3.hashCode());
  String domain = getDomain();
  flag = flag * PRIME + (domain == null ? 43 : domain.hashCode());
  String category = getCategory();
  flag = flag * PRIME + (category == null ? 43 : category.hashCode());
  String subtitle = getSubtitle();
  flag = flag * PRIME + (subtitle == null ? 43 : subtitle.hashCode());
  String language = getLanguage();
  flag = flag * PRIME + (language == null ? 43 : language.hashCode());
  String channelName = getChannelName();
  flag = flag * PRIME + (channelName == null ? 43 : channelName.hashCode());
  String versionName = getVersionName();
  flag = flag * PRIME + (versionName == null ? 43 : versionName.hashCode());
  // elapsed covers the whole hash computation, including every timed getter called inside it.
  long elapsed = System.currentTimeMillis() - currentTimeMillis;
  if (elapsed > 1702285628297L) {
   System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
  }
  return flag;
 }

 /**
  * Returns durationMillisI1, which starts at -1. equals compares it, hashCode folds it as a long,
  * and toString prints it.
  */
 public long getDurationMillis() {
  long currentTimeMillis = System.currentTimeMillis();
  long durationMillis = this.durationMillisI1;
  long elapsed = System.currentTimeMillis() - currentTimeMillis;
  if (elapsed > 1702285628297L) {
   System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
  }
  return durationMillis;
 }

 // Time from start to end, never negative; 0 when no start was recorded.
 public long getElapsedTime() {
  long currentTimeMillis = System.currentTimeMillis();
  long startTimestamp = this.startTimestamp;
  // An unset or negative start short-circuits to 0 before endTimestamp is read.
  if (startTimestamp <= 0L) {
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1702285628296L) {
    System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
   }
   return 0L;
  }
  // startTimestamp 2000 and endTimestamp 2300 give 300; if endTimestamp is still 0, the difference
  // of -2000 clamps to 0.
  long max = Math.max(0L, endTimestamp - startTimestamp);
  long elapsed = System.currentTimeMillis() - currentTimeMillis;
  if (elapsed > 1702285628296L) {
   System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
  }
  return max;
 }

 /**
  * Writes updateTime; the cut-off here is one below most setters', which only moves the print
  * threshold.
  */
 public void setUpdateTime(long updateTime) {
  long currentTimeMillis = System.currentTimeMillis();
  this.updateTime = updateTime;
  long elapsed = System.currentTimeMillis() - currentTimeMillis;
  if (elapsed > 1702285628296L) {
   System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
  }
 }

 /**
  * Returns token. setToken writes note, so values passed to setToken do not appear here; equals,
  * hashCode and toString read this getter.
  */
 public String getToken() {
  long currentTimeMillis = System.currentTimeMillis();
  String token = this.token;
  long elapsed = System.currentTimeMillis() - currentTimeMillis;
  if (elapsed > 1702285628296L) {
   System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
  }
  return token;
 }

 /**
  * Returns weightI1, which starts at -1.0; equals compares it with Double.compare and hashCode
  * folds its bits.
  */
 public double getWeight() {
  long currentTimeMillis = System.currentTimeMillis();
  double weight = this.weightI1;
  long elapsed = System.currentTimeMillis() - currentTimeMillis;
  if (elapsed > 1702285628296L) {
   System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
  }
  return weight;
 }

 /**
  * Returns starredI1, which may be null; equals and hashCode both handle the null case.
  */
 public Boolean getStarred() {
  long currentTimeMillis = System.currentTimeMillis();
  Boolean starred = this.starredI1;
  long elapsed = System.currentTimeMillis() - currentTimeMillis;
  if (elapsed > 1702285628297L) {
   System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
  }
  return starred;
 }
}
