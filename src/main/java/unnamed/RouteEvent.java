package unnamed;

public interface RouteEvent {
    /**
     * 状态变化回调
     * @param hasRoute 新的状态
     */
    void onStateChanged(boolean hasRoute);
}
