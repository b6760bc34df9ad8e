/*
 * Makes skip keep going until n bytes are passed or the stream ends, because the wrapped stream's
 * skip may pass fewer bytes than asked.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 跳过感知输入流
 */
public class SkipAwareInputStream extends FilterInputStream {

  public SkipAwareInputStream(InputStream in) {
    super(in);
  }

  @Override
  public long skip(long n) throws IOException {
    long total = 0;
    long skipped;
    while (total < n) {
      skipped = in.skip(n - total);
      // A zero skip cannot tell a stall from the end of the stream, so one byte is read. End of
      // stream returns the count so far; otherwise that byte counts as skipped, e.g. n=10 with
      // skips of 4 then 0 gives total 5 and continues.
      if (skipped == 0) {
        if (read() < 0) {
          return total;
        }

        skipped = 1;
      }
      total += skipped;
    }
    return total;
  }
}
