package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdInfo2 extends BaseRecord {
    public static final int MODE_ONE = 1;
    public static final int MODE_FOUR = 4;
    public static final int KIND_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int KIND_THREE = 3;
    public static final int KIND_ZERO = 0;
    public static final int KIND_TWO = 2;
    public static final int LEVEL_TWO = 2;
    public static final int STAGE_TWO = 2;
    public static final int LEVEL_ONE = 1;
    public static final int KIND_FOUR = 4;
    public static final int MODE_ZERO = 0;
    public static final int VALUE_NONE = -1;
    public static final int LEVEL_FOUR = 4;

    public static final String DEFAULT_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String DEFAULT_KEY2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_ECPM_LIMIT = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_VALUE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private String name;
    private String title;
    private int type;
    private String label;
    private Long timestamp;
    private int count;
    private String code;
    private String path;
    private List<String> tags;
    private Double rating;
    private String summary;
    private int level;
    private JSONObject extras;
    private String description;
    private long createdAt;
    private int index;
    private String icon;
    private String host;
    private String url;
    private String owner;
    private Boolean enabled;
    private String category;
    private int priority;
    private String token;
    private String target;
    private String region;
    private String segment;
    private String alias;
    private String kind;
    private List<String> aliases;
    private long startTime;
    private String domain;
    private String hint;
    private String sessionId;
    private String author;
    private boolean active;
    private String note;
    private Boolean starred;
    private String caption;
    private String prefix;
    private int offset;
    private boolean visible;
    private String suffix;
    private int width;
    private long updatedAt;
    private String locale;
    private String version;
    private String keywords;
    private String content;
    private boolean locked;
    private long duration;
    private int statusCode;
    private String message;
    private double weight;
    private String typeLabel;
    private long expiresAt;
    private String color;
    private String city;
    private String group;
    private int height;
    private String body;
    private boolean hidden;
    private String extra;
    private String subtitle;
    private String realm;
    private int slot;
    private String brand;
    private int sortOrder;
    private Boolean approved;
    private String cacheKey;
    private long lastSeen;
    private int pageCount;
    private int itemCount;
    private long cacheTimestamp;
    private boolean dirty;
    private String channel;
    private String address;
    private String source;
    @Deprecated
    private String legacyCode;
    private String provider;
    private double ratio;
    private String viewType;
    private long deadline = -1L;
    private double ecpmFloorRatio = -1;
    private double ecpmMinRatio = -1;
    private double threshold = -1;
    private double limit = -1;
    private int retries = 0;
    private int errorCode = -1;
    private boolean ready = AdConfigManager3.isAdSwitchOn();

    @Override
    public boolean equals(Object o) {
        long startTime = System.currentTimeMillis();
        if (o == this) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (!(o instanceof AdInfo2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        AdInfo2 other = (AdInfo2) o;
        if (!other.isSameType(this)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (!super.equals(o)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        if (Double.compare(getWeight2(), other.getWeight2()) != 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        Long timestamp = getTimestamp();
        Long timestamp2 = other.getTimestamp();
        if (timestamp == null ? timestamp2 != null : !timestamp.equals(timestamp2)) {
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
        Boolean starred = getEnabled2();
        Boolean starred2 = other.getEnabled2();
        if (starred == null ? starred2 != null : !starred.equals(starred2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628297L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        String hint = getHint();
        String hint2 = other.getHint();
        if (hint == null ? hint2 != null : !hint.equals(hint2)) {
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
        String type = getNote();
        String color = other.getNote();
        if (type == null ? color != null : !type.equals(color)) {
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
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

}
