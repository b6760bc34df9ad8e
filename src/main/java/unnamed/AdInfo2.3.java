package unnamed;

import android.os.SystemClock;
import java.util.Map;

public class AdInfo2 extends BaseRecord {
    public static final int TYPE_DEFAULT = 0;
    public static final int STATE_LOADED = 2;
    public static final int RESULT_OK = 0;
    public static final int INDEX_UNSET = -1;
    public static final int STATE_CLOSED = 4;
    public static final int STATE_SHOWN = 3;
    public static final int STATE_IDLE = 0;

    private String getAdPosIdRaw;
    private String summary;
    private String category2;
    private String category3;
    private String region;
    private String city;
    private String brand;
    private Long createdAt;
    private boolean dirty = false;
    private boolean locked = false;
    private String adPosId;
    private String content;
    private String body;
    private String crowdIdRaw;
    private String group;
    private String author2;
    private String address2;
    private String adSourceId;
    private int level2;
    private int order2;
    private double ratio;
    private double limit = -1;
    private int count;
    private int priority2;
    @Deprecated
    private String legacyCode;
    private boolean crowdEnabled;
    private long startUptime;
    private long timestamp;
    private int index2 = -1;
    private double ecpmFloorRatio = -1;
    private Boolean approved;
    private String color;
    private String extra2;
    private long deadline2;
    private long createdAt2;
    private String body2;
    private String category;
    private String extraTag;
    private double ecpmValue;
    private double ratio2;
    private String caption5;
    private Boolean enabled;
    private Boolean cached = null;

    /**
     * Milliseconds from createdAt to startUptime, or 0 when either is unset.
     */
    public long spanMillis() {
        final long startTime = System.currentTimeMillis();

        if (this.createdAt == null || this.createdAt <= 0 || this.startUptime <= 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        final long ms = Math.max(0, this.startUptime - this.createdAt);

        AppLogger.debugChunked(null, StringCipher.decode(new byte[]{}, new byte[]{}) + createdAt
                + StringCipher.decode(new byte[]{}, new byte[]{}) + startUptime
                + StringCipher.decode(new byte[]{}, new byte[]{}) + ms
                + StringCipher.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return ms;
    }

    public void setNote3(String f) {
        final long startTime = System.currentTimeMillis();

        this.group = f;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    public void setThreshold2(double r) {
        final long startTime = System.currentTimeMillis();

        this.ecpmFloorRatio = r;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    public void setCode3(String c) {
        final long startTime = System.currentTimeMillis();

        this.category3 = c;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    public void setAlias2(String a) {
        final long startTime = System.currentTimeMillis();

        this.adSourceId = a;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    public void setEnabled2(Boolean e) {
        final long startTime = System.currentTimeMillis();

        this.enabled = e;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    public int getCount3() {
        final long startTime = System.currentTimeMillis();
        int returnValue = this.count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    public void setKey(String v) {
        final long startTime = System.currentTimeMillis();

        this.color = v;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    public String getCode3() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.category3;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    public String getSummary4() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.author2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    public String getPath3() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.crowdIdRaw;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    public String getTitle4() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.category;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    public double resolveWeight() {
        final long startTime = System.currentTimeMillis();
        // 优先使用 weight，如果 weight 为 0 则使用 ratio
        double weight = getWeight2();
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

    public double getWeight2() {
        final long startTime = System.currentTimeMillis();
        double returnValue = this.ratio;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    public String getPrefix() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.adPosId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    public void setExtra(String e) {
        final long startTime = System.currentTimeMillis();

        this.extra2 = e;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    public void setActive2(boolean b) {
        final long startTime = System.currentTimeMillis();

        this.locked = b;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    public int getPriority() {
        final long startTime = System.currentTimeMillis();
        int returnValue = this.priority2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    public void setSummary(Map<String, Double> m) {
        final long startTime = System.currentTimeMillis();

        StringBuilder sb = new StringBuilder();
        if (m != null) {
            for (Map.Entry<String, Double> e : m.entrySet()) {
                sb.append(e.getKey()).append(StringCipher.decode(new byte[]{}, new byte[]{}))
                        .append(e.getValue()).append(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
        this.author2 = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    public void setIndex(int i) {
        final long startTime = System.currentTimeMillis();

        this.index2 = i;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    public void setTag(String k) {
        final long startTime = System.currentTimeMillis();

        this.brand = k;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    public void setLevel4(int l) {
        final long startTime = System.currentTimeMillis();

        this.level2 = l;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    public long getHoldMillis() {
        final long startTime = System.currentTimeMillis();
        if (this.createdAt2 <= 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        final long returnValue = Math.max(0, this.startUptime - this.createdAt2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    public void setLimit(double v) {
        final long startTime = System.currentTimeMillis();

        this.limit = v;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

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

    public String getDescription5() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.body2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    public boolean isReady2() {
        final long startTime = System.currentTimeMillis();
        boolean returnValue = this.dirty;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    public String getOwner4() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.category2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    public String getNote2() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.group;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    public String getSuffix() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.address2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    public long getTimestamp2() {
        final long startTime = System.currentTimeMillis();
        long returnValue = this.timestamp;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    public String getOffset() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.region;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    public String getLabel2() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.getAdPosIdRaw;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    public String getHost2() {
        final long startTime = System.currentTimeMillis();
        String returnValue = this.city;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    public void setSource(String e) {
        final long startTime = System.currentTimeMillis();

        this.summary = e;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }

}
