package unnamed;

/**
 * Iterator which maps the source iterator through the given function.
 */
public class MappingIntIterator extends Iterators.IntIterator {
    
    private final PrimitiveIteratorHelper.IndexedIterator iterator;
    private final IndexedIntMapper mapper;

    /**
     * @param iterator the source values to map
     * @param mapper function to map values with
     */
    public MappingIntIterator(PrimitiveIteratorHelper.IndexedIterator iterator, IndexedIntMapper mapper) {
        this.iterator = iterator;
        this.mapper = mapper;
    }

    @Override
    public int nextInt() {
        return mapper.map(iterator.getIndex(), iterator.next());
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

}
