/*
 * Stand-in for Walle's PayloadReader (com.meituan.android.walle, not served by Maven Central): reads the value stored
 * under one id in an APK's signing block (the block just before the zip central directory) as UTF-8 text, or null
 * when the file has no such block or id.
 */
package unnamed;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;

/**
 * Finds the zip end-of-central-directory record in the last 64 KiB plus 22 bytes and takes the
 * central directory offset from it. It then checks the signing-block magic in the 24 bytes before
 * that offset and walks the length-prefixed id-value pairs for the wanted id; any failure gives
 * null.
 */
public final class SignatureReader {
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private SignatureReader() {
    }

    public static String getSignatureBlockAsString(File apk, int id) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            FileChannel channel = file.getChannel();
            long size = channel.size();
            int tailSize = (int) Math.min(size, 0xffff + 22);
            ByteBuffer tail = read(channel, size - tailSize, tailSize);
            long centralDir = -1;
            for (int i = tailSize - 22; i >= 0; i--) {
                if (tail.getInt(i) == EOCD_SIGNATURE) {
                    centralDir = tail.getInt(i + 16) & 0xffffffffL;
                    break;
                }
            }
            if (centralDir < 32) {
                return null;
            }
            ByteBuffer footer = read(channel, centralDir - 24, 24);
            if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
                return null;
            }
            long pairsStart = centralDir - footer.getLong(0);
            ByteBuffer pairs = read(channel, pairsStart, (int) (centralDir - 24 - pairsStart));
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                int pairId = pairs.getInt();
                if (length < 4 || length - 4 > pairs.remaining()) {
                    return null;
                }
                byte[] value = new byte[(int) (length - 4)];
                pairs.get(value);
                if (pairId == id) {
                    return new String(value, StandardCharsets.UTF_8);
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    private static ByteBuffer read(FileChannel channel, long position, int length) throws java.io.IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        channel.read(buffer, position);
        buffer.flip();
        return buffer;
    }
}
