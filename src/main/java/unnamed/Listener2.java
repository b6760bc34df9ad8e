package unnamed;

public interface Listener2 {
    /**
     * 状态值
     */
    interface Status {
        int STATE_IDLE = 0;
        int STATE_RUNNING = 1;
        int STATE_DONE = 2;
        int STATE_FAILED = 3;
    }

    void onComplete();

    /**
     * @param errorCode 错误码
     * @param description 错误信息
     */
    void onResult(int errorCode, String description);
}
