package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtils4Test {

    /** The start's image loader setup (MainApplication -> AdSdkHelper.initSdk) keeps the SDK's data dir out of the media scan. */
    @Test
    public void theStartMarksTheSdkDataDirNoMedia() {
        assertTrue(new File(StorageConstants.StoragePaths.dataDir, ".nomedia").isFile());
    }

    @Test
    public void bytesWrittenToAFileReadBackAndAMissingFileReadsAsNull() {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        String path = new File(dir, "store.bin").getPath();
        byte[] data = "cache-entry-1".getBytes(StandardCharsets.UTF_8);
        assertTrue(FileUtils4.writeBytesToFile(data, path));
        assertArrayEquals(data, FileUtils4.readFileBytes(path));
        // a second write replaces the content instead of appending
        assertTrue(FileUtils4.writeBytesToFile("x".getBytes(StandardCharsets.UTF_8), path));
        assertArrayEquals("x".getBytes(StandardCharsets.UTF_8), FileUtils4.readFileBytes(path));
        assertNull(FileUtils4.readFileBytes(new File(dir, "missing.bin").getPath()));
    }

    @Test
    public void extensionsAreSplitAtTheLastDot() {
        assertEquals("gz", FileUtils4.getFileExtension("/a/b.tar.gz"));
        assertEquals("", FileUtils4.getFileExtension("/a/readme"));
        assertEquals("/a/b.tar", FileUtils4.stripLastExtension("/a/b.tar.gz"));
        assertEquals("", FileUtils4.stripLastExtension("/a/readme"));
    }
}
