package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdInfo extends BaseRecord {
 public static final String KEY_VALUE = StringDecryptor.decrypt(new byte[] {}, new byte[] {});

 public static final int COUNT_FOUR = 4;

 public static final int KIND_PRIMARY = 1;

 public static final int FLAG_NONE = 0;

 public static final int KIND_TWO_ALT = 2;

 public static final int NO_VALUE = -1;

 public static final int TYPE_THREE = 3;

 public static final String DEFAULT_KEY2 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});

 public static final int MODE_CLOSE = 4;

 public static final int MODE_FOUR = 4;

 public static final int COUNT_TWO = 2;

 public static final int MODE_MINIMIZE = 1;

 public static final int STYLE_DEFAULT = 0;

 public static final int MODE_SINGLE = 1;

 public static final int TYPE_SECONDARY = 2;

 public static final String DEFAULT_KEY = StringDecryptor.decrypt(new byte[] {}, new byte[] {});

 public static final int KIND_THREE = 3;

 public static final int KIND_TWO = 2;

 private String headline;

 private String appName;

 private int sequence;

 private String sourceType;

 private Long expireAt;

 private int total;

 private String hintText;

 private String filePath;

 private List<String> keywords;

 private Double price;

 private String linkUrl;

 private int pageSize;

 private JSONObject extraJson;

 private String adPosNameLabel;

 private long loadDuration;

 private int position;

 private String locale;

 private String targetId;

 private int state;

 private String token;

 private String groupId;

 private Boolean checked;

 private String categoryCode;

 private int tier;

 private String categoryName;

 private String adPosIdCache;

 private String keyword;

 private String createTime;

 private String tagName;

 private String labelText;

 private String label2;

 private List<String> urlList;

 private long startTimestamp;

 private String extraData;

 private String namePrefix;

 private String authorId;

 private String region;

 private boolean deleted;

 private String titleText;

 private Boolean selected;

 private String content;

 private int channel;

 private int maxCount;

 private long requestTime;

 private String entryKey;

 private String hostName;

 private String crowdId;

 private String color;

 private long endTimestamp;

 private int attempts;

 private String descText;

 private double ecpm;

 private String code;

 private long showTime;

 private String body;

 private String ownerId;

 private String nickname;

 private int rank;

 private String remark;

 private boolean closed;

 private String subtitleText;

 private String icon;

 private String name;

 private int quota;

 private String source;

 private int order;

 private Boolean starred;

 private String message;

 private long clickTime;

 private int column;

 private int height;

 private long updateTime;

 private boolean loaded;

 private String link;

 private String version;

 private String packageName;

 private String channelId;

 private double ecpmRatio;

 private String comment;

 private long durationMillis = -1L;

 private double weight = -1.0;

 private double ecpmMinRatio = -1.0;

 private double floorPrice = -1.0;

 private double bidPrice = -1.0;

 private int retryCount = 0;

 private int selectedIndex = -1;

 private boolean defaultFlag = FlagProvider.getDefaultFlag();

 @Override public int hashCode() {
  long currentTimeMillis = System.currentTimeMillis();
  final int PRIME = 59;
  int flag = super.hashCode();
  flag = flag * PRIME + getRetries();
  long durationMillis = getDurationMillis();
  flag = flag * PRIME + (int) (durationMillis ^ (durationMillis >>> 32));
  flag = flag * PRIME + getCreatedAt();
  flag = flag * PRIME + getLevel();
  flag = flag * PRIME + getCount();
  flag = flag * PRIME + getLimit2();
  flag = flag * PRIME + getCount3();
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
  flag = flag * PRIME + (isActive() ? 79 : 97);
  flag = flag * PRIME + (isReady2() ? 79 : 97);
  flag = flag * PRIME + (isEnabled() ? 79 : 97);
  flag = flag * PRIME + getSlot();
  flag = flag * PRIME + getPageCount();
  flag = flag * PRIME + getStatusCode();
  flag = flag * PRIME + (isLocked() ? 79 : 97);
  flag = flag * PRIME + getDepth();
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
  long elapsed = System.currentTimeMillis() - currentTimeMillis;
  if (elapsed > 1702285628297L) {
   System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
  }
  return flag;
 }

 public long getDurationMillis() {
  long currentTimeMillis = System.currentTimeMillis();
  long durationMillis = this.durationMillis;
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
  if (startTimestamp <= 0L) {
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1702285628296L) {
    System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
   }
   return 0L;
  }
  long max = Math.max(0L, endTimestamp - startTimestamp);
  long elapsed = System.currentTimeMillis() - currentTimeMillis;
  if (elapsed > 1702285628296L) {
   System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
  }
  return max;
 }

 public void setState(int state) {
  long currentTimeMillis = System.currentTimeMillis();
  this.state = state;
  long elapsed = System.currentTimeMillis() - currentTimeMillis;
  if (elapsed > 1702285628297L) {
   System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
  }
 }

 public void setUpdateTime(long updateTime) {
  long currentTimeMillis = System.currentTimeMillis();
  this.updateTime = updateTime;
  long elapsed = System.currentTimeMillis() - currentTimeMillis;
  if (elapsed > 1702285628296L) {
   System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
  }
 }

 public String getToken() {
  long currentTimeMillis = System.currentTimeMillis();
  String token = this.token;
  long elapsed = System.currentTimeMillis() - currentTimeMillis;
  if (elapsed > 1702285628296L) {
   System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
  }
  return token;
 }

 public String getLabel2() {
  long currentTimeMillis = System.currentTimeMillis();
  String label2 = this.label2;
  long elapsed = System.currentTimeMillis() - currentTimeMillis;
  if (elapsed > 1702285628296L) {
   System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
  }
  return label2;
 }

 public String getLocale() {
  long currentTimeMillis = System.currentTimeMillis();
  String locale = this.locale;
  long elapsed = System.currentTimeMillis() - currentTimeMillis;
  if (elapsed > 1702285628297L) {
   System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
  }
  return locale;
 }

 public double getWeight() {
  long currentTimeMillis = System.currentTimeMillis();
  double weight = this.weight;
  long elapsed = System.currentTimeMillis() - currentTimeMillis;
  if (elapsed > 1702285628296L) {
   System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
  }
  return weight;
 }

 public Boolean getStarred() {
  long currentTimeMillis = System.currentTimeMillis();
  Boolean starred = this.starred;
  long elapsed = System.currentTimeMillis() - currentTimeMillis;
  if (elapsed > 1702285628297L) {
   System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
  }
  return starred;
 }

 public String getIcon() {
  long currentTimeMillis = System.currentTimeMillis();
  String icon = this.icon;
  long elapsed = System.currentTimeMillis() - currentTimeMillis;
  if (elapsed > 1702285628297L) {
   System.out.println(elapsed + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
  }
  return icon;
 }

}
