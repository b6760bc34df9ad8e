package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends BaseRecord {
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
    public static final int NO_VALUE = -1;
    public static final int MAX_ATTEMPTS = 4;
    public static final int KIND_TERTIARY = 3;
    public static final int STATE_NONE = 0;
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
    private String adSourceId;
    private String stgIdRaw;
    private int retryCount;
    private String sessionId;
    private Long createdAt;
    private int priority;
    private String adPosName;
    private String cpAdPosId;
    private List<String> tags;
    private Double rating;
    private String category;
    private int level;
    private JSONObject metadata;
    private String vAdPosId;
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
    private int pageCount;
    private String locale;
    private String note;
    private String alias;
    private String region;
    private String city;
    private String groupName;
    private String crowdName;
    private List<String> aliases;
    private long deadline;
    private String body;
    private String moduleId;
    private String adPosTypeLabel;
    private String summaryText;
    private boolean active;
    private String adPosNameCache;
    private int autoStrategyType;
    private String stgId;
    private Boolean enabled;
    private int adPosTypeCode;
    private String keywords;
    private String code;
    private String useLocalStgReason;
    private int depth;
    private int rank;
    private boolean deleted;
    private String content;
    private String stgKey;
    private int version;
    private long cacheTimestamp;
    private String color;
    private String adPosIdCache;
    private String label;
    private String extra;
    private boolean locked;
    private long expireTime;
    private double ratio;
    private Double predictEcpm;
    private int maxCount;
    private String description;
    private double limit;
    private String legacyCode;
    private String name;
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
    private int index;
    private Boolean visible;
    private String tag;
    private long updatedAt;
    private int count;
    private boolean configFromCache;
    private double ecpmValue;
    private int ecpmLevel;
    private long startUptime;
    private boolean ready;
    private String moduleName;
    private String displayName;
    private String extraInfo;
    @Deprecated
    private String legacyId;
    private String realm;
    private double ratioLimit;
    private String crowdId;
    private long endTime = -1L;
    private double floorPrice = -1.0;
    private double ecpmMinRatio = -1.0;
    private double threshold = -1.0;
    private double bidPrice = -1.0;
    private int attemptCount = 0;
    private int ecpmLimit = Integer.MAX_VALUE;
    private int errorCode = -1;
    private int autoStrategyMode = -1;
    private Boolean cached = null;
    private boolean featureEnabled = SdkSettings.isEnabled();

    public static AdPositionConfig fromPositionConfig(PositionConfigBean bean) {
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
        config.setEcpmLimit(bean.getEcpmLimit());
        config.setShowLimit(bean.getShowLimit());
        config.setConfigFromCache(bean.isConfigFromCache());
        config.setUseLocalStgReason(bean.getUseLocalStgReason());
        config.setAlgStrategy(bean.isAlgStrategy());
        config.setPredictEcpmMap(bean.getPredictEcpmMap());
        config.setPredictId(bean.getPredictId());
        config.setAutoStrategyType(bean.getAutoStrategyType());
        config.setAutoStrategyMode(bean.getAutoStrategyType());
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628296L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public void setAdPosNameCache(String adPosNameCache) {
        long l2 = System.currentTimeMillis();
        this.adPosNameCache = adPosNameCache;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setShowRatioMin(double threshold) {
        long l2 = System.currentTimeMillis();
        this.threshold = threshold;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setEcpmValue(double ecpmValue) {
        long l2 = System.currentTimeMillis();
        this.ecpmValue = ecpmValue;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getEcpmMinRatio() {
        long l2 = System.currentTimeMillis();
        double value = ecpmMinRatio;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628296L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setCached(Boolean cached) {
        long l2 = System.currentTimeMillis();
        this.cached = cached;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getAutoStrategyType() {
        long l2 = System.currentTimeMillis();
        int value = this.autoStrategyType;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setRange(int start, int end) {
        long l2 = System.currentTimeMillis();
        range = start + StringDecoder.decode(new byte[]{}, new byte[]{}) + end;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getLastSeen() {
        long l2 = System.currentTimeMillis();
        long value = this.lastSeen;
        long l5 = System.currentTimeMillis() - l2;
        if (l5 > 1702285628296L) {
            System.out.println(l5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setAdPosNameRaw(String adPosNameRaw) {
        long l2 = System.currentTimeMillis();
        this.adPosNameRaw = adPosNameRaw;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628296L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdPosIdCache() {
        long l2 = System.currentTimeMillis();
        String value = this.adPosIdCache;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getAlias() {
        long l2 = System.currentTimeMillis();
        String value = this.alias;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setCrowdName(String crowdName) {
        long l2 = System.currentTimeMillis();
        this.crowdName = crowdName;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628296L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setStgIdRaw(String stgIdRaw) {
        long l2 = System.currentTimeMillis();
        this.stgIdRaw = stgIdRaw;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628296L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPredictId(String predictId) {
        long l2 = System.currentTimeMillis();
        this.predictId = predictId;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPredictText() {
        long l2 = System.currentTimeMillis();
        String value = this.predictText;
        long l4 = System.currentTimeMillis() - l2;
        if (l4 > 1702285628297L) {
            System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setErrorCode(int errorCode) {
        long l2 = System.currentTimeMillis();
        this.errorCode = errorCode;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Boolean getCached() {
        long l2 = System.currentTimeMillis();
        Boolean value = this.cached;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getAdPosTypeLabel() {
        long l2 = System.currentTimeMillis();
        String value = this.adPosTypeLabel;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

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
        long l2 = System.currentTimeMillis();
        if (startUptime <= 0L) {
            long l5 = System.currentTimeMillis() - l2;
            if (l5 > 1702285628296L) {
                System.out.println(l5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long value = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long l5 = System.currentTimeMillis() - l2;
        if (l5 > 1702285628296L) {
            System.out.println(l5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public int getAdPosTypeCode() {
        long l2 = System.currentTimeMillis();
        int value = this.adPosTypeCode;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setEcpmLevel(int ecpmLevel) {
        long l2 = System.currentTimeMillis();
        this.ecpmLevel = ecpmLevel;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628296L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPredictText(String predictText) {
        long l2 = System.currentTimeMillis();
        this.predictText = predictText;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdPosType(int adPosType) {
        long l2 = System.currentTimeMillis();
        this.adPosTypeCode = adPosType;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setStgKey(String stgKey) {
        long l2 = System.currentTimeMillis();
        this.stgKey = stgKey;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1702285628297L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
