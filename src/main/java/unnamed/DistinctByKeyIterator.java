/*
 * Lazily yields only the first element for each key computed by the key function. computeNext
 * fills the inherited hasNextValue and nextValue fields from the source.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DistinctByKeyIterator<T, K> extends PrefetchIterator<T> {
    private final Iterator<? extends T> source;
    private final MapFunction<? super T, ? extends K> keyFunction;
    private final Set<K> seenKeys;

    public DistinctByKeyIterator(Iterator<? extends T> source, MapFunction<? super T, ? extends K> keyFunction) {
        this.source = source;
        this.keyFunction = keyFunction;
        this.seenKeys = new HashSet<K>();
    }

    @Override
    public void computeNext() {

        // When the source runs out, hasNextValue is left false.
        while ((this.hasNextValue = this.source.hasNext())) {

            // Set.add returns false for a key already seen, so keys a, b, a yield only the first
            // two elements; all keys stay held for the iterator's life.
            if (this.seenKeys.add(this.keyFunction.apply(this.nextValue = this.source.next()))) {

                break;
            }
        }


    }
}
