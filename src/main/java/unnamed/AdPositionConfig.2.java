package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends BaseRecord {
  public static final int TYPE_SECONDARY = 2;
  public static final int TYPE_TERTIARY = 3;
  public static final int TYPE_PRIMARY = 1;
  public static final String DEFAULT_KEY = StringDecryptor.decrypt(new byte[]{},new byte[]{});

  private String icon;
  private String name;
  private List<String> tags;
  private Double rating;
  private String type;
  private int level;
  private JSONObject extras;
  private String source;
  private long createdAt;
  private int height;
  private String subtitle;
  private String locale;
  private String version;
  private int rank;
  private String packageName;
  private String status;
  private Boolean enabled;
  private String path;
  private String description;
  private String label;
  private String adPosName;
  private String sessionId;
  private List<String> links;
  private long startTime;
  private String caption;
  private String author;
  private String network;
  private int pageCount;
  private boolean premium;
  private String deviceId;
  private String postUrl;
  private boolean archived;
  private long timestamp;
  private String bundleId;
  private String category;
  private String note;
  private int position;
  private String owner;
  private boolean visible;
  private String url;
  private int isTodayRequest;
  private long startUptime;
  private String title;
  private double secondaryScore = -1.0d;
  private double score = -1.0d;
  private int reloadTimes = 0;
  private boolean ready = AdConfigManager3.isAdSwitchOn();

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

  public void setLabel(String label) {
    long enter=System.currentTimeMillis();
    this.label=label;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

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

  public void setDeviceId(String deviceId) {
    long enter=System.currentTimeMillis();
    this.deviceId=deviceId;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628296L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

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

  public void setTimestamp(long timestamp) {
    long enter=System.currentTimeMillis();
    this.timestamp=timestamp;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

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

  public void setLinks(List<String> links) {
    long enter=System.currentTimeMillis();
    this.links=links;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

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

  public void setAuthor(String author) {
    long enter=System.currentTimeMillis();
    this.author=author;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628296L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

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

  public void setHeight(int height) {
    long enter=System.currentTimeMillis();
    this.height=height;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

  // milliseconds since startUptime, or 0 when it was never set
  public long getElapsedMillis() {
    long enter=System.currentTimeMillis();
    if (startUptime<=0L){
      long quit=System.currentTimeMillis();
      long timeCost=quit-enter;
      if(timeCost>1702285628296L) {
        System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
      }
      return 0L;
    }
    long o=Math.max(0L, SystemClock.uptimeMillis() - startUptime);
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628296L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  public void setNetwork(String network) {
    long enter=System.currentTimeMillis();
    this.network=network;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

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

  public void setTags(List<String> tags) {
    long enter=System.currentTimeMillis();
    this.tags=tags;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

  public boolean isVisible() {
    long enter=System.currentTimeMillis();
    boolean o=visible;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
    return o;
  }

  public void setPostUrl(String postUrl) {
    long enter=System.currentTimeMillis();
    this.postUrl=postUrl;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

  public void setCategory(String category) {
    long enter=System.currentTimeMillis();
    this.category=category;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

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

  public void setSortOrder(int order) {
    long enter=System.currentTimeMillis();
    this.position=order;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

  public void setNote(String note) {
    long enter=System.currentTimeMillis();
    this.note=note;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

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

  public boolean isReady() {
    long enter=System.currentTimeMillis();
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

  public void setPremium(boolean flag) {
    long enter=System.currentTimeMillis();
    this.premium=flag;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

  public void setArchived(boolean archived) {
    long enter=System.currentTimeMillis();
    this.archived=archived;
    long quit=System.currentTimeMillis();
    long timeCost=quit-enter;
    if(timeCost>1702285628297L) {
      System.out.println(timeCost+StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    }
  }

}
