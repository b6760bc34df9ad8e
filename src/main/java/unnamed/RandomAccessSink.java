/*
 * Declares a byte sink that writes array slices at a movable position, with resizing, flushing and
 * closing.
 */
package unnamed;

import java.io.IOException;

 // 随机写接口
public interface RandomAccessSink {
    void write(byte[] data, int offset, int length) throws IOException;
    void seek(long position) throws IOException, IllegalAccessException;
    void setLength(long length) throws IOException, IllegalAccessException;
    void flush() throws IOException;
    void close() throws IOException;
}
