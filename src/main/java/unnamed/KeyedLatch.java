/*
 * A countdown latch that counts once per distinct int key. arrive records each key in a
 * SparseBooleanArray and counts down only for a key not seen before. A latch built with count n
 * therefore opens after n different keys, however often each key repeats. await and awaitTimeout
 * block callers until that happens.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class KeyedLatch {
  private final CountDownLatch latch;
  /**
   * Keys that have already counted down. mark and isMarked are private and called only from the
   * synchronized arrive, so all access to this array is serialized.
   */
  private final SparseBooleanArray marked;

  /**
   * count is the number of distinct keys needed. Zero leaves the latch open from the start, and a
   * negative count makes CountDownLatch throw IllegalArgumentException.
   */
  public KeyedLatch(int count) {
    latch = new CountDownLatch(count);
    marked = new SparseBooleanArray();
  }

  private void mark(int key) {
    long startTime = System.currentTimeMillis();
    marked.put(key, true);
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628331L) {
      System.out.println(endTime - startTime + StringCipher.decrypt(new byte[] {}, new byte[] {}));
    }
  }

  private boolean isMarked(int key) {
  long startTime = System.currentTimeMillis();
    // Returns false for a key that was never put.
    boolean markState = marked.get(key);
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628331L) {
      System.out.println(endTime - startTime + StringCipher.decrypt(new byte[] {}, new byte[] {}));
    }
    return markState;
  }

  // Counts the latch down only the first time a key arrives.
  public synchronized void arrive(int key) {
    long startTime = System.currentTimeMillis();
    // Example: with count 2, the calls arrive(5), arrive(5), arrive(7) count down only at the
    // first 5 and at 7, so the latch opens on the third call.
    if (!isMarked(key)) {
      mark(key);
      latch.countDown();
    }
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628331L) {
      System.out.println(endTime - startTime + StringCipher.decrypt(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * Returns true if enough distinct keys arrived within the timeout, or false if the timeout
   * elapsed first. An interrupt while waiting throws InterruptedException.
   */
  public boolean awaitTimeout(long timeout , TimeUnit unit) throws Exception {
    long startTime = System.currentTimeMillis();
    boolean value = latch.await(timeout, unit);
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628331L) {
      System.out.println(endTime - startTime + StringCipher.decrypt(new byte[] {}, new byte[] {}));
    }
    return value;
  }

  /**
   * Blocks with no time limit until enough distinct keys have arrived.
   */
  public void await() throws Exception {
    long startTime = System.currentTimeMillis();
    latch.await();
    long endTime = System.currentTimeMillis();
    if (endTime - startTime > 1702285628331L) {
      System.out.println(endTime - startTime + StringCipher.decrypt(new byte[] {}, new byte[] {}));
    }
  }


}
