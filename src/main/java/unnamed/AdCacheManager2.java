package unnamed;

public class AdCacheManager2 {
}
