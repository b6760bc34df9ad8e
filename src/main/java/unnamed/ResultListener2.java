package unnamed;

/** Receives the user-info result of {@link AccountManager#requestUserInfo}. */
public interface ResultListener2 {
    void onResult(AdDataBean result);
}
