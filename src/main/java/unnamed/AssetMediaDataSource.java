/*
 * Serves a content URI to IMediaDataSource callers as random-access bytes. open resolves the URI
 * to an AssetFileDescriptor. The first getSize call reports the descriptor length and also reads
 * the whole stream into cachedBytes. readAt then copies slices out of that cache, and close
 * releases the descriptor and drops the cache. Only getSize fills the cache, so readAt depends on
 * getSize having run first.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class AssetMediaDataSource implements IMediaDataSource {

    private AssetFileDescriptor descriptor;

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, so the result holds everything
     * left in the stream.
     */
    private byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        int len;
        while ((len = inputStream.read(data)) != -1) {
            outputStream.write(data, 0, len);
        }
        return outputStream.toByteArray();
    }

    public AssetMediaDataSource(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /**
     * Returns null instead of throwing when the URI can't be opened, so callers must check the
     * result.
     */
    public static AssetMediaDataSource open(Context context, Uri uri) {
        try {
            AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "");
            return new AssetMediaDataSource(descriptor);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void close() throws IOException {
        if (this.descriptor != null)
            this.descriptor.close();
        this.descriptor = null;
        this.cachedBytes = null;
    }

    private byte[] cachedBytes;

    @Override
    public long getSize() throws IOException {
        long size = this.descriptor.getLength();
        if (this.cachedBytes == null) {
            this.cachedBytes = readAllBytes(this.descriptor.createInputStream());
        }
        return size;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // With a 100-byte cache, position 90 and size 20 give 110 >= 100, so size becomes 10 and
        // 10 is returned. Position 100 returns -1 as end of data.
        if (position >= this.cachedBytes.length) {
            return -1;
        }
        if (position + size >= this.cachedBytes.length) {
            size = (int) (this.cachedBytes.length - position);
            size = size > buffer.length ? buffer.length : size;
        }
        System.arraycopy(this.cachedBytes, (int) position, buffer, offset, size);
        return size;
    }
}
