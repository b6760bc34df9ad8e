package unnamed;

/**
 * 说明：结果回调
 */
public interface ResultCallback3 {
    /**
     * 返回结果
     */
    void onResult(boolean ret, String result);
}
