package unnamed;

public class AdConfig2 {

    private final int width; // 宽度
    private final int height; // 高度

    /**
     * 构造函数，直接指定宽高
     *
     * @param w 广告宽度
     * @param h 广告高度
     */
    public AdConfig2(int w, int h) {
        this.width = w;
        this.height = h;
    }

    /**
     * 构造函数，根据旋转角度和宽高指定一个广告配置
     *
     * @param w        广告宽度
     * @param h        广告高度
     * @param rotation 旋转角度
     */
    public AdConfig2(int w, int h, int rotation) {
        if (rotation % 180 == 0) {
            this.width = w;
            this.height = h;
        } else {
            this.width = h;
            this.height = w;
        }
    }

    /**
     * 缩放广告配置的大小
     * @param scale 缩放系数
     * @return 缩放后的新广告配置
     */
    public AdConfig2 scale(float scale) {
        return new AdConfig2((int) (width * scale), (int) (height * scale));
    }

    /**
     * 获取广告的宽度
     *
     * @return 宽度
     */
    public int getWidth() {
        return width;
    }

    /**
     * 获取广告的高度
     *
     * @return 高度
     */
    public int getHeight() {
        return height;
    }

    /**
     * 宽高分别除以给定除数，生成新的广告配置
     *
     * @param scale 除数
     * @return 缩小后的新广告配置
     */
    public AdConfig2 divide(int scale) {
        return new AdConfig2(width / scale, height / scale);
    }

    private static final String WIDTH_SEPARATOR = ""; // 空字符串用于分隔宽高
    private static final int BUFFER_SIZE = 9; // 字符串构建器的初始容量

    /**
     * 生成广告配置的字符串表示
     *
     * @return 包含宽高信息的字符串
     */
    @Override
    public String toString() {
        return new StringBuilder(BUFFER_SIZE)
                .append(width)
                .append(WIDTH_SEPARATOR)
                .append(height)
                .toString();
    }

}
