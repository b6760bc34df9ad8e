package unnamed;

/**
 * 结果回调监听接口
 *
 */
public interface NoticeListener {
    /**
     * 结果回调
     *
     * @param success 是否成功
     * @param msg     返回的信息（成功失败信息）
     */
    void onResult(boolean success, String msg);
}
