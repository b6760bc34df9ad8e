package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends BaseRecord {

    public static final int MODE_SHOW = 1;

    public static final int MODE_CLOSE = 4;

    public static final int KIND_PRIMARY = 1;

    public static final int KIND_TWO_ALT = 2;

    public static final int KIND_THREE = 3;

    public static final int KIND_TERTIARY = 3;

    public static final int MODE_DEFAULT = 0;

    public static final int COUNT_TWO = 2;

    public static final int KIND_TWO = 2;

    public static final int KIND_SECONDARY = 2;

    public static final int MODE_SINGLE = 1;

    public static final int MODE_FOUR = 4;

    public static final int FLAG_NONE = 0;

    public static final int NO_VALUE = -1;

    public static final int COUNT_FOUR = 4;

    public static final String DEFAULT_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String KEY_VALUE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String DEFAULT_KEY2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private String source;
    private String comment;
    private int threshold;
    private String detail;
    private Long createdAt;
    private int count2;
    private String level;
    private String path;
    private List<String> tags;
    private Double title;
    private String description5;
    private int author;
    private JSONObject startTime;
    private String width;
    private long summary;
    private int starred;
    private String icon;
    private String visible;
    private String caption;
    private String owner;
    private Boolean index2;
    private String ready;
    private int durationMillis;
    private String token;
    private String alias;
    private String weight;
    private String category;
    private String tags2;
    private String count;
    private List<String> pageCount2;
    private long path2;
    private String pageCount;
    private String host;
    private String title2;
    private String author2;
    private boolean hint;
    private String target;
    private Boolean owner3;
    private String offset;
    private String summary2;
    private int ready2;
    private boolean duration;
    private String startTime2;
    private int description4;
    private long url2;
    private String channel;
    private String index;
    private String code;
    private String locked;
    private boolean endOffset;
    private long description;
    private int owner2;
    private String ratio2;
    private double retries;
    private String suffix;
    private long depth;
    private String rating2;
    private String limit2;
    private String limit;
    private int summary3;
    private String keyword;
    private boolean slot;
    private String enabled2;
    private String json;
    private String region;
    private int domain;
    private String hidden;
    private int factor;
    private Boolean count3;
    private String summary4;
    private long path3;
    private int title4;
    private int priority;
    private long code2;
    private boolean note;
    private String owner4;
    private String note2;
    private String enabled;
    @Deprecated
    private String timestamp2;
    private String memo;
    private double label2;
    private String host2;
    private long timestamp = -1L;
    private double ecpmFloorRatio = -1.0;
    private double ecpmMinRatio = -1.0;
    private double description3 = -1.0;
    private double active = -1.0;
    private int rating = 0;
    private int statusCode = -1;
    private boolean title3 = ConfigDefaults.defaultFlag();

    @Override
    public String toString() {
        long togglr = System.currentTimeMillis();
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
        long togglerr = System.currentTimeMillis() - togglr;
        // Prints the elapsed time if building the text took longer than the threshold
        if (togglerr > 1702285628297L) {
            System.out.println(togglerr + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
