package unnamed;

public interface ConfigCallback {
    void onSuccess(RemoteConfig config);
    void onFailure(String errorMsg);
}
