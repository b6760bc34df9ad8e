package unnamed;

public class MappingIterator<R> extends BaseIterator<R> {
   
   private final IntMapper<? extends R> mapper;
   
   private final Iterators.IntIterator iterator;
   
   /**
    * Constructs an iterator.
    *
    * @param iterator the IntIterator to be mapped
    * @param mapper the mapper to apply to each integer to obtain an object
    */
   public MappingIterator(
       Iterators.IntIterator iterator, IntMapper<? extends R> mapper) {
      this.iterator = iterator;
      this.mapper = mapper;
   }

   /**
    * Returns true if there are more values in this iterator.
    *
    * @return boolean
    */
   @Override
   public boolean hasNext() {
      return iterator.hasNext();
   }

   /**
    * Returns the next value in this iterator.
    *
    * @return the value mapped from the next underlying integer
    */
   @Override
   public R next() {
      return mapper.apply(iterator.nextInt());
   }
}
