/*
 * A file sink that pairs a RandomAccessFile, used for seeking and resizing, with a buffered stream
 * over the same file descriptor, used for writing. SinkFactory opens one sink per file and reports
 * it as seekable.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomAccessFileSink implements RandomAccessSink {
    private final FileDescriptor fd;
    private final RandomAccessFile file;
    private final BufferedOutputStream ouput;

    public RandomAccessFileSink(File file) throws IOException {
        this.file = new RandomAccessFile(file, "");
        this.fd = this.file.getFD();
        // Both objects share one descriptor, so a seek on the file also moves where the stream
        // writes. Flush before seeking so that buffered bytes land at the intended position.
        this.ouput = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
    }

    @Override
    public void close() throws IOException {
        // The stream is closed first so that its buffered bytes are written before the file itself
        // closes.
        this.ouput.close();
        this.file.close();
    }

    @Override
    public void flush() throws IOException {
        this.ouput.flush();
        // After the buffer is pushed to the descriptor, sync forces the data out to the storage
        // device.
        this.fd.sync();
    }

    @Override
    public void seek(long position) throws IOException {
        this.file.seek(position);
    }

    @Override
    public void setLength(long length) throws IOException {
        this.file.setLength(length);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        this.ouput.write(buffer, offset, length);
    }

    public static class SinkFactory implements ContextHolder.Factory {
        @Override
        public RandomAccessSink open(File file) throws IOException {
            return new RandomAccessFileSink(file);
        }

        @Override
        public boolean isSeekable() {
            return true;
        }
    }
}
