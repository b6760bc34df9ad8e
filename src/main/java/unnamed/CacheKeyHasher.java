package unnamed;

public class CacheKeyHasher implements ContextHolder.KeyHasher {

    @Override
    public int hash(int userId,String url, String password, boolean temp) {
        return hash(url, password, temp);
    }

    @Override
    public int hash(String url, String password, boolean temp) {
        if (temp){
            Object[] objects = new Object[]{url, password};
            String s = ThreadNames.formatString("%sp%s@dir", objects);
            return ThreadNames.digest(s).hashCode();
        } else {
            Object[] objects = new Object[]{url, password};
            String s = ThreadNames.formatString("", objects);
            return ThreadNames.digest(s).hashCode();
        }
    }
}
