package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * 配置实体类，各存取方法都附带一次耗时检查
 */
public class AdPositionConfig extends BaseRecord {
    public static final int MAX_ATTEMPTS = 4;
    
    public static final String PRIMARY_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    
    public static final String SECONDARY_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    
    private String path;
    private int count;
    private Long createdAt;
    private String caption;
    private JSONObject metadata;
    private String category2;
    private long createdAt2;
    private int ecpmLimitValue;
    private String note;
    private String title;
    private List<String> aliases;
    private long startTime;
    private String region;
    private String adPosTypeLabel;
    private String caption2;
    private int rank;
    private Boolean enabled3;
    private String category;
    private int priority;
    private long timestamp;
    private String source;
    private String channel;
    private String label;
    private String remark;
    private boolean loaded;
    private long duration;
    private double ecpmRatio;
    private Double predictEcpmValue;
    private int weight;
    private String identifier;
    private double score;
    private String summary;
    private String caption3;
    private String domain;
    private int index;
    private Boolean approved;
    private long deadline2;
    private int maxCount;
    @Deprecated
    private String legacyCode;
    private String description2;
    private String caption5;
    private long cacheTime = -1L;
    private double ecpmMinRatio = -1.0;
    private double ecpmMaxRatio = -1.0;
    private int limit2 = Integer.MAX_VALUE;
    private int index2 = -1;
    
    /** 是否就绪 */
    private boolean ready = AdConfigManager3.isAdSwitchOn();
    
    // ========== 方法 ==========

    /**
     * 设置备注
     */
    public void setToken(String note) {
        long varTime1=System.currentTimeMillis();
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
        this.category = category;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setStartTime(long startTime){
        long varTime1=System.currentTimeMillis();
        this.startTime = startTime;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setEndTime(long startTime){
        long varTime1=System.currentTimeMillis();
        this.createdAt2 = startTime;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setRank(int rank){
        long varTime1=System.currentTimeMillis();
        this.rank = rank;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setThreshold(double d){
        long varTime1=System.currentTimeMillis();
        this.ecpmMinRatio = d;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setTitle(String s){
        long varTime1=System.currentTimeMillis();
        this.title = s;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setAlias(String s){
        long varTime1=System.currentTimeMillis();
        this.adPosTypeLabel = s;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setRegion2(String s){
        long varTime1=System.currentTimeMillis();
        this.caption = s;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setHost2(String s){
        long varTime1=System.currentTimeMillis();
        this.category2 = s;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setPageNumber(int d){
        long varTime1=System.currentTimeMillis();
        count = d;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setLevel3(int d){
        long varTime1=System.currentTimeMillis();
        this.index = d;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setWeight(Double d){
        long varTime1=System.currentTimeMillis();
        this.predictEcpmValue = d;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setCode(String s){
        long varTime1=System.currentTimeMillis();
        this.caption5 = s;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setName2(String s){
        long varTime1=System.currentTimeMillis();
        this.caption2= s;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setDescription2(String s){
        long varTime1=System.currentTimeMillis();
        this.description2= s;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setPath(String s){
        long varTime1=System.currentTimeMillis();
        this.path = s;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setMode(String s){
        long varTime1=System.currentTimeMillis();
        this.region = s;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setVerified(Boolean d){
        long varTime1=System.currentTimeMillis();
        this.approved = d;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public int getIndex(){
        long varTime1=System.currentTimeMillis();
        int varTime3=this.index2;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return varTime3;
    }

    public int getRetries(){
        long varTime1=System.currentTimeMillis();
        int varTime3=this.maxCount;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return varTime3;
    }

    public int getLimit(){
        long varTime1=System.currentTimeMillis();
        int varTime3=this.limit2;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return varTime3;
    }

    public JSONObject getJson(){
        long varTime1=System.currentTimeMillis();
        JSONObject varTime3=this.metadata;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return varTime3;
    }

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
        if(varTime3<=0){
            long varTime2=System.currentTimeMillis();
            if(varTime2 - varTime1 >1702285628296L){
                System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long result=Math.max(0,this.createdAt2 - varTime3);
        long varTime4=System.currentTimeMillis();
        if(varTime4 - varTime1 >1702285628296L){
            System.out.println(varTime4 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getRemaining(){
        long varTime1=System.currentTimeMillis();
        long varTime3=this.timestamp;
        if(varTime3<=0){
            long varTime2=System.currentTimeMillis();
            if(varTime2 - varTime1 >1702285628296L){
                System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long result=Math.max(0,this.deadline2 - varTime3);
        long varTime4=System.currentTimeMillis();
        if(varTime4 - varTime1 >1702285628296L){
            System.out.println(varTime4 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getName2(){
        long varTime1=System.currentTimeMillis();
        String result=this.caption2;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Long getTimestamp(){
        long varTime1=System.currentTimeMillis();
        Long result=this.createdAt;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getCode(){
        long varTime1=System.currentTimeMillis();
        String result=this.caption5;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628296L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getDescription3(){
        long varTime1=System.currentTimeMillis();
        String result=this.description2;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getStatusCode(){
        long varTime1=System.currentTimeMillis();
        int result=this.ecpmLimitValue;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getDomain(){
        long varTime1=System.currentTimeMillis();
        String result=this.domain;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public List<String> getTags2(){
        long varTime1=System.currentTimeMillis();
        List<String> result=this.aliases;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public double getRatio2(){
        long varTime1=System.currentTimeMillis();
        double result=this.ecpmRatio;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Boolean getEnabled2(){
        long varTime1=System.currentTimeMillis();
        Boolean result=this.enabled3;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getEndOffset(){
        long varTime1=System.currentTimeMillis();
        long result=this.deadline2;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean canEqual(Object o){
        long varTime1=System.currentTimeMillis();
        boolean result=o instanceof AdPositionConfig;
        long varTime2=System.currentTimeMillis();
        if(varTime2 - varTime1 >1702285628297L){
            System.out.println(varTime2 - varTime1+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
