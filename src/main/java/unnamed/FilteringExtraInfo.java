package unnamed;

/** Extra filtering info the app hands to AdConfig's builder (AdConfig.getExtraInfo()); the SDK only carries it. */
public class FilteringExtraInfo {
}
