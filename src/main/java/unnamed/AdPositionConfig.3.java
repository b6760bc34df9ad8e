package unnamed;

import android.os.SystemClock;

import java.util.List;

public class AdPositionConfig extends BaseRecord {
    public static final int PRIORITY_THREE = 3;
    public static final int FLAG_NONE = 0;
    public static final int KIND_TWO = 2;
    public static final int KIND_TWO_ALT = 2;

    private String adPosNameRaw;
    private String title2;
    private String author;
    private String caption;
    private String caption2;
    private String content;
    @Deprecated
    private String legacyCode;
    private String body;
    private String body2;
    private String description;
    private int index;
    private int index3;
    private boolean enabled2;
    private int level;
    private List<String> aliases;
    private String keywords;
    private double ratio2;
    private String ecpmCacheText;
    private int ecpmLimitValue;
    private String adPosNameLabel;
    private String cpAdPosNameRaw;
    private int rank;
    private int count2;
    private int count3;
    private int version;
    private int pageCount;
    private String cacheKey;
    private int retries = FLAG_NONE;
    private long cacheTimestamp;
    private Boolean enabled3;
    private String description2;
    private int limit2 = Integer.MAX_VALUE;
    private long startUptime;
    private double ecpmRatio;
    private long createdAt2;
    private boolean ready = AdConfigManager3.isAdSwitchOn();
    private String address;
    private boolean dirty;
    private String city;
    private String region;
    private String realm;
    private String alias2;
    private String crowdName;
    private Long createdAt;
    private boolean active;
    private int limit;
    private String category2;
    private String owner;
    private String ready2Placeholder;
    private long offset;

    public double getRatio() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 double result = this.ratio2;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public void setTarget(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.ecpmCacheText = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    public String getName() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.ready2Placeholder;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public int getCount() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 int result = this.count3;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public int getPageCount2() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 int result = this.version;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public String getPath2() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.cpAdPosNameRaw;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public String getUrl2() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.realm;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public String getHost() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.keywords;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public void setScale(double value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.ecpmRatio = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    public String getTitle2() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.adPosNameRaw;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public String getAuthor2() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.adPosNameLabel;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public void setFlags(int value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.retries = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    public String getHint() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.author;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public long getElapsedMillis2() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 if (this.startUptime <= 0) {            long elapsed0 = System.currentTimeMillis() - startTime;
        if (elapsed0 > 1702285628296L) System.out.println(elapsed0 + StringDecryptor.decrypt(k0, k1));             return FLAG_NONE;        }        long result = Math.max(0L, SystemClock.uptimeMillis() - this.startUptime);        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public void setName(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.ready2Placeholder = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    public void setLabel2(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.title2 = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    public void setRetryCount(int value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.pageCount = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    public void setOwner(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.owner = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    public void setEnabled(Boolean value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.enabled3 = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    public String getTarget() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.ecpmCacheText;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public void setPriority(int value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.ecpmLimitValue = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    public String getOwner3() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.owner;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public void setLevel2(int value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.level = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    public void setKind(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.body = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    public void setState(int value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.index3 = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    public int getLevel2() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 int result = this.level;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public long getOffset() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 long result = this.createdAt2;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public void setExpiryTime(long value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.createdAt = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    public String getSummary2() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 String result = this.cacheKey;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public void setContent(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.content = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    public void setDescription(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.description = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    public void setSubtitle(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.city = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    public boolean isActive() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 boolean result = this.active;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public void setVisible(boolean value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.enabled2 = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    @Deprecated
    public void setLegacyValue(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 legacyCode = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    public long getDuration() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 long result = this.cacheTimestamp;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public void setBody(String value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.body2 = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }

    public boolean isFeatureOn() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 boolean result = this.ready;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public long getStartTime2() {              
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 long result = this.startUptime;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628296L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));   return result;        
    }

    public void setLimit(int value) {           
        long startTime = System.currentTimeMillis();           
         byte[] k0 = new byte[]{};           byte[] k1 = new byte[]{};                 this.limit2 = value;        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628297L) System.out.println(elapsed + StringDecryptor.decrypt(k0, k1));         
    }
}
