package unnamed;

public class AdInfoBean {
    /** 广告位ID */
    public String adUnitId;

    /** 广告标题 */
    public String title;
    /** 文案描述 */
    public String description;
    /** 图片地址 */
    public String imageUrl;
    /** 行动text */
    public String ctaText;
    /** 落地页地址 */
    public String landingUrl;
    /** 点击地址 */
    public String clickUrl;
    /** 广告源 */
    public String adSource;

}
