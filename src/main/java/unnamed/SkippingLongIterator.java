/*
 * Thins another long iterator: each nextLong returns one value and then discards up to count minus
 * one of the values after it, so the output is every count-th element starting with the first.
 */
package unnamed;

public class SkippingLongIterator extends Iterators.LongIterator {
  private final Iterators.LongIterator iterator;

  private final  int count;

  public SkippingLongIterator(Iterators.LongIterator iterator, int count) {
    this.iterator = iterator;
    this.count = count;
  }

  /**
   * Example: with count 3 over 1 to 7 this returns 1, 4, 7; a count of 1 or less skips nothing.
   */
  @Override
  public long nextLong() {
    long next = iterator.next();
    for (int i = 1; i < this.count && iterator.hasNext(); i++) {
      iterator.next();
    }
    return next;
  }

  @Override
  public boolean hasNext() {
    return iterator.hasNext();
  }
}
