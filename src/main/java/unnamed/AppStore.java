package unnamed;

/** The app's store and device identities, registered by the app (ComponentRegistry) and read through AppBootstrap.getStore(). */
public interface AppStore extends ApplicationHolder2 {
    String getStoreId();

    String getProviderName();

    String getAccountId();

    String getUserAgent();
}
