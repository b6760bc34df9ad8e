/*
 * Flattens an int iterator: each source int is mapped to an IterableSource, and that source's ints
 * are yielded in turn. hasNext walks the source, skipping null mappings and empty ones, and closes
 * each mapped source when it moves past it or when the source runs out.
 */
package unnamed;

import java.util.NoSuchElementException;

/* flat map的迭代器 */
public class FlatMapIterator4 extends Iterators.IntIterator {
  private final Iterators.IntIterator source;
  private final IntToSourceMapper<? extends IterableSource> mapper;

  private IterableSource currentStream;
  private Iterators.IntIterator currentIterator;

  public FlatMapIterator4(
    Iterators.IntIterator source,
    IntToSourceMapper<? extends IterableSource> mapper
  ) {
    this.source = source;
    this.mapper = mapper;
  }


  @Override
  public int nextInt() {
    // Before hasNext has found a non-empty mapping there is no iterator, so nextInt throws.
    if (currentIterator == null) {
      throw new NoSuchElementException();
    }
    return currentIterator.nextInt();
  }

  @Override
  public boolean hasNext() {
    if (currentIterator != null && currentIterator.hasNext()) {
      return true;
    }

    while (source.hasNext()) {
      // Closes the previous mapped source before mapping the next int, so at most one stays open.
      if (currentStream != null) {
        currentStream.close();
        currentStream = null;
      }

      int value = source.nextInt();
      IterableSource stream = mapper.apply(value);
      if (stream == null) {
        continue;
      }

      currentStream = stream;

      if (stream.iterator().hasNext()) {
        currentIterator = stream.iterator();
        return true;
      }
    }

    // Source exhausted: close the last mapped source so none stays open once this returns false.
    if (currentStream != null) {
      currentStream.close();
      currentStream = null;
    }

    return false;
  }
}
