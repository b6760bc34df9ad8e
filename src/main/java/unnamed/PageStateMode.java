package unnamed;

/**
 * 页面上报状态事件（EventBus）：1 上报中，2 成功，3 失败
 */
public class PageStateMode {
    public final int state;

    public PageStateMode(int state) {
        this.state = state;
    }
}
