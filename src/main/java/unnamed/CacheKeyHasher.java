/*
 * Derives an int key from a URL and password. It formats them into one string, takes the MD5 of
 * that string with FileDownloader's utilities, and returns the hash code of the digest string.
 */
package unnamed;

public class CacheKeyHasher implements ContextHolder.KeyHasher {

    @Override
    public int hash(int userId,String url, String password, boolean temp) {
        return hash(url, password, temp);
    }

    @Override
    public int hash(String url, String password, boolean temp) {
        // When temp is true, the pair is formatted as url + "p" + password + "@dir" before
        // hashing, so the key differs from the non-temp one.
        if (temp){
            Object[] objects = new Object[]{url, password};
            String s = com.liulishuo.filedownloader.util.FileDownloadUtils.formatString("%sp%s@dir", objects);
            return com.liulishuo.filedownloader.util.FileDownloadUtils.md5(s).hashCode();
        } else {
            Object[] objects = new Object[]{url, password};
            String s = com.liulishuo.filedownloader.util.FileDownloadUtils.formatString("", objects);
            return com.liulishuo.filedownloader.util.FileDownloadUtils.md5(s).hashCode();
        }
    }
}
