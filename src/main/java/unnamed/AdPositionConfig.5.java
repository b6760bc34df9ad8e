package unnamed;

import org.json.JSONObject;

/**
 * Every accessor times itself and prints the elapsed time when it exceeds a fixed threshold.
 */
public class AdPositionConfig extends BaseRecord {
    public static final String KEY_VALUE = StringDecryption.decryption(new byte[]{},
            new byte[]{});

    public static final int MODE_SINGLE = 1;
    public static final int COUNT_TWO = 2;
    public static final int MODE_FOUR = 4;

    public boolean isLocked() {
        long startTime = System.currentTimeMillis();
        boolean ret = locked;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public void setLocked(boolean locked) {
        long startTime = System.currentTimeMillis();
        this.locked = locked;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setVisible2(boolean deleted) {
        long startTime = System.currentTimeMillis();
        this.deleted = deleted;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setBanner(String adPosIdRaw) {
        long startTime = System.currentTimeMillis();
        this.adPosIdRaw = adPosIdRaw;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    public void setDeadline(long deadline2) {
        long startTime = System.currentTimeMillis();
        this.deadline2 = deadline2;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setHint(String adPosNameLabel) {
        long startTime = System.currentTimeMillis();
        this.adPosNameLabel = adPosNameLabel;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    public void setNote2(String keywords) {
        long startTime = System.currentTimeMillis();
        this.keywords = keywords;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    public void setCaption(String caption3) {
        long startTime = System.currentTimeMillis();
        this.caption3 = caption3;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    public void setPriority2(int i) {
        long startTime = System.currentTimeMillis();
        priority = i;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setFooter(String deleted2) {
        long startTime = System.currentTimeMillis();
        this.deleted2 = deleted2;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    public void setLastSeen(long deadline) {
        long startTime = System.currentTimeMillis();
        this.deadline = deadline;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    public void setWeight2(Double d) {
        long startTime = System.currentTimeMillis();
        rating = d;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setCount(int count2) {
        long startTime = System.currentTimeMillis();
        this.count2 = count2;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setTitle2(String s) {
        long startTime = System.currentTimeMillis();
        title = s;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    public void setRank2(int rank) {
        long startTime = System.currentTimeMillis();
        this.rank = rank;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setMetadata(JSONObject object) {
        long startTime = System.currentTimeMillis();
        metadata = object;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    public void setDeviceId(String deviceId) {
        long startTime = System.currentTimeMillis();
        this.deviceId = deviceId;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setTimestamp3(long timestamp) {
        long startTime = System.currentTimeMillis();
        this.timestamp = timestamp;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    public void setRatio(double ratio) {
        long startTime = System.currentTimeMillis();
        this.ratio = ratio;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setStartTime2(long lastSeen) {
        long startTime = System.currentTimeMillis();
        this.lastSeen = lastSeen;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628296L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    public void setUrl2(String cacheKey) {
        long startTime = System.currentTimeMillis();
        this.cacheKey = cacheKey;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    public void setOwner2(String s) {
        long startTime = System.currentTimeMillis();
        author = s;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setScale2(double ratio2) {
        long startTime = System.currentTimeMillis();
        this.ratio2 = ratio2;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setVersion(int count3) {
        long startTime = System.currentTimeMillis();
        this.count3 = count3;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
    }

    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String ret = domain;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628297L) {
            System.out.println(executionTime + StringDecryption.decryption(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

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

    private String summary;

    private String domain;

    private String group;

    private String locale;

    private String body;

    private String title;

    private String caption4;

    private String adPosNameCache;

    private String adPosNameLabel;

    private String caption3;

    private String address2;

    private String keywords;

    private String extra;

    private String adPosId;

    private String deviceId;

    private String cacheKey;

    private String content;

    private String author;

    private Double predictEcpmValue;

    private Double rating;

    private double ecpmValue;

    private double threshold = -1;

    private double ratio2;

    private double ratio;

    private int priority;

    private int count3;

    private int count2;

    private int depth;

    private int rank;

    private int channel;

    private int level2;

    private int retries = 0;

    private int errorCode = -1;

    private int index3;

    private long deadline = -1;

    private long timestamp;

    private long deadline2;

    private long lastSeen;

    private boolean ready = AdConfigManager3.isAdSwitchOn();

    private boolean enabled2;

    private boolean deleted;

    private boolean crowdEnabled;

    private boolean locked;

    private String deleted2;

    private String adPosIdRaw;

    private JSONObject metadata;

}
