package unnamed;

/**
 * Endless iterator whose values come from a source.
 *
 */
public class SingleValueIterator extends Iterators.IntIterator {
   
   private final ValueSource source;
   
   /**
    * Constructs an iterator over the given source.
    *
    * @param source the source from which to derive the returned value
    */
   public SingleValueIterator(ValueSource source) {
      this.source = source;
   }

   /**
    * Always true.
    *
    * @return boolean
    */
   @Override
   public boolean hasNext() {
      return true;
   }

   /**
    * Gets the value from this iterator's source.
    *
    * @return source value
    */
   @Override
   public int nextInt() {
      return source.getValue();
   }
}
