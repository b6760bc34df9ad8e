package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's data source over an asset: it hands the player every byte of the asset. */
@RunWith(RobolectricTestRunner.class)
public class AssetMediaDataSourceTest {

    @Test
    public void readingTheLastChunkGivesItsLastByte() throws Exception {
        File media = new File(RuntimeEnvironment.getApplication().getFilesDir(), "answer.mp4");
        Files.write(media.toPath(), new byte[]{1, 2, 3});
        AssetMediaDataSource source = new AssetMediaDataSource(new AssetFileDescriptor(
                ParcelFileDescriptor.open(media, ParcelFileDescriptor.MODE_READ_ONLY), 0, 3));
        source.getSize();
        byte[] buffer = new byte[8];

        assertEquals(1, source.readAt(2, buffer, 0, buffer.length));
        assertEquals(3, buffer[0]);
    }
}
