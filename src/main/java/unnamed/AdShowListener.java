package unnamed;

/** Answer of the Alipay authorisation ({@link AdHost#showRewardAd}): the Alipay user id, or why it failed. */
public interface AdShowListener {
    void onSuccess(ValueHolder result);

    void onFailure(String message);
}
