package unnamed;

public interface ResultCallback {
    String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    void onError(String errorReason);
    void setListener(StrategyData data);
    void onCancel();
}
