package unnamed;

import java.util.Iterator;

public class FlatMapIterator<T> extends AsyncIterators.Advancer {

   private final Iterator<? extends T> sourceIterator;
   private final MapFunction<? super T, ? extends LongStream> mapper;
   private Iterators.LongIterator currentIterator;

   public FlatMapIterator(Iterator<? extends T> sourceIterator, MapFunction<? super T, ? extends LongStream> mapper) {
      this.sourceIterator = sourceIterator;
      this.mapper = mapper;
   }

   @Override
   public void advance() {
      if (this.currentIterator != null && this.currentIterator.hasNext()) {
         // there is still data within the current iterator being traversed
         this.nextValue = this.currentIterator.next();
         this.hasNextValue = true;
      } else {
         while (this.sourceIterator.hasNext()) {
            if (this.currentIterator == null || !this.currentIterator.hasNext()) {
               // the traversal of the current iterator is completed, and another sequence has to be fetched
               // from the source iterator
               T element = this.sourceIterator.next();
               LongStream sequence = this.mapper.apply(element);
               if (sequence != null) {
                  // the current iterator now points to a data source on which the traversal will take place
                  // until all the elements from the data source being traversed have been exhausted
                  this.currentIterator = sequence.iterator();
               }
            }
            // inspect whether the data source has more elements to be traversed
            if (this.currentIterator != null && this.currentIterator.hasNext()) {
               this.nextValue = this.currentIterator.next();
               this.hasNextValue = true;
               return;
            }
         }
         this.hasNextValue = false;
      }
   }
}
