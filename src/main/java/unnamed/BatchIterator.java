/*
 * Turns a source iterator into lists of up to batchSize items, advancing skipCount items per list,
 * so windows overlap when skipCount is smaller; unconsumed items carry over in a queue between
 * next() calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

/**
 * 批量迭代器实现
 * 支持带重叠的批量迭代
 */
public class BatchIterator<T> extends BaseIterator<List<T>> {
    private final Iterator<? extends T> source;
    private final int batchSize;
    private final int skipCount;
    private final Queue<T> buffer;


    public BatchIterator(Iterator<? extends T> source, int batchSize, int skipCount) {
        this.source = source;
        this.batchSize = batchSize;
        this.skipCount = skipCount;
        this.buffer = Checks.newQueue();
    }


    @Override
    public List<T> next() {
        while (buffer.size() < batchSize && source.hasNext()) {
            buffer.offer(source.next());
        }

        List<T> result = new ArrayList<>(buffer);
        // With batch 3 and skip 2 over 1..5, the first call returns [1,2,3] and keeps [3], the
        // second returns [3,4,5].
        int skipFromBuffer = Math.min(buffer.size(), skipCount);
        for (int i = 0; i < skipFromBuffer; i++) {
            buffer.poll();
        }

        // When the step exceeds the window, the extra skipCount minus batchSize items are read and
        // dropped; batch 2, skip 3 over 1..6 gives [1,2] then [4,5].
        for (int i = batchSize; i < skipCount && source.hasNext(); i++) {
            source.next();
        }
        
        return result;
    }
    
    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
