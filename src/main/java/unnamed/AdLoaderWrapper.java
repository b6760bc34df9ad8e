/*
 * Gives ad loaders a total order: higher priority first, and among equal priorities the wrapper
 * created earlier first. Each wrapper takes an increasing sequence number from a static atomic
 * counter at construction, and compareLoaders uses it as the tie-break, so wrappers compare equal
 * only when they hold the same AdLoader instance. toString summarises the wrapped loader.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicLong;

public class AdLoaderWrapper implements Comparable {
  /**
   * Atomic, so wrappers built on different threads still get distinct numbers, starting at 1.
   */
  private static final AtomicLong WRAPPED = new AtomicLong();
  public final AdLoader loader;
  private final long order = WRAPPED.incrementAndGet();

  public AdLoaderWrapper(AdLoader adLoader) {
    this.loader = adLoader;
  }

  /**
   * Casts its argument, so passing anything but an AdLoaderWrapper throws ClassCastException, and
   * null fails with NullPointerException when its loader is read.
   */
  @Override
  public int compareTo(Object wrapperLoader) {
    long startTime = System.currentTimeMillis();
    int result = compareLoaders((AdLoaderWrapper) wrapperLoader);
    long endTime = System.currentTimeMillis();
    long elapsedTime = endTime - startTime;
    if(elapsedTime > 1702285628281L){
      System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[0], new byte[0]));
    }
    return result;
  }

  // Higher priority sorts first; equal priorities never compare as equal: the one wrapped first sorts first.
  public int compareLoaders(AdLoaderWrapper wrapperLoader) {
    long startTime = System.currentTimeMillis();
    AdLoader loader1 = this.loader;
    AdLoader loader2 = wrapperLoader.loader;
    // Wrappers of one AdLoader compare as 0 even with different sequence numbers, so a sorted set
    // keeps just one of them.
    if (loader1 == loader2) {
      long endTime = System.currentTimeMillis();
      long elapsedTime = endTime - startTime;
      if(elapsedTime > 1702285628281L){
        System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[0], new byte[0]));
      }
      return 0;
    }
    double priority1 = loader1.getPriority();
    double priority2 = loader2.getPriority();
    // A NaN priority fails both this test and the next one and falls through to the sequence
    // tie-break.
    if (priority1 > priority2) {
      long endTime = System.currentTimeMillis();
      long elapsedTime = endTime - startTime;
      if(elapsedTime > 1702285628281L){
        System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[0], new byte[0]));
      }
      return -1;
    }
    if (priority1 < priority2) {
      long endTime = System.currentTimeMillis();
      long elapsedTime = endTime - startTime;
      if(elapsedTime > 1702285628281L){
        System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[0], new byte[0]));
      }
      return 1;
    }
    long endTime = System.currentTimeMillis();
    long elapsedTime = endTime - startTime;
    if(elapsedTime > 1702285628281L){
      System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[0], new byte[0]));
    }
    // Example: both priorities are 2.0, this wrapper is numbered 3 and the other 5, so
    // Long.compare(3, 5) gives -1 and this one sorts first.
    return Long.compare(order, wrapperLoader.order);
  }

  @Override
  public String toString() {
    long startTime = System.currentTimeMillis();
    String result = StringDecryptor.decrypt(new byte[0], new byte[0]) + loader.getSourceName() + StringDecryptor.decrypt(new byte[0], new byte[0]) + loader.getAdUnitId() + StringDecryptor.decrypt(new byte[0], new byte[0]) + loader.getPlatform() + StringDecryptor.decrypt(new byte[0], new byte[0]) + loader.getState().getPriority() + StringDecryptor.decrypt(new byte[0], new byte[0]) + loader.isLoading() + "}";
    long endTime = System.currentTimeMillis();
    long elapsedTime = endTime - startTime;
    if(elapsedTime > 1702285628281L){
      System.out.println(elapsedTime + StringDecryptor.decrypt(new byte[0], new byte[0]));
    }
    return result;
  }
}
