/*
 * Provides int, long and double lists that grow by adding fixed arrays (chunks) instead of copying
 * into a bigger array, so stored values never move. PrimitiveList keeps the layout: a lone first
 * chunk until it fills, then an array of chunks plus chunkOffsets giving the list index where each
 * chunk starts, with chunk sizes doubling from the third chunk on. The typed subclasses supply
 * array creation and length, append through ensureSpace, and read through chunkIndex and the
 * offsets.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Chunked, growable lists of primitive values.
 */
public final class PrimitiveCollections {
    /**
     * Smallest chunk size exponent, so no chunk holds fewer than 16 values; MAX_CHUNK_SHIFT caps a
     * chunk at 2^30 values.
     */
    public static final int MIN_CHUNK_SHIFT = 4;
    private static final int MAX_CHUNK_SHIFT = 30;

    /** Number of chunk slots allocated when chunking starts. */
    public static final int INITIAL_CHUNKS = 8;

    /** Default capacity of the first chunk. */
    public static final int DEFAULT_CAPACITY = 16;

    private PrimitiveCollections() {
    }

    /**
     * Append-only int list that also acts as an IntObserver: each onValue call appends one value.
     */
    public static class IntList extends PrimitiveList<Integer, int[], IntObserver> implements IntObserver {
        @Override public void onValue(int t) {
            ensureSpace();
            // ensureSpace guarantees a free slot in currentChunk, possibly after switching to a
            // new chunk, before the fill counter advances.
            currentChunk[currentChunkFill++]=t;
        }

        @Override public int lengthOf(int[] chunk) {
            return chunk.length;
        }

        @Override public int[][] newChunkArray(int size) {
            return new int[size][];
        }

        @Override public int[] newArray(int size) {
            return new int[size];
        }

        public IntList() {
        }

        public IntList(int initialCapacity) {
            super(initialCapacity);
        }

        /**
         * Reads by list index: chunkIndex validates the index and finds its chunk, then that
         * chunk's start offset is subtracted. Example with chunk sizes 16, 16, 32: offsets are 0,
         * 16, 32, so index 40 is position 8 of chunk 2.
         */
        public int get(long index) {
            int ci=chunkIndex( index);
            int l=currentChunkIndex;
            // While only the first chunk is in use, chunks and chunkOffsets may still be null, so
            // the value is read straight from currentChunk.
            if (l==0&&ci==0){
                return currentChunk[(int)(index)];
            }

            return chunks[ci][(int)(index-chunkOffsets[ci])];

        }

        /**
         * Each iterator keeps its own position and checks count() on every hasNext, so values
         * appended during iteration are also returned; every step pays for a get with its chunk
         * lookup.
         */
        @Override public PrimitiveIterators.IntIterator iterator() {
            return new PrimitiveIterators.IntIterator() {
                public long index=0;
                @Override public int nextInt() {
                    return get(index++);
                }

                @Override public boolean hasNext() {
                    return index<count();
                }
            };
        }

    }

    /**
     * Double counterpart of IntList, appending through DoubleSink.accept.
     */
    public static class DoubleList extends PrimitiveList<Double, double[], DoubleSink>
        implements DoubleSink{

        @Override public int lengthOf(double[] chunk) {
            return chunk.length;
        }

        @Override public double[][] newChunkArray(int size) {
            return new double[size][];
        }

        @Override public double[] newArray(int size) {
            return new double[size];
        }

        public DoubleList() {
        }

        public DoubleList(int initialCapacity) {
            super(initialCapacity);
        }

        public double get(long index) {
            int ci=chunkIndex( index);
            int l=currentChunkIndex;
            if (l==0&&ci==0){
                return currentChunk[(int)(index)];
            }

            return chunks[ci][(int)(index-chunkOffsets[ci])];

        }

        @Override public void accept(double t) {
            ensureSpace();
            currentChunk[currentChunkFill++]=t;
        }

        @Override public PrimitiveIterators.PrimitiveDoubleIterator iterator() {
            return new PrimitiveIterators.PrimitiveDoubleIterator() {
                public long index=0;
                @Override public double nextDouble() {
                    return get(index++);
                }

                @Override public boolean hasNext() {
                    return index<count();
                }
            };
        }

    }

    /**
     * Long counterpart of IntList, appending through LongConsumer.accept.
     */
    public static class LongList extends PrimitiveList<Long, long[], LongConsumer>
        implements LongConsumer{

        @Override public int lengthOf(long[] chunk) {
            return chunk.length;
        }

        @Override public long[][] newChunkArray(int size) {
            return new long[size][];
        }

        @Override public long[] newArray(int size) {
            return new long[size];
        }

        public LongList() {
        }

        public LongList(int initialCapacity) {
            super(initialCapacity);
        }

        public long get(long index) {
            int ci=chunkIndex( index);
            int l=currentChunkIndex;
            if (l==0&&ci==0){
                return currentChunk[(int)(index)];
            }

            return chunks[ci][(int)(index-chunkOffsets[ci])];

        }

        @Override public void accept(long t) {
            ensureSpace();
            currentChunk[currentChunkFill++]=t;
        }

        @Override public PrimitiveIterators.LongIterator iterator() {
            return new PrimitiveIterators.LongIterator() {
                public long index=0;
                @Override public long nextLong() {
                    return get(index++);
                }

                @Override public boolean hasNext() {
                    return index<count();
                }
            };
        }

    }

    /**
     * Resizing chunked array-based list that stores primitive values without boxing.
     * Chunk sizes grow exponentially up to {@code 1 << MAX_CHUNK_SHIFT}.
     */
    public static abstract class PrimitiveList<E, T_ARR, T_CONS> implements Iterable<E> {

        /**
         * Index of the chunk being filled; 0 means the list is still on its first chunk.
         */
        public int currentChunkIndex;
        /**
         * Number of values written into currentChunk, from 0 up to its length.
         */
        public int currentChunkFill;
        /**
         * chunkOffsets[i] is the list index of the first value in chunks[i]; both arrays are null
         * until chunked mode starts and are kept the same length.
         */
        public long[] chunkOffsets;
        public final int chunkShift;
        public T_ARR[] chunks;

        /**
         * Once chunks exists, this is the same array as chunks[currentChunkIndex].
         */
        public T_ARR currentChunk;

        public PrimitiveList(int initialCapacity) {
            if (initialCapacity < 0) {
                throw new IllegalArgumentException("Illegal Capacity: " + initialCapacity);
            }
            // Rounds initialCapacity up to a power of two, at least 16, and keeps its exponent.
            // Example: 100 gives 99, which has 25 leading zeros, so the shift is 7 and the first
            // chunk holds 128; 0 and 16 both give shift 4.
            chunkShift = Math.max(MIN_CHUNK_SHIFT,32 - Integer.numberOfLeadingZeros(Math.max(initialCapacity, 1) - 1));
            currentChunk = newArray(1<<chunkShift);
        }

        public PrimitiveList() {
            chunkShift = MIN_CHUNK_SHIFT;
            currentChunk = newArray(1<<MIN_CHUNK_SHIFT);
        }



        public abstract T_ARR[] newChunkArray(int size);
        public abstract T_ARR newArray(int size);
        public abstract int lengthOf(T_ARR chunk);

        /**
         * Enters chunked mode on first need, adopting the existing first chunk as chunks[0] with
         * offset 0.
         */
        private void allocateChunks() {
            if (chunks==null){
                chunks = newChunkArray(INITIAL_CHUNKS);
                chunkOffsets = new long[INITIAL_CHUNKS];
                chunks[0]=currentChunk;
            }
        }

        /**
         * Copies content into other array.
         * <p>
         * 
         * The destination must already be allocated; overlaps between source and
         * destination are not checked.
         * <p>
         * 
         *
         * @param destArray an array to copy to
         * @param destStart zero-based start
         * @throws IndexOutOfBoundsException if the content does not fit
         */
        public void copyInto(T_ARR destArray, int destStart) {
            // The fit test is done in long so a large count does not wrap; t<l also rejects a sum
            // that did wrap.
            long l =destStart;
            long t =l+count();
            if (t>lengthOf(destArray)||t<l){
                throw new IndexOutOfBoundsException( "does not fit");
            }
            if (this.currentChunkIndex==0){
                System.arraycopy(currentChunk, 0, destArray, destStart, currentChunkFill);
            }else {
                int i=0;
                // Every chunk before the current one is full, so each is copied whole and
                // destStart advances by its length; the current chunk contributes only its filled
                // part.
                for (; i < currentChunkIndex; i++) {
                   System.arraycopy(chunks[i], 0, destArray, destStart, lengthOf(chunks[i]));
                   destStart+= lengthOf(chunks[i]);
                   
                }
                if (currentChunkFill>0){
                    System.arraycopy(currentChunk, 0, destArray, destStart, currentChunkFill);
                }
            }
        }

        /**
         * Adds chunks after the current one until capacity reaches minCapacity; stored values are
         * never copied. Example with shift 4 and the first chunk full: minCapacity 17 allocates
         * chunk 1 of 16 values at offset 16, raising capacity to 32.
         */
        public final void ensureCapacity(long minCapacity) {
            long l = capacity();
            if (minCapacity > l) {
                allocateChunks();
                int i = currentChunkIndex;

                while (true) {
                    i++;
                    if (minCapacity <= l) {
                        return;
                    }
                    // The chunk and offset arrays are doubled together so index i stays valid in
                    // both.
                    if (i >= this.chunks.length) {
                        //double chunks, recopy offsets
                        int n = this.chunks.length *2;
                        this.chunks = Arrays.copyOf(chunks, n);
                        this.chunkOffsets = Arrays.copyOf(chunkOffsets, n);
                    }
                    // The new chunk's length depends on its position, not on minCapacity, so a
                    // large request may take several rounds of the loop.
                    int hi = chunkSize(i);
                    //create chunk
                    this.chunks[i] = newArray(hi);

                    //update offset
                    this.chunkOffsets[i] = this.chunkOffsets[i-1]+lengthOf(chunks[i-1]);

                    //update capacity
                    l += hi;
                }
            }
        }

        /**
         * Values in the full chunks before the current one are counted through its offset, then
         * the current fill is added.
         */
        public long count() {
            return currentChunkIndex==0?currentChunkFill:
                    this.chunkOffsets[this.currentChunkIndex]+currentChunkFill;
        }
        /**
         * capacity() only covers chunks up to the current one, so this allocates exactly one chunk
         * after it.
         */
        public void expandByOne() {
            ensureCapacity(this.capacity() + 1);
        }

        /**
         * Keeps the first chunk for reuse and drops the rest; old values stay in it but are hidden
         * by the zeroed counters, and chunkShift is unchanged.
         */
        public void clear() {
            if (this.chunks!=null){
                currentChunk=chunks[0];
                chunks=null;
                chunkOffsets=null;
            }
            currentChunkFill = 0;
            currentChunkIndex = 0;
        }

        /**
         * Returns an iterator over the elements of the list.
         *
         * @return iterator
         */
        @Override
        public abstract Iterator<E> iterator() ;

        /**
         * Chunks 0 and 1 have the base size, and from chunk 2 each doubles, capped at 2^30. With
         * shift 4 the sizes are 16, 16, 32, 64, 128, so chunk i from 1 on starts at offset
         * 16·2^(i-1) until the cap.
         */
        public int chunkSize(int chunkIndex) {
            int m = chunkIndex == 0 || chunkIndex ==1 ? this.chunkShift:Math.min(this.chunkShift+chunkIndex-1, MAX_CHUNK_SHIFT);
            return 1 << m;
        }

        /**
         * Only chunks up to the current one count, even if ensureCapacity allocated more beyond
         * it.
         */
        public long capacity() {
            return currentChunkIndex==0?lengthOf(currentChunk):
                    chunkOffsets[currentChunkIndex]+lengthOf(chunks[currentChunkIndex]);
        }

        /**
         * The chunk index is checked too, because right after moving to a new chunk the fill is 0
         * while earlier chunks hold values.
         */
        public boolean isEmpty() {
            return currentChunkIndex==0&&currentChunkFill==0;
        }

        /**
         * count is a long and is passed to Checks.checkSize before being narrowed to an int array
         * length.
         */
        public T_ARR toArray() {
            long l = count();
            Checks.checkSize( l);
            T_ARR r = newArray((int)l);
            copyInto(r, 0);
            return r;
        }



        /**
         * Called before every append. When the current chunk is full it enters chunked mode,
         * reuses a next chunk already allocated by ensureCapacity or else adds one, then moves to
         * it with a fill of 0.
         */
        public void ensureSpace() {
            if (currentChunkFill==lengthOf(currentChunk)){
                allocateChunks();
                if(currentChunkIndex+1<chunks.length){
                    if (chunks[currentChunkIndex+1]==null){
                        expandByOne();
                    }
                }else {
                    expandByOne();
                }
                currentChunkFill=0;
                currentChunk=chunks[++currentChunkIndex];
            }
        }

        /**
         * With a single chunk only the fill bound is checked; otherwise chunks are scanned from
         * the first, so lookup cost grows with the chunk count, which stays small because sizes
         * double.
         */
        public int chunkIndex(long index) {
            int l=currentChunkIndex;
            if (l==0){
               if (index>=currentChunkFill){
                   throw new IndexOutOfBoundsException(Long.toString( index));
               }
               return 0;
            }else {
                if (index>=count()){
                    throw new IndexOutOfBoundsException(Long.toString( index));
                }
                for (int i = 0; i <= currentChunkIndex; i++) {
                    if (index<chunkOffsets[i]+lengthOf(chunks[i])){
                        return i;
                    }
                }
            }
            throw new IndexOutOfBoundsException(Long.toString( index));
        }
    }
}
