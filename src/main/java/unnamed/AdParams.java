package unnamed;

/**
 * 广告参数类
 * 用于存储和管理广告的各种属性和配置信息
 */
public class AdParams {
    private String title;         // 广告标题
    private String description;   // 广告描述
    private String imageUrl;      // 图片URL
    private String logoUrl;       // LOGO的URL
    private String iconUrl;       // 图标的URL
    private String buttonText;    // 按钮的文本
    private int type;             // 广告类型
    private String landingUrl;    // 落地页的链接
    private String packageName;    // 包名
    private String source;        // 广告来源
    private int width;            // 宽度
    private int height;           // 高度
    private int duration;         // 时长
    private int interval;         // 展示间隔

    public String getIconUrl() {
        return iconUrl;
    }

    public int getHeight() {
        return height;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getDuration() {
        return duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** 获取广告类型 */
    public int getType() {
        return type;
    }

    /**
     * 设置广告类型
     * @param type 广告类型
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    /**
     * 设置图片URL
     * @param imageUrl 图片URL
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 广告状态常量接口
     * 定义广告的各种状态标志
     */
    public interface StateFlags {
        /** 准备就绪状态 */
        int STATE_READY = 1;
    }

    /**
     * 获取按钮文本
     * @return 按钮文本
     */
    public String getButtonText() {
        return buttonText;
    }

    /**
     * 获取LOGO URL
     * @return LOGO URL
     */
    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * 设置展示间隔
     * @param interval 展示间隔
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * 获取广告描述
     * @return 广告描述
     */
    public String getDescription() {
        return description;
    }

    /**
     * 设置广告来源
     * @param source 广告来源
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * 设置落地页URL
     * @param landingUrl 落地页URL
     */
    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    /**
     * 设置广告描述
     * @param description 广告描述
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 设置时长
     * @param duration 时长
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 获取展示间隔
     * @return 展示间隔
     */
    public int getInterval() {
        return interval;
    }

    /**
     * 设置按钮文本
     * @param buttonText 按钮文本
     */
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * 设置图标URL
     * @param iconUrl 图标URL
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * 设置应用包名
     * @param packageName 应用包名
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * 获取广告宽度
     * @return 宽度
     */
    public int getWidth() {
        return width;
    }

    /**
     * 获取应用包名
     * @return 包名
     */
    public String getPackageName() {
        return packageName;
    }
}
