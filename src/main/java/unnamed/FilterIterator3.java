/*
 * Pulls elements from a CountingIterator and decides per element, with an index-aware predicate,
 * whether to continue.
 */
package unnamed;

public class FilterIterator3<T> extends PrefetchIterator<T> {
  private final CountingIterator<? extends T> source;
  private final IndexedPredicate<? super T> predicate;

  public FilterIterator3(CountingIterator<? extends T> source, IndexedPredicate<? super T> predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  @Override
  public void computeNext() {
    // The next element is fetched only when the source has one, and either hasPrepared is false or
    // the predicate rejects the last fetched value at the source position. Once the predicate
    // accepts a value, that value is the last one yielded.
    hasNextValue = source.hasNext() && (!hasPrepared || !predicate.test(source.getPosition(), nextValue));
    if (hasNextValue) {
      nextValue = source.next();
    }
  }
}
